/*
 * Binds the item_sites_saved_store layout, a ConstraintLayout row carrying address, distance,
 * name, opening-info and stock texts plus an icon image. inflate creates the view tree from the
 * layout resource and hands it to bind, and bind can also be called directly on a view inflated
 * elsewhere. All six children are resolved at bind time and kept in public final fields, so
 * readers reach the views without repeated id searches.
 */
package se.zenleren.feature.stores.databinding;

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

import se.zenleren.feature.stores.R;

public final class ItemSitesSavedStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openInfo;

  @NonNull
  public final TextView stock;

  /**
   * Private so that bind, which has already checked every child, is the only way to construct the
   * binding.
   */
  private ItemSitesSavedStoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView distance, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView openInfo, @NonNull TextView stock) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.icon = icon;
    this.name = name;
    this.openInfo = openInfo;
    this.stock = stock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSitesSavedStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSitesSavedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sites_saved_store, parent, false);
    // parent is dereferenced only on this path, so a null parent is accepted when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSitesSavedStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when nothing under it has the id.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_info;
      TextView openInfo = ViewBindings.findChildViewById(rootView, id);
      if (openInfo == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ConstraintLayout. A root of any other type
      // throws ClassCastException here even when all six children were found.
      return new ItemSitesSavedStoreBinding((ConstraintLayout) rootView, address, distance, icon,
          name, openInfo, stock);
    }
    // Reached only after a break, with id naming the first child that could not be found, in the
    // order address, distance, icon, name, openInfo, stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
