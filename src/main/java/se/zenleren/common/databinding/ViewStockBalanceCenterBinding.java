/*
 * Binds the view_stock_balance_center layout: label and value TextViews for section, shelf and
 * stock count, plus a stock count icon, with no barriers among its fields. inflate attaches the
 * layout to a caller's parent and binds using that parent as root, while bind accepts any view
 * that already contains these ids. bind runs seven lookups in a fixed order and throws on the
 * first miss, so a returned binding has every field set.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.common.R;

public final class ViewStockBalanceCenterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView sectionValue;

  @NonNull
  public final TextView shelfLabel;

  @NonNull
  public final TextView shelfValue;

  @NonNull
  public final ImageView stockCountIcon;

  @NonNull
  public final TextView stockCountLabel;

  @NonNull
  public final TextView stockCountValue;

  /**
   * Private; bind is the only caller, and it calls this only after all seven views are found.
   */
  private ViewStockBalanceCenterBinding(@NonNull View rootView, @NonNull TextView sectionLabel,
      @NonNull TextView sectionValue, @NonNull TextView shelfLabel, @NonNull TextView shelfValue,
      @NonNull ImageView stockCountIcon, @NonNull TextView stockCountLabel,
      @NonNull TextView stockCountValue) {
    this.rootView = rootView;
    this.sectionLabel = sectionLabel;
    this.sectionValue = sectionValue;
    this.shelfLabel = shelfLabel;
    this.shelfValue = shelfValue;
    this.stockCountIcon = stockCountIcon;
    this.stockCountLabel = stockCountLabel;
    this.stockCountValue = stockCountValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockBalanceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The new views become children of parent, and parent is both the search root and what getRoot
    // later returns.
    inflater.inflate(R.layout.view_stock_balance_center, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStockBalanceCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id holding the view that was not found.
      id = R.id.section_label;
      // The search runs through the root's children and their subtrees in child order and returns
      // the first match. A view of the wrong class under this id throws ClassCastException at the
      // assignment.
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.section_value;
      TextView sectionValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionValue == null) {
        break missingId;
      }

      id = R.id.shelf_label;
      TextView shelfLabel = ViewBindings.findChildViewById(rootView, id);
      if (shelfLabel == null) {
        break missingId;
      }

      id = R.id.shelf_value;
      TextView shelfValue = ViewBindings.findChildViewById(rootView, id);
      if (shelfValue == null) {
        break missingId;
      }

      id = R.id.stock_count_icon;
      // An ImageView or any subclass of it with this id satisfies the lookup.
      ImageView stockCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockCountIcon == null) {
        break missingId;
      }

      id = R.id.stock_count_label;
      TextView stockCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (stockCountLabel == null) {
        break missingId;
      }

      id = R.id.stock_count_value;
      TextView stockCountValue = ViewBindings.findChildViewById(rootView, id);
      if (stockCountValue == null) {
        break missingId;
      }

      return new ViewStockBalanceCenterBinding(rootView, sectionLabel, sectionValue, shelfLabel,
          shelfValue, stockCountIcon, stockCountLabel, stockCountValue);
    }
    // Only a break reaches here. The id's resource name is looked up for the message, so the error
    // names the first absent view, e.g. stock_count_icon if every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
