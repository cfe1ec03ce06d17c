/*
 * Activity that shows either a questions screen or a results screen inside one frame container,
 * chosen by the boolean intent extra "EXTRA_FORCE_SHOW_QUESTIONS". onCreate inflates the layout,
 * lets the window draw behind the system bars, installs an insets listener on the root view, sets
 * the content and then adds the chosen fragment in a fragment transaction. finish applies a
 * fade-in and push-down animation when the activity closes.
 */
package se.zenleren.labs.taste.profile.results;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.impl.e1_2;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import intrinsics.Intrinsics;

import questions.QuestionsFragment;

import ui.ResultsFragment;

import databinding.ContainerBinding;

import compat.ViewCompat;
import compat.WindowCompat;

import tasteprofile.AnimResources;
import tasteprofile.IdResources;
import tasteprofile.LayoutResources;

public final class TasteProfileActivity extends BaseActivity {
    public static final int $stable = 0;
    public ContainerBinding binding;

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so the fade-in and push-down animations replace the default
        // transition for this exit.
        overridePendingTransition(AnimResources.fade_in, AnimResources.push_down_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutResources.activity_taste_profile, null, false);
        // The layout's root must exist and be a FrameLayout, since the cast below relies on it.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) view;
        this.binding = new ContainerBinding(frameLayout, frameLayout, 7);
        // With decor fitting turned off the window no longer pads content for the system bars, so
        // the listener installed next receives the insets instead.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.Api21Impl.setOnApplyWindowInsetsListener(this.binding.getRoot(), new e1_2(2));
        ContainerBinding currentBinding = this.binding;
        // The binding field is checked before use and an uninitialized-property error is raised if
        // it is still unset.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(currentBinding.getRoot());
        // When the extra is absent this defaults to false, so the results screen is the normal
        // case.
        boolean booleanExtra = getIntent().getBooleanExtra("EXTRA_FORCE_SHOW_QUESTIONS", false);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        // true places a QuestionsFragment in fragment_container, and false or a missing extra
        // places a ResultsFragment.
        transaction.e(IdResources.fragment_container, booleanExtra ? new QuestionsFragment() : new ResultsFragment());
        transaction.g();
    }
}
