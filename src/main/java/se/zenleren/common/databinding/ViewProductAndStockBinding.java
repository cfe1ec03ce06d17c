/*
 * Binds twelve views of view_product_and_stock: text views, dividers, an image, a StockBalanceView
 * and the ConstraintLayout Barrier and Group helpers, which are found by ID like any other view.
 * inflate adds the layout's views straight into a required parent and binds that parent, so
 * getRoot returns the parent itself. bind checks the IDs one by one in a fixed order and throws on
 * the first one absent, so every public field of a built binding is non-null.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.common.R;
import se.zenleren.common.ui.StockBalanceView;

public final class ViewProductAndStockBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent passed in, not a view defined by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView category;

  @NonNull
  public final View dividerStock;

  @NonNull
  public final View dividerTemporaryOutOfStock;

  /**
   * Group and Barrier are helper views of ConstraintLayout; bind requires them to exist by ID just
   * as it does the visible views.
   */
  @NonNull
  public final Group groupStockBalance;

  @NonNull
  public final Group groupTemporaryOutOfStock;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView productNotInYourStoreBanner;

  @NonNull
  public final StockBalanceView stockBalance;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView temporaryOutOfStockBanner;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only way to build a binding, and every argument has
   * already been checked for null.
   */
  private ViewProductAndStockBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TextView category, @NonNull View dividerStock,
      @NonNull View dividerTemporaryOutOfStock, @NonNull Group groupStockBalance,
      @NonNull Group groupTemporaryOutOfStock, @NonNull ImageView image,
      @NonNull TextView productNotInYourStoreBanner, @NonNull StockBalanceView stockBalance,
      @NonNull TextView subtitle, @NonNull TextView temporaryOutOfStockBanner,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.category = category;
    this.dividerStock = dividerStock;
    this.dividerTemporaryOutOfStock = dividerTemporaryOutOfStock;
    this.groupStockBalance = groupStockBalance;
    this.groupTemporaryOutOfStock = groupTemporaryOutOfStock;
    this.image = image;
    this.productNotInYourStoreBanner = productNotInYourStoreBanner;
    this.stockBalance = stockBalance;
    this.subtitle = subtitle;
    this.temporaryOutOfStockBanner = temporaryOutOfStockBanner;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductAndStockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with an exception whose message is parent, because the views must go into a
    // container that bind can then search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_product_and_stock, parent);
    return ViewProductAndStockBinding.bind(parent);
  }

  @NonNull
  public static ViewProductAndStockBinding bind(@NonNull View rootView) {
    // id is written before each of the twelve lookups, so after a break it identifies exactly
    // which one returned null.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.divider_stock;
      View dividerStock = ViewBindings.findChildViewById(rootView, id);
      if (dividerStock == null) {
        break missingId;
      }

      id = R.id.divider_temporary_out_of_stock;
      View dividerTemporaryOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (dividerTemporaryOutOfStock == null) {
        break missingId;
      }

      id = R.id.group_stock_balance;
      Group groupStockBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupStockBalance == null) {
        break missingId;
      }

      id = R.id.group_temporary_out_of_stock;
      Group groupTemporaryOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (groupTemporaryOutOfStock == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.product_not_in_your_store_banner;
      TextView productNotInYourStoreBanner = ViewBindings.findChildViewById(rootView, id);
      if (productNotInYourStoreBanner == null) {
        break missingId;
      }

      id = R.id.stock_balance;
      // findChildViewById is generic; if the view under this ID is not a StockBalanceView, the
      // implicit cast throws ClassCastException instead of yielding null.
      StockBalanceView stockBalance = ViewBindings.findChildViewById(rootView, id);
      if (stockBalance == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.temporary_out_of_stock_banner;
      TextView temporaryOutOfStockBanner = ViewBindings.findChildViewById(rootView, id);
      if (temporaryOutOfStockBanner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, so the constructor's
      // non-null fields hold.
      return new ViewProductAndStockBinding(rootView, barrier, category, dividerStock,
          dividerTemporaryOutOfStock, groupStockBalance, groupTemporaryOutOfStock, image,
          productNotInYourStoreBanner, stockBalance, subtitle, temporaryOutOfStockBanner, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, a
    // missing title view yields a message ending in the package name followed by :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
