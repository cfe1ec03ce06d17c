/*
 * Binds the six label TextViews of the view_product_labels layout to typed public fields, so
 * callers can reach them without their own lookups. There are two entry points. bind takes a view
 * that already holds the layout. inflate first adds the layout's views to a parent and then binds
 * against that parent. bind checks the ids in a fixed order and throws on the first one it cannot
 * find, so an instance only exists when every field has been found.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.common.R;

public final class ViewProductLabelsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView completelyOutOfStock;

  @NonNull
  public final TextView launchDate;

  @NonNull
  public final TextView orderFromSupplierAssortment;

  @NonNull
  public final TextView productNotInYourStore;

  @NonNull
  public final TextView temporaryOutOfStock;

  @NonNull
  public final TextView temporaryOutOfStockInYourStore;

  /**
   * Private, so bind is the only way to build an instance, and each field has passed its null
   * check before it is stored.
   */
  private ViewProductLabelsBinding(@NonNull View rootView,
      @NonNull TextView completelyOutOfStock, @NonNull TextView launchDate,
      @NonNull TextView orderFromSupplierAssortment, @NonNull TextView productNotInYourStore,
      @NonNull TextView temporaryOutOfStock, @NonNull TextView temporaryOutOfStockInYourStore) {
    this.rootView = rootView;
    this.completelyOutOfStock = completelyOutOfStock;
    this.launchDate = launchDate;
    this.orderFromSupplierAssortment = orderFromSupplierAssortment;
    this.productNotInYourStore = productNotInYourStore;
    this.temporaryOutOfStock = temporaryOutOfStock;
    this.temporaryOutOfStockInYourStore = temporaryOutOfStockInYourStore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, and bind then treats parent
    // itself as the root. getRoot therefore returns the caller's parent, not a new view. Inflating
    // twice into one parent adds a second set of labels, and the lookups return the first match in
    // child order, which is the earlier set.
    inflater.inflate(R.layout.view_product_labels, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductLabelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed, and the
      // code after the block names that id in the error.
      id = R.id.completely_out_of_stock;
      // The search covers the root's children and their descendants, not the root itself, and
      // returns null when the root is not a ViewGroup. A view with this id but of another class
      // fails the typed assignment with ClassCastException rather than the missing-view error.
      TextView completelyOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (completelyOutOfStock == null) {
        break missingId;
      }

      id = R.id.launch_date;
      TextView launchDate = ViewBindings.findChildViewById(rootView, id);
      if (launchDate == null) {
        break missingId;
      }

      id = R.id.order_from_supplier_assortment;
      TextView orderFromSupplierAssortment = ViewBindings.findChildViewById(rootView, id);
      if (orderFromSupplierAssortment == null) {
        break missingId;
      }

      id = R.id.product_not_in_your_store;
      TextView productNotInYourStore = ViewBindings.findChildViewById(rootView, id);
      if (productNotInYourStore == null) {
        break missingId;
      }

      id = R.id.temporary_out_of_stock;
      TextView temporaryOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (temporaryOutOfStock == null) {
        break missingId;
      }

      id = R.id.temporary_out_of_stock_in_your_store;
      TextView temporaryOutOfStockInYourStore = ViewBindings.findChildViewById(rootView, id);
      if (temporaryOutOfStockInYourStore == null) {
        break missingId;
      }

      return new ViewProductLabelsBinding(rootView, completelyOutOfStock, launchDate,
          orderFromSupplierAssortment, productNotInYourStore, temporaryOutOfStock,
          temporaryOutOfStockInYourStore);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message. Only the first missing id, in the order above, is reported, even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
