/*
 * Binds the textview_product_details_header layout, whose root is a single TextView; bind exposes
 * that one view as both rootView and headerText.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.zenleren.feature.details.R;

public final class TextviewProductDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerText;

  private TextviewProductDetailsHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewProductDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewProductDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_product_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ID lookup happens here, because the header TextView is the root itself and
   * findChildViewById would not match the root.
   */
  @NonNull
  public static TextviewProductDetailsHeaderBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation is not enforced at runtime; a null root fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a TextView; both fields then
    // refer to this same object.
    TextView headerText = (TextView) rootView;

    return new TextviewProductDetailsHeaderBinding((TextView) rootView, headerText);
  }
}
