/*
 * Binds a layout whose root is a TextView, exposed both as root and as paragraph, which are one
 * object. inflate creates it, optionally adds it to parent, and bind checks for null and casts.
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

public final class ViewInformationalParagraphBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView paragraph;

  private ViewInformationalParagraphBinding(@NonNull TextView rootView,
      @NonNull TextView paragraph) {
    this.rootView = rootView;
    this.paragraph = paragraph;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationalParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationalParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params; adding to parent is done below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_informational_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationalParagraphBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView, and paragraph is the root
    // itself.
    TextView paragraph = (TextView) rootView;

    return new ViewInformationalParagraphBinding((TextView) rootView, paragraph);
  }
}
