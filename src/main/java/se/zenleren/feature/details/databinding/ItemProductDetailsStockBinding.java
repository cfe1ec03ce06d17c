package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import se.zenleren.common.ui.StockBalanceView;
import se.zenleren.feature.details.R;

/**
 * Binds one store card of the stock carousel: the store, whether it is open today, and either
 * the stock balance or a banner.
 */
public final class ItemProductDetailsStockBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openInfo;

  @NonNull
  public final StockBalanceView stockBalance;

  @NonNull
  public final TextView title;

  private ItemProductDetailsStockBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView banner, @NonNull TextView name, @NonNull TextView openInfo,
      @NonNull StockBalanceView stockBalance, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.name = name;
    this.openInfo = openInfo;
    this.stockBalance = stockBalance;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the new root rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_details_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsStockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Views are checked in field order, and the first missing one ends the block.
    missingId: {
      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.stock_balance;
      StockBalanceView stockBalance = ViewBindings.findChildViewById(rootView, id);
      if (stockBalance == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the layout root is not a MaterialCardView, this cast throws ClassCastException.
      return new ItemProductDetailsStockBinding((MaterialCardView) rootView, banner, name, openInfo,
          stockBalance, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
