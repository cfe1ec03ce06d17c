/*
 * Binds the activity_create_account layout, whose root view is itself the FrameLayout used as the
 * fragment container. Both inflate overloads end in bind, which checks the root for null and then
 * casts it.
 */
package se.zenleren.feature.createaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import se.zenleren.feature.createaccount.R;

public final class ActivityCreateAccountBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout fragmentContainer;

  private ActivityCreateAccountBinding(FrameLayout rootView,
      FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCreateAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreateAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the parent shape the layout
    // params while attaching only on request; a null parent with attachToParent true would throw
    // at addView.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreateAccountBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // fragmentContainer and rootView end up as the same object; a root that is not a FrameLayout
    // fails here with ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityCreateAccountBinding((FrameLayout) rootView, fragmentContainer);
  }
}
