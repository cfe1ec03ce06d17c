/*
 * Shows a ConsentFragment inside this activity's fragment container and passes it a flag saying
 * whether the launch came from onboarding, which is read from the intent and copied into the
 * fragment's arguments.
 */
package se.zenleren.feature.onboarding.consent;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import bn.IdRes;
import bn.LayoutRes;
import en.ConsentFragment;
import lk.BaseActivity;

public final class ConsentActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Falls back to false when the intent carries no such extra.
        boolean booleanExtra = getIntent().getBooleanExtra("EXTRA_LAUNCHED_FROM_ONBOARDING",
                false);
        View rootView = getLayoutInflater().inflate(LayoutRes.activity_consent, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast only succeeds if the inflated layout's root view is a FragmentContainerView.
        setContentView((FragmentContainerView) rootView);
        var fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        int id = IdRes.fragment_container;
        var fragment = new ConsentFragment();
        Bundle bundle2 = new Bundle();
        // The flag is stored under a different key than the one used for the intent extra.
        bundle2.putBoolean("ARG_LAUNCHED_FROM_ONBOARDING", booleanExtra);
        fragment.setArguments(bundle2);
        transaction.e(id, fragment);
        transaction.g(false);
    }
}
