/*
 * Binds the view_stock_balance layout: label and value TextViews for section, shelf and stock
 * count, an icon beside the stock count, and two ConstraintLayout barriers. inflate adds the
 * layout's views to a parent and then calls bind on that parent, so the parent is the binding's
 * root. bind performs nine lookups in a fixed order, breaking out at the first id with no matching
 * child, and only builds the binding once all nine are found.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.common.R;

public final class ViewStockBalanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier sectionBarrier;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView sectionValue;

  @NonNull
  public final TextView shelfLabel;

  @NonNull
  public final TextView shelfValue;

  @NonNull
  public final Barrier stockCountBarrier;

  @NonNull
  public final ImageView stockCountIcon;

  @NonNull
  public final TextView stockCountLabel;

  @NonNull
  public final TextView stockCountValue;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what lets all
   * the fields be declared NonNull.
   */
  private ViewStockBalanceBinding(@NonNull View rootView, @NonNull Barrier sectionBarrier,
      @NonNull TextView sectionLabel, @NonNull TextView sectionValue, @NonNull TextView shelfLabel,
      @NonNull TextView shelfValue, @NonNull Barrier stockCountBarrier,
      @NonNull ImageView stockCountIcon, @NonNull TextView stockCountLabel,
      @NonNull TextView stockCountValue) {
    this.rootView = rootView;
    this.sectionBarrier = sectionBarrier;
    this.sectionLabel = sectionLabel;
    this.sectionValue = sectionValue;
    this.shelfLabel = shelfLabel;
    this.shelfValue = shelfValue;
    this.stockCountBarrier = stockCountBarrier;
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
  public static ViewStockBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, and bind then searches under parent.
    // A parent that already holds these ids from an earlier inflate makes the lookups return those
    // earlier views first.
    inflater.inflate(R.layout.view_stock_balance, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStockBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Barriers are looked up like any other child and are just as required: a layout without
      // section_barrier fails here before any TextView is checked.
      id = R.id.section_barrier;
      // findChildViewById searches descendants of the root's children, not the root itself. Its
      // result is cast to the declared type, so a Barrier id on another class throws
      // ClassCastException instead of the missing-view error.
      Barrier sectionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (sectionBarrier == null) {
        break missingId;
      }

      id = R.id.section_label;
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

      // id is overwritten at each step, so after a break it names the lookup that failed; for
      // example, if the shelf views exist but stock_count_barrier does not, the error reports
      // stock_count_barrier.
      id = R.id.stock_count_barrier;
      Barrier stockCountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (stockCountBarrier == null) {
        break missingId;
      }

      id = R.id.stock_count_icon;
      // Typed as ImageView, so any ImageView subclass with this id is accepted.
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

      return new ViewStockBalanceBinding(rootView, sectionBarrier, sectionLabel, sectionValue,
          shelfLabel, shelfValue, stockCountBarrier, stockCountIcon, stockCountLabel,
          stockCountValue);
    }
    // Reached only after a break. The failing id's resource name goes into the message, and only
    // that first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
