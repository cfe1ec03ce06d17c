/*
 * Binds the thirty-three child views of view_product_card, a layout whose root is a
 * MaterialCardView, and exposes them as non-null public fields. Unlike the bindings that inflate
 * into a parent, inflate here creates the card as its own root and only optionally adds it to a
 * parent. bind searches the root's descendants by ID in a fixed order, throws for the first ID not
 * found, and only then casts the root to MaterialCardView. The fields mix ordinary widgets, custom
 * views such as TasteClockView and StockBalanceView, nested layouts and ConstraintLayout helpers.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import se.zenleren.common.R;
import se.zenleren.common.ui.HillLabelView;
import se.zenleren.common.ui.ProductLabelsView;
import se.zenleren.common.ui.StockBalanceView;
import se.zenleren.common.ui.TasteClockView;

public final class ViewProductCardBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView rather than View because this layout's root is the card itself,
   * which bind casts before construction.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrierRating;

  @NonNull
  public final TextView category;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The three taste clocks are separate fields, each found under its own ID; bind fails if any one
   * of them is absent.
   */
  @NonNull
  public final TasteClockView clock1;

  @NonNull
  public final TasteClockView clock2;

  @NonNull
  public final TasteClockView clock3;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerDescription;

  @NonNull
  public final View dividerTasteClocks;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView flag;

  /**
   * Flow, Group, Guideline and Barrier are ConstraintLayout helper types; the binding treats them
   * like any other required child and fails if one is missing.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final Group groupDescription;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView image;

  /**
   * layoutStockBalance and rating are LinearLayouts while stockBalance is a StockBalanceView; each
   * has its own ID and all are required independently.
   */
  @NonNull
  public final LinearLayout layoutStockBalance;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProductLabelsView productLabels;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final StockBalanceView stockBalance;

  @NonNull
  public final TextView subtitle;

  /**
   * tagNew is a plain TextView while tagOrganic is the custom HillLabelView; a type mismatch in
   * the layout shows up as ClassCastException during bind.
   */
  @NonNull
  public final TextView tagNew;

  @NonNull
  public final HillLabelView tagOrganic;

  @NonNull
  public final ConstraintLayout tasteClockLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView volume;

  /**
   * Private, so bind is the only source of instances; it receives every argument already checked
   * for null and the root already cast.
   */
  private ViewProductCardBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrierRating,
      @NonNull TextView category, @NonNull CheckBox checkbox, @NonNull TasteClockView clock1,
      @NonNull TasteClockView clock2, @NonNull TasteClockView clock3, @NonNull ImageView comment,
      @NonNull ConstraintLayout content, @NonNull TextView country, @NonNull TextView description,
      @NonNull View dividerBottom, @NonNull View dividerDescription,
      @NonNull View dividerTasteClocks, @NonNull View dividerTop, @NonNull ImageView flag,
      @NonNull Flow flow, @NonNull Group groupDescription, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView image,
      @NonNull LinearLayout layoutStockBalance, @NonNull TextView price,
      @NonNull ProductLabelsView productLabels, @NonNull LinearLayout rating,
      @NonNull StockBalanceView stockBalance, @NonNull TextView subtitle, @NonNull TextView tagNew,
      @NonNull HillLabelView tagOrganic, @NonNull ConstraintLayout tasteClockLayout,
      @NonNull TextView title, @NonNull TextView volume) {
    this.rootView = rootView;
    this.barrierRating = barrierRating;
    this.category = category;
    this.checkbox = checkbox;
    this.clock1 = clock1;
    this.clock2 = clock2;
    this.clock3 = clock3;
    this.comment = comment;
    this.content = content;
    this.country = country;
    this.description = description;
    this.dividerBottom = dividerBottom;
    this.dividerDescription = dividerDescription;
    this.dividerTasteClocks = dividerTasteClocks;
    this.dividerTop = dividerTop;
    this.flag = flag;
    this.flow = flow;
    this.groupDescription = groupDescription;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.image = image;
    this.layoutStockBalance = layoutStockBalance;
    this.price = price;
    this.productLabels = productLabels;
    this.rating = rating;
    this.stockBalance = stockBalance;
    this.subtitle = subtitle;
    this.tagNew = tagNew;
    this.tagOrganic = tagOrganic;
    this.tasteClockLayout = tasteClockLayout;
    this.title = title;
    this.volume = volume;
  }

  /**
   * Overrides the View-returning interface method with a narrower MaterialCardView return type, so
   * callers get the card without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached card: with no parent, the root gets no LayoutParams from the layout file,
   * and nothing is attached.
   */
  @NonNull
  public static ViewProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the card from the layout
    // file. Attaching is left false here and done by hand below, so the returned view is the card
    // itself rather than parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.view_product_card, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the card, never parent, so the same binding works whether or not the
    // card was attached.
    return ViewProductCardBinding.bind(root);
  }

  /**
   * Accepts any view whose descendants carry all thirty-three IDs, but the root must also be a
   * MaterialCardView, or construction fails with ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ViewProductCardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break out of the labeled block it holds the ID
    // that returned null.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so the first missing view in
      // that order is the one reported; a later missing view stays unreported until the earlier
      // one is present.
      id = R.id.barrier_rating;
      Barrier barrierRating = ViewBindings.findChildViewById(rootView, id);
      if (barrierRating == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clock1;
      // findChildViewById is generic; a view under this ID that is not a TasteClockView makes the
      // implicit cast throw ClassCastException rather than return null.
      TasteClockView clock1 = ViewBindings.findChildViewById(rootView, id);
      if (clock1 == null) {
        break missingId;
      }

      id = R.id.clock2;
      TasteClockView clock2 = ViewBindings.findChildViewById(rootView, id);
      if (clock2 == null) {
        break missingId;
      }

      id = R.id.clock3;
      TasteClockView clock3 = ViewBindings.findChildViewById(rootView, id);
      if (clock3 == null) {
        break missingId;
      }

      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_description;
      View dividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescription == null) {
        break missingId;
      }

      id = R.id.divider_taste_clocks;
      View dividerTasteClocks = ViewBindings.findChildViewById(rootView, id);
      if (dividerTasteClocks == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.group_description;
      Group groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      // R.id constants come from the layout's IDs, so renaming an ID in the layout without
      // updating this line stops compilation rather than failing at runtime.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_stock_balance;
      LinearLayout layoutStockBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockBalance == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_labels;
      ProductLabelsView productLabels = ViewBindings.findChildViewById(rootView, id);
      if (productLabels == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.stock_balance;
      StockBalanceView stockBalance = ViewBindings.findChildViewById(rootView, id);
      if (stockBalance == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tagNew;
      TextView tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      id = R.id.tagOrganic;
      HillLabelView tagOrganic = ViewBindings.findChildViewById(rootView, id);
      if (tagOrganic == null) {
        break missingId;
      }

      id = R.id.tasteClockLayout;
      ConstraintLayout tasteClockLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasteClockLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The cast runs only after all thirty-three lookups succeed, so a root that is not a
      // MaterialCardView is reported as a ClassCastException, not as a missing view.
      return new ViewProductCardBinding((MaterialCardView) rootView, barrierRating, category,
          checkbox, clock1, clock2, clock3, comment, content, country, description, dividerBottom,
          dividerDescription, dividerTasteClocks, dividerTop, flag, flow, groupDescription,
          guidelineEnd, guidelineMiddle, guidelineStart, guidelineTop, image, layoutStockBalance,
          price, productLabels, rating, stockBalance, subtitle, tagNew, tagOrganic,
          tasteClockLayout, title, volume);
    }
    // getResourceName maps the ID back to its full package:type/entry name, so a missing volume
    // view gives a message ending in :id/volume.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so the @NonNull promise on every field
    // holds for any instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
