/*
 * Binds the layout_site_details views into a parent container rather than a root of their own:
 * inflate adds the layout's contents to the given parent and then binds that parent, so getRoot
 * returns the caller's container. The binding exposes thirteen children: three
 * SiteAvailabilityView panels, a ProductAndStockView, texts for call, order, order website and
 * phone number, two Group helpers, a Barrier and two Guidelines. Unlike the item bindings there is
 * no detached inflate. bind keeps rootView as a plain View with no cast, so any view whose
 * descendants hold all thirteen ids can be bound.
 */
package se.zenleren.feature.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.common.ui.ProductAndStockView;
import se.zenleren.common.ui.SiteAvailabilityView;
import se.zenleren.feature.stores.R;

public final class LayoutSiteDetailsBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent or view was passed to bind, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helper views. They are looked up like any
   * other child, so their ids must also exist under the root.
   */
  @NonNull
  public final Barrier barrierRing;

  @NonNull
  public final TextView call;

  @NonNull
  public final Group callGroup;

  @NonNull
  public final SiteAvailabilityView deliverySchedule;

  @NonNull
  public final Guideline guideline24End;

  @NonNull
  public final Guideline guideline24Start;

  @NonNull
  public final SiteAvailabilityView openingHours;

  @NonNull
  public final TextView order;

  @NonNull
  public final Group orderGroup;

  @NonNull
  public final TextView orderWebsite;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final SiteAvailabilityView pickupHours;

  @NonNull
  public final ProductAndStockView productAndStock;

  private LayoutSiteDetailsBinding(@NonNull View rootView, @NonNull Barrier barrierRing,
      @NonNull TextView call, @NonNull Group callGroup,
      @NonNull SiteAvailabilityView deliverySchedule, @NonNull Guideline guideline24End,
      @NonNull Guideline guideline24Start, @NonNull SiteAvailabilityView openingHours,
      @NonNull TextView order, @NonNull Group orderGroup, @NonNull TextView orderWebsite,
      @NonNull TextView phoneNumber, @NonNull SiteAvailabilityView pickupHours,
      @NonNull ProductAndStockView productAndStock) {
    this.rootView = rootView;
    this.barrierRing = barrierRing;
    this.call = call;
    this.callGroup = callGroup;
    this.deliverySchedule = deliverySchedule;
    this.guideline24End = guideline24End;
    this.guideline24Start = guideline24Start;
    this.openingHours = openingHours;
    this.order = order;
    this.orderGroup = orderGroup;
    this.orderWebsite = orderWebsite;
    this.phoneNumber = phoneNumber;
    this.pickupHours = pickupHours;
    this.productAndStock = productAndStock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views become its children. A null parent fails
    // here with a message naming the argument, instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. Its return value is ignored because
    // bind is given the parent itself.
    inflater.inflate(R.layout.layout_site_details, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSiteDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order from barrier_ring to product_and_stock. They search
    // everything under rootView, not just the views added by this inflate.
    missingId: {
      id = R.id.barrier_ring;
      Barrier barrierRing = ViewBindings.findChildViewById(rootView, id);
      if (barrierRing == null) {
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

      id = R.id.delivery_schedule;
      SiteAvailabilityView deliverySchedule = ViewBindings.findChildViewById(rootView, id);
      if (deliverySchedule == null) {
        break missingId;
      }

      id = R.id.guideline_24_end;
      Guideline guideline24End = ViewBindings.findChildViewById(rootView, id);
      if (guideline24End == null) {
        break missingId;
      }

      id = R.id.guideline_24_start;
      Guideline guideline24Start = ViewBindings.findChildViewById(rootView, id);
      if (guideline24Start == null) {
        break missingId;
      }

      id = R.id.opening_hours;
      SiteAvailabilityView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_group;
      Group orderGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderGroup == null) {
        break missingId;
      }

      id = R.id.order_website;
      TextView orderWebsite = ViewBindings.findChildViewById(rootView, id);
      if (orderWebsite == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pickup_hours;
      SiteAvailabilityView pickupHours = ViewBindings.findChildViewById(rootView, id);
      if (pickupHours == null) {
        break missingId;
      }

      id = R.id.product_and_stock;
      ProductAndStockView productAndStock = ViewBindings.findChildViewById(rootView, id);
      if (productAndStock == null) {
        break missingId;
      }

      // rootView is used uncast, so no ClassCastException can arise from the root type.
      return new LayoutSiteDetailsBinding(rootView, barrierRing, call, callGroup, deliverySchedule,
          guideline24End, guideline24Start, openingHours, order, orderGroup, orderWebsite,
          phoneNumber, pickupHours, productAndStock);
    }
    // With, say, phone_number absent, ten lookups succeed before the break, id holds
    // R.id.phone_number, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
