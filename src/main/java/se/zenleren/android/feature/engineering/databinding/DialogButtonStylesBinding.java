/*
 * Wraps the dialog_button_styles layout, whose only bound view is its root LinearLayout, so no
 * children are looked up. inflate creates the view, attaches it only when asked, and passes it to
 * bind. bind rejects a null root and casts the root to LinearLayout.
 */
package se.zenleren.android.feature.engineering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.zenleren.android.feature.engineering.R;

public final class DialogButtonStylesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogButtonStylesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_button_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonStylesBinding bind(@NonNull View rootView) {
    // The check is needed because no child lookup touches rootView, and casting null does not
    // throw. Without it, a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogButtonStylesBinding((LinearLayout) rootView);
  }
}
