/*
 * Holds typed references to the item_assortment_everything layout: a checkmark image, an icon
 * image and a label text under a ConstraintLayout root. inflate builds the layout and passes the
 * root to bind, which finds the three children by id and throws if one is missing. getRoot gives
 * back the root, so a caller gets every view it needs from one object.
 */
package se.zenleren.feature.assortment.databinding;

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

import se.zenleren.feature.assortment.R;

public final class ItemAssortmentEverythingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ItemAssortmentEverythingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssortmentEverythingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssortmentEverythingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the inflater returns the item root itself. Attaching is
    // then done separately. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_assortment_everything, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssortmentEverythingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order checkmark, icon, label and stop at the first miss. id holds the id
    // of the view that failed. For example, a missing icon leaves id as R.id.icon, and label is
    // not searched.
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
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

      // Assumes the layout root is a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new ItemAssortmentEverythingBinding((ConstraintLayout) rootView, checkmark, icon,
          label);
    }
    // Resolves the id to its resource name for the exception text. This runs only when a lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
