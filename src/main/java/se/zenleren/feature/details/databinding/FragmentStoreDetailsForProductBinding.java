/*
 * Holds typed references to the views of the store details layout shown for a product, so callers
 * read fields instead of looking views up by id. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds each of the ten child views by id and builds the binding
 * only once all are present. getRoot returns the LinearLayout root that callers put on screen. If
 * a child is missing, bind throws a NullPointerException naming that view's resource, so a layout
 * edit that drops or renames an id fails at bind time rather than at first use.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.common.ui.ProductAndStockView;
import se.zenleren.common.ui.SiteAvailabilityView;
import se.zenleren.feature.details.R;

/**
 * Binds one store as seen from a product: its name, address, opening hours and phone, and the
 * product's stock there.
 */
public final class FragmentStoreDetailsForProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView call;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the Group
   * references in the layout.
   */
  @NonNull
  public final Group callGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openInfo;

  @NonNull
  public final SiteAvailabilityView openingHours;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ProductAndStockView productAndStock;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every field comes from a lookup
   * that returned a view.
   */
  private FragmentStoreDetailsForProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView call, @NonNull Group callGroup,
      @NonNull TextView name, @NonNull TextView openInfo,
      @NonNull SiteAvailabilityView openingHours, @NonNull TextView phoneNumber,
      @NonNull ProductAndStockView productAndStock, @NonNull ImageButton save,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.call = call;
    this.callGroup = callGroup;
    this.name = name;
    this.openInfo = openInfo;
    this.openingHours = openingHours;
    this.phoneNumber = phoneNumber;
    this.productAndStock = productAndStock;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailsForProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailsForProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the new root rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_store_details_for_product, parent, false);
    // Attaching after inflation keeps one path into bind for both cases, while a given parent was
    // still used above to build the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailsForProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Views are checked in field order, and the first missing one ends the block.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_group;
      Group callGroup = ViewBindings.findChildViewById(rootView, id);
      if (callGroup == null) {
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

      id = R.id.opening_hours;
      SiteAvailabilityView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.product_and_stock;
      ProductAndStockView productAndStock = ViewBindings.findChildViewById(rootView, id);
      if (productAndStock == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new FragmentStoreDetailsForProductBinding((LinearLayout) rootView, address, call,
          callGroup, name, openInfo, openingHours, phoneNumber, productAndStock, save, toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing save view gives a message
    // ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
