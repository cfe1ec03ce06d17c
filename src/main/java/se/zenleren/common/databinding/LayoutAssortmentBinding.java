/*
 * Gives typed access to the layout_assortment layout: an action text, an icon and a label under a
 * ConstraintLayout root. The inflate overloads pass the inflated root to bind, which resolves the
 * three children by ID in order and throws naming the first one missing. The root is exposed
 * twice, through getRoot and through the layoutAssortment field, and both point to the same
 * object.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.common.R;

public final class LayoutAssortmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout layoutAssortment;

  private LayoutAssortmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull ImageView icon, @NonNull TextView label,
      @NonNull ConstraintLayout layoutAssortment) {
    this.rootView = rootView;
    this.action = action;
    this.icon = icon;
    this.label = label;
    this.layoutAssortment = layoutAssortment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssortmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssortmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when requested, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_assortment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssortmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // action is checked first, so if action and label are both absent, the message names action.
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // layoutAssortment is not looked up: it is the root itself, so it cannot be missing and
      // needs no ID check. The root must still be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout layoutAssortment = (ConstraintLayout) rootView;

      return new LayoutAssortmentBinding((ConstraintLayout) rootView, action, icon, label,
          layoutAssortment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
