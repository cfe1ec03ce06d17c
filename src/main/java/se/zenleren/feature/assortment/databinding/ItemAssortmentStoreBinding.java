/*
 * Holds typed references to the item_assortment_store layout: a checkmark image, an icon image and
 * a label text under a ConstraintLayout root. This is the same set of views as the everything
 * item. inflate builds the layout and hands its root to bind, which looks up each child by id and
 * throws on the first missing one. getRoot returns that root.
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

public final class ItemAssortmentStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ItemAssortmentStoreBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAssortmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps default layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssortmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused at inflate time, so the root is returned. It is then added by
    // hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_assortment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssortmentStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches checkmark, then icon, then label, and sets id before each lookup so the failing id
    // survives the break. For example, if all three are absent, id stays R.id.checkmark and only
    // that name is reported.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAssortmentStoreBinding((ConstraintLayout) rootView, checkmark, icon, label);
    }
    // Reached only after a break. The resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
