/*
 * Wraps the inflated onboarding activity layout in a typed holder; the root of that layout is
 * itself a fragment container. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent when asked, and then hand it to bind, which builds the holder.
 */
package se.zenleren.labs.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import se.zenleren.labs.onboarding.R;

public final class ActivityLabsOnboardingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Refers to the same object as rootView, because the container is the root of the layout itself.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityLabsOnboardingBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout parameters from
    // the parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_labs_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabsOnboardingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed here, but a root that is not a FragmentContainerView fails on this
    // cast with a ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityLabsOnboardingBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
