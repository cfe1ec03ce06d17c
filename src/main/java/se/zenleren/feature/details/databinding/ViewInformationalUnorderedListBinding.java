/*
 * Binds a layout whose root is a LinearLayout, exposed both as root and as listItems, which are
 * the same object. inflate builds it and optionally adds it to parent, and bind only checks for
 * null and casts.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.zenleren.feature.details.R;

public final class ViewInformationalUnorderedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listItems;

  private ViewInformationalUnorderedListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItems) {
    this.rootView = rootView;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationalUnorderedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationalUnorderedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachToParent decides whether addView runs, and
    // when true parent must be non-null.
    View root = inflater.inflate(R.layout.view_informational_unordered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationalUnorderedListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the cast throws ClassCastException if the root is not a
    // LinearLayout.
    LinearLayout listItems = (LinearLayout) rootView;

    return new ViewInformationalUnorderedListBinding((LinearLayout) rootView, listItems);
  }
}
