/*
 * Shows the taste-profile refinement screen with Compose. onCreate builds a root composable that
 * either skips recomposition or renders TasteProfileRefinementContent, bound to this activity,
 * inside AppTheme. It then hands that composable and the activity to a.c_2.a.
 */
package se.zenleren.labs.taste.profile.refinement;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

import viewmodel.ViewModelFactory;

public final class TasteProfileRefinementActivity extends BaseActivity {

    public static final int $stable = 0;

    public ViewModelFactory viewModelFactory;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Root composable: skips when nothing changed, otherwise shows the refinement content in the app theme
        final class RootContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The changed flags are masked with 11 (binary 1011), and the group is skipped
                // only when the result is 2 and the composer allows skipping. For example, changed
                // = 2 gives 2 & 11 = 2, so it may skip; changed = 3 gives 3, so the content is
                // emitted again.
                if((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The activity instance is captured by the content object, so the refinement
                    // UI is bound to this activity.
                    AppTheme.apply(androidx.appcompat.widget.n_2.E(composer, 1013571881,
                            new TasteProfileRefinementContent(TasteProfileRefinementActivity.this)),
                            composer, 6);
                }
                return Unit.INSTANCE;
            }

            public RootContent() {
                // Arity 2 matches the two arguments invoke receives: the composer and the changed
                // flags.
                super(2);
            }
        }
        a.c_2.a(this, androidx.appcompat.widget.n_2.F(-555890472, new RootContent(), true));
    }
}
