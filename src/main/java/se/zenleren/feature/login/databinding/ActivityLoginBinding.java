/*
 * Wraps the inflated activity_login layout, whose root view is itself the FrameLayout that hosts
 * fragments, so getRoot() and fragmentContainer return the same view.
 */
package se.zenleren.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import se.zenleren.feature.login.R;

public final class ActivityLoginBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout fragmentContainer;

  private ActivityLoginBinding(FrameLayout rootView,
      FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent supply layout parameters while attachment stays
    // explicit; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root is cast, so a layout whose root is not a FrameLayout
    // fails with ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityLoginBinding((FrameLayout) rootView, fragmentContainer);
  }
}
