/*
 * Binds the activity_informational layout, whose root is itself a FragmentContainerView, so
 * rootView and fragmentContainer refer to the same view. inflate builds the view tree and hands it
 * to bind, which rejects null and casts the root.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import se.zenleren.feature.details.R;

public final class ActivityInformationalBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * This is the same object as rootView, exposed under the container name so callers can host
   * fragments in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityInformationalBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityInformationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent's layout params
    // without adding the view. The explicit addView then attaches only on request, and it throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_informational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException instead of a missing-view
    // error.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
    return new ActivityInformationalBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
