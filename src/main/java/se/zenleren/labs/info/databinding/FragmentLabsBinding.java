/*
 * Inflates or binds the fragment_labs layout for the labs screen. Every inflate path ends in bind,
 * which rejects a null root through Objects.requireNonNull (a NullPointerException with the
 * message "rootView") and then casts the root once for each field, with no child lookup.
 */
package se.zenleren.labs.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import se.zenleren.labs.info.R;

/**
 * Binds a layout whose root view is the labs fragment container itself, so getRoot() and
 * labsFragmentContainer return the same view.
 */
public final class FragmentLabsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView labsFragmentContainer;

  private FragmentLabsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView labsFragmentContainer) {
    this.rootView = rootView;
    this.labsFragmentContainer = labsFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_* attributes on the root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added with addView only when attachToParent is true; that path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_labs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabsBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FragmentContainerView throws ClassCastException here, before the
    // binding is built.
    FragmentContainerView labsFragmentContainer = (FragmentContainerView) rootView;

    return new FragmentLabsBinding((FragmentContainerView) rootView, labsFragmentContainer);
  }
}
