/*
 * Binds the lists layout, whose root is itself a FragmentContainerView. The binding therefore
 * holds the same view object twice: as rootView for getRoot() and as the public fragmentContainer
 * field. inflate() inflates R.layout.fragment_lists and hands the root to bind(), which does no
 * child lookup.
 */
package se.zenleren.feature.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import se.zenleren.feature.lists.R;

public final class FragmentListsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FragmentListsBinding(@NonNull FragmentContainerView rootView,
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
  public static FragmentListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListsBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView. The cast
    // below throws ClassCastException if the root is not a FragmentContainerView.
    Objects.requireNonNull(rootView, "rootView");

    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new FragmentListsBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
