/*
 * Gives typed access to the views of the item_results_header layout, so callers reach them without
 * repeated lookups by id. Either inflate overload loads the layout and passes its root to bind,
 * and bind can also be called directly on a view inflated elsewhere. bind resolves eighteen
 * children by id in a fixed order and hands them to the private constructor, or throws naming the
 * first id it could not find. Five of the children are included layouts, so their found roots are
 * wrapped in their own binding classes before being stored. Every field is final and set once, so
 * a binding keeps pointing at the views that existed when bind ran.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.common.databinding.ItemProductCardPlaceholderBinding;
import se.zenleren.common.databinding.LayoutAssortmentBinding;
import se.zenleren.common.ui.ErrorView;
import se.zenleren.feature.search.R;

public final class ItemResultsHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the root to
   * that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierFilterAndSort;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Button filter;

  @NonNull
  public final FrameLayout headerBackground;

  /**
   * Holds a binding for the included layout rather than the bare View that bind found under this
   * id.
   */
  @NonNull
  public final LayoutAssortmentBinding layoutAssortment;

  @NonNull
  public final LayoutSearchResultsNoHitsBinding layoutNoHits;

  /**
   * The three placeholder fields share one binding type, but each wraps a different included view
   * found under its own id.
   */
  @NonNull
  public final ItemProductCardPlaceholderBinding productPlaceholder1;

  @NonNull
  public final ItemProductCardPlaceholderBinding productPlaceholder2;

  @NonNull
  public final ItemProductCardPlaceholderBinding productPlaceholder3;

  /**
   * A ConstraintLayout Group found under its own id, separate from the three placeholder bindings
   * above.
   */
  @NonNull
  public final Group productPlaceholders;

  @NonNull
  public final RecyclerView quickFilters;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final ImageView showExtendedCards;

  @NonNull
  public final ImageView showSimpleCards;

  @NonNull
  public final Button sort;

  @NonNull
  public final Barrier storeSimpleExtendedBarrier;

  @NonNull
  public final Button tapArea;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view; nothing is checked again here.
   */
  private ItemResultsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFilterAndSort, @NonNull ErrorView errorView, @NonNull Button filter,
      @NonNull FrameLayout headerBackground, @NonNull LayoutAssortmentBinding layoutAssortment,
      @NonNull LayoutSearchResultsNoHitsBinding layoutNoHits,
      @NonNull ItemProductCardPlaceholderBinding productPlaceholder1,
      @NonNull ItemProductCardPlaceholderBinding productPlaceholder2,
      @NonNull ItemProductCardPlaceholderBinding productPlaceholder3,
      @NonNull Group productPlaceholders, @NonNull RecyclerView quickFilters,
      @NonNull TextView resultCount, @NonNull ImageView showExtendedCards,
      @NonNull ImageView showSimpleCards, @NonNull Button sort,
      @NonNull Barrier storeSimpleExtendedBarrier, @NonNull Button tapArea,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrierFilterAndSort = barrierFilterAndSort;
    this.errorView = errorView;
    this.filter = filter;
    this.headerBackground = headerBackground;
    this.layoutAssortment = layoutAssortment;
    this.layoutNoHits = layoutNoHits;
    this.productPlaceholder1 = productPlaceholder1;
    this.productPlaceholder2 = productPlaceholder2;
    this.productPlaceholder3 = productPlaceholder3;
    this.productPlaceholders = productPlaceholders;
    this.quickFilters = quickFilters;
    this.resultCount = resultCount;
    this.showExtendedCards = showExtendedCards;
    this.showSimpleCards = showSimpleCards;
    this.sort = sort;
    this.storeSimpleExtendedBarrier = storeSimpleExtendedBarrier;
    this.tapArea = tapArea;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent; use
    // the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind expects. A non-null parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_results_header, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in declaration order, from barrierFilterAndSort to title, so when several ids
    // are absent, the first one checked is the one reported.
    missingId: {
      id = R.id.barrierFilterAndSort;
      Barrier barrierFilterAndSort = ViewBindings.findChildViewById(rootView, id);
      if (barrierFilterAndSort == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.filter;
      Button filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      FrameLayout headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.layout_assortment;
      // Included layouts are looked up as plain Views, and the null check must come first because
      // the wrapping call on the next line receives the found view.
      View layoutAssortment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssortment == null) {
        break missingId;
      }
      LayoutAssortmentBinding binding_layoutAssortment = LayoutAssortmentBinding.bind(layoutAssortment);

      id = R.id.layout_no_hits;
      View layoutNoHits = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoHits == null) {
        break missingId;
      }
      LayoutSearchResultsNoHitsBinding binding_layoutNoHits = LayoutSearchResultsNoHitsBinding.bind(layoutNoHits);

      id = R.id.product_placeholder_1;
      View productPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (productPlaceholder1 == null) {
        break missingId;
      }
      // Each placeholder is wrapped right after its own null check. If product_placeholder_2 is
      // absent, placeholder 1 is already wrapped, and the exception then names
      // product_placeholder_2.
      ItemProductCardPlaceholderBinding binding_productPlaceholder1 = ItemProductCardPlaceholderBinding.bind(productPlaceholder1);

      id = R.id.product_placeholder_2;
      View productPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (productPlaceholder2 == null) {
        break missingId;
      }
      ItemProductCardPlaceholderBinding binding_productPlaceholder2 = ItemProductCardPlaceholderBinding.bind(productPlaceholder2);

      id = R.id.product_placeholder_3;
      View productPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (productPlaceholder3 == null) {
        break missingId;
      }
      ItemProductCardPlaceholderBinding binding_productPlaceholder3 = ItemProductCardPlaceholderBinding.bind(productPlaceholder3);

      id = R.id.product_placeholders;
      Group productPlaceholders = ViewBindings.findChildViewById(rootView, id);
      if (productPlaceholders == null) {
        break missingId;
      }

      id = R.id.quickFilters;
      RecyclerView quickFilters = ViewBindings.findChildViewById(rootView, id);
      if (quickFilters == null) {
        break missingId;
      }

      id = R.id.resultCount;
      TextView resultCount = ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
        break missingId;
      }

      id = R.id.show_extended_cards;
      ImageView showExtendedCards = ViewBindings.findChildViewById(rootView, id);
      if (showExtendedCards == null) {
        break missingId;
      }

      id = R.id.show_simple_cards;
      ImageView showSimpleCards = ViewBindings.findChildViewById(rootView, id);
      if (showSimpleCards == null) {
        break missingId;
      }

      id = R.id.sort;
      Button sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.store_simple_extended_barrier;
      Barrier storeSimpleExtendedBarrier = ViewBindings.findChildViewById(rootView, id);
      if (storeSimpleExtendedBarrier == null) {
        break missingId;
      }

      id = R.id.tap_area;
      Button tapArea = ViewBindings.findChildViewById(rootView, id);
      if (tapArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another class passes every
      // lookup and then fails here with ClassCastException.
      return new ItemResultsHeaderBinding((ConstraintLayout) rootView, barrierFilterAndSort,
          errorView, filter, headerBackground, binding_layoutAssortment, binding_layoutNoHits,
          binding_productPlaceholder1, binding_productPlaceholder2, binding_productPlaceholder3,
          productPlaceholders, quickFilters, resultCount, showExtendedCards, showSimpleCards, sort,
          storeSimpleExtendedBarrier, tapArea, title);
    }
    // Reached only through a break, with id still holding the failed lookup's value. The id is
    // turned into a "package:type/entry" resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
