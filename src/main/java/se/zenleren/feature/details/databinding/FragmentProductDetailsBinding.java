/*
 * Holds typed references to every view the product details layout requires: name, price, alcohol
 * and sugar texts, banners, dividers, buttons, a stock list, a toolbar, and the bindings of three
 * included sub-layouts. inflate builds the view tree and passes its root to bind. bind looks each
 * child up by id in a fixed order and constructs the object only when every one is present. The
 * three included sections are wrapped by their own binding classes' bind methods, so their inner
 * views are checked as well. All fields are final and are set once by the private constructor.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import se.zenleren.common.ui.ErrorView;
import se.zenleren.common.ui.HillLabelView;
import se.zenleren.feature.details.R;

public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * The very view that was passed to bind, cast to CoordinatorLayout; getRoot returns it without
   * any lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView alcoholPercentage;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView comparisonPrice;

  @NonNull
  public final TextView countryOfOriginTextInfo;

  @NonNull
  public final TextView customCategoryTitle;

  @NonNull
  public final NestedScrollView detailsNestedScrollView;

  /**
   * The three divider fields are typed as plain View, so only View methods are available on them
   * without a cast, and any view class carrying the matching id passes the check in bind.
   */
  @NonNull
  public final View dividerLayoutNumbers;

  @NonNull
  public final View dividerLayoutStock;

  @NonNull
  public final View dividerTaste;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView isNewInAssortmentBanner;

  @NonNull
  public final HillLabelView isOrganicBanner;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutNumbers;

  /**
   * Not a view but the binding of an included layout; its container and inner views are reached
   * through that binding, and its own bind has already checked them before this object exists.
   */
  @NonNull
  public final LayoutProductDetailsMoreBinding layoutProductDetailsMore;

  @NonNull
  public final ConstraintLayout layoutRateSave;

  @NonNull
  public final TextView packagingAndVolume;

  @NonNull
  public final TextView price;

  /**
   * A ConstraintLayout Guideline draws nothing and only positions views constrained to it, so
   * moving it shifts those views.
   */
  @NonNull
  public final Guideline productButtonsGuideline;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ConstraintLayout productImageContainer;

  @NonNull
  public final TextView productNameBold;

  @NonNull
  public final TextView productNameThin;

  @NonNull
  public final TextView productNumberShort;

  @NonNull
  public final Button rateProductButton;

  /**
   * Like layoutProductDetailsMore, this wraps an included layout in its binding rather than
   * holding the container view, so the rating views are reached through that binding's fields.
   */
  @NonNull
  public final ProductRatingBinding ratingAndCommentContainer;

  @NonNull
  public final LayoutSaveToListButtonBinding saveToListButtonContainer;

  @NonNull
  public final Button showStoresWithStock;

  /**
   * Only the RecyclerView itself is found here; this class sets no adapter or layout manager on
   * it, so the caller has to attach both before it shows any items.
   */
  @NonNull
  public final RecyclerView stockCards;

  @NonNull
  public final TextView sugarContent;

  @NonNull
  public final TextView taste;

  @NonNull
  public final LinearLayout tasteClocksContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FloatingActionButton zoomInImageFab;

  /**
   * Private, so that only bind, after every child has been found, can create an instance; the
   * arguments follow the same order as the lookups in bind.
   */
  private FragmentProductDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView alcoholPercentage, @NonNull LinearLayout bannerContainer,
      @NonNull TextView comparisonPrice, @NonNull TextView countryOfOriginTextInfo,
      @NonNull TextView customCategoryTitle, @NonNull NestedScrollView detailsNestedScrollView,
      @NonNull View dividerLayoutNumbers, @NonNull View dividerLayoutStock,
      @NonNull View dividerTaste, @NonNull ErrorView errorView, @NonNull ImageView flag,
      @NonNull TextView isNewInAssortmentBanner, @NonNull HillLabelView isOrganicBanner,
      @NonNull ConstraintLayout layoutCountry, @NonNull LinearLayout layoutNumbers,
      @NonNull LayoutProductDetailsMoreBinding layoutProductDetailsMore,
      @NonNull ConstraintLayout layoutRateSave, @NonNull TextView packagingAndVolume,
      @NonNull TextView price, @NonNull Guideline productButtonsGuideline,
      @NonNull ImageView productImage, @NonNull ConstraintLayout productImageContainer,
      @NonNull TextView productNameBold, @NonNull TextView productNameThin,
      @NonNull TextView productNumberShort, @NonNull Button rateProductButton,
      @NonNull ProductRatingBinding ratingAndCommentContainer,
      @NonNull LayoutSaveToListButtonBinding saveToListButtonContainer,
      @NonNull Button showStoresWithStock, @NonNull RecyclerView stockCards,
      @NonNull TextView sugarContent, @NonNull TextView taste,
      @NonNull LinearLayout tasteClocksContainer, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull FloatingActionButton zoomInImageFab) {
    this.rootView = rootView;
    this.alcoholPercentage = alcoholPercentage;
    this.bannerContainer = bannerContainer;
    this.comparisonPrice = comparisonPrice;
    this.countryOfOriginTextInfo = countryOfOriginTextInfo;
    this.customCategoryTitle = customCategoryTitle;
    this.detailsNestedScrollView = detailsNestedScrollView;
    this.dividerLayoutNumbers = dividerLayoutNumbers;
    this.dividerLayoutStock = dividerLayoutStock;
    this.dividerTaste = dividerTaste;
    this.errorView = errorView;
    this.flag = flag;
    this.isNewInAssortmentBanner = isNewInAssortmentBanner;
    this.isOrganicBanner = isOrganicBanner;
    this.layoutCountry = layoutCountry;
    this.layoutNumbers = layoutNumbers;
    this.layoutProductDetailsMore = layoutProductDetailsMore;
    this.layoutRateSave = layoutRateSave;
    this.packagingAndVolume = packagingAndVolume;
    this.price = price;
    this.productButtonsGuideline = productButtonsGuideline;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productNameBold = productNameBold;
    this.productNameThin = productNameThin;
    this.productNumberShort = productNumberShort;
    this.rateProductButton = rateProductButton;
    this.ratingAndCommentContainer = ratingAndCommentContainer;
    this.saveToListButtonContainer = saveToListButtonContainer;
    this.showStoresWithStock = showStoresWithStock;
    this.stockCards = stockCards;
    this.sugarContent = sugarContent;
    this.taste = taste;
    this.tasteClocksContainer = tasteClocksContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.zoomInImageFab = zoomInImageFab;
  }

  /**
   * Returns the same root instance on every call, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater; parent is used only for layout
    // params, so the returned view is the layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root rather than parent; had the inflater attached, it would have
    // returned parent instead.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in declaration order, so when several views are absent the exception names only
    // the first; for example, with both flag and price absent, the search stops at flag and price
    // is never checked.
    missingId: {
      id = R.id.alcoholPercentage;
      // findChildViewById returns its result cast to the declared type, so a view with this id but
      // of another class fails here with a ClassCastException instead of the missing-view
      // exception.
      TextView alcoholPercentage = ViewBindings.findChildViewById(rootView, id);
      if (alcoholPercentage == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.comparison_price;
      TextView comparisonPrice = ViewBindings.findChildViewById(rootView, id);
      if (comparisonPrice == null) {
        break missingId;
      }

      id = R.id.country_of_origin_text_info;
      TextView countryOfOriginTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (countryOfOriginTextInfo == null) {
        break missingId;
      }

      id = R.id.customCategoryTitle;
      TextView customCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (customCategoryTitle == null) {
        break missingId;
      }

      id = R.id.details_nested_scroll_view;
      NestedScrollView detailsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.divider_layout_numbers;
      // Looked up as a plain View, so no class check applies to this divider, and the same holds
      // for the next two.
      View dividerLayoutNumbers = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayoutNumbers == null) {
        break missingId;
      }

      id = R.id.divider_layout_stock;
      View dividerLayoutStock = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayoutStock == null) {
        break missingId;
      }

      id = R.id.divider_taste;
      View dividerTaste = ViewBindings.findChildViewById(rootView, id);
      if (dividerTaste == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.isNewInAssortmentBanner;
      TextView isNewInAssortmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (isNewInAssortmentBanner == null) {
        break missingId;
      }

      id = R.id.isOrganicBanner;
      HillLabelView isOrganicBanner = ViewBindings.findChildViewById(rootView, id);
      if (isOrganicBanner == null) {
        break missingId;
      }

      id = R.id.layout_country;
      ConstraintLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_numbers;
      LinearLayout layoutNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumbers == null) {
        break missingId;
      }

      id = R.id.layout_product_details_more;
      // The include's container is first looked up as a plain View and then handed to the nested
      // binding, which checks the included layout's own children.
      View layoutProductDetailsMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductDetailsMore == null) {
        break missingId;
      }
      // If a child inside the included layout is absent, the nested bind throws its own exception
      // naming that child, and none of the lookups after this point run.
      LayoutProductDetailsMoreBinding binding_layoutProductDetailsMore = LayoutProductDetailsMoreBinding.bind(layoutProductDetailsMore);

      id = R.id.layout_rate_save;
      ConstraintLayout layoutRateSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateSave == null) {
        break missingId;
      }

      id = R.id.packagingAndVolume;
      TextView packagingAndVolume = ViewBindings.findChildViewById(rootView, id);
      if (packagingAndVolume == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_buttons_guideline;
      Guideline productButtonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (productButtonsGuideline == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_container;
      ConstraintLayout productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.productNameBold;
      TextView productNameBold = ViewBindings.findChildViewById(rootView, id);
      if (productNameBold == null) {
        break missingId;
      }

      id = R.id.productNameThin;
      TextView productNameThin = ViewBindings.findChildViewById(rootView, id);
      if (productNameThin == null) {
        break missingId;
      }

      id = R.id.productNumberShort;
      TextView productNumberShort = ViewBindings.findChildViewById(rootView, id);
      if (productNumberShort == null) {
        break missingId;
      }

      id = R.id.rate_product_button;
      Button rateProductButton = ViewBindings.findChildViewById(rootView, id);
      if (rateProductButton == null) {
        break missingId;
      }

      id = R.id.rating_and_comment_container;
      // Same two-step pattern as the earlier include: find the container, then let the rating
      // binding validate what is inside it.
      View ratingAndCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingAndCommentContainer == null) {
        break missingId;
      }
      ProductRatingBinding binding_ratingAndCommentContainer = ProductRatingBinding.bind(ratingAndCommentContainer);

      id = R.id.save_to_list_button_container;
      // The save-to-list section is an include too, so its container is kept only through the
      // binding built on the next step.
      View saveToListButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveToListButtonContainer == null) {
        break missingId;
      }
      LayoutSaveToListButtonBinding binding_saveToListButtonContainer = LayoutSaveToListButtonBinding.bind(saveToListButtonContainer);

      id = R.id.show_stores_with_stock;
      Button showStoresWithStock = ViewBindings.findChildViewById(rootView, id);
      if (showStoresWithStock == null) {
        break missingId;
      }

      id = R.id.stock_cards;
      // A RecyclerView found here may still have no adapter; bind checks only that the view
      // exists.
      RecyclerView stockCards = ViewBindings.findChildViewById(rootView, id);
      if (stockCards == null) {
        break missingId;
      }

      id = R.id.sugarContent;
      TextView sugarContent = ViewBindings.findChildViewById(rootView, id);
      if (sugarContent == null) {
        break missingId;
      }

      id = R.id.taste;
      TextView taste = ViewBindings.findChildViewById(rootView, id);
      if (taste == null) {
        break missingId;
      }

      id = R.id.tasteClocksContainer;
      LinearLayout tasteClocksContainer = ViewBindings.findChildViewById(rootView, id);
      if (tasteClocksContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.zoom_in_image_fab;
      FloatingActionButton zoomInImageFab = ViewBindings.findChildViewById(rootView, id);
      if (zoomInImageFab == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast runs last, so a layout whose root is
      // another type fails with a ClassCastException even after all children were found.
      return new FragmentProductDetailsBinding((CoordinatorLayout) rootView, alcoholPercentage,
          bannerContainer, comparisonPrice, countryOfOriginTextInfo, customCategoryTitle,
          detailsNestedScrollView, dividerLayoutNumbers, dividerLayoutStock, dividerTaste,
          errorView, flag, isNewInAssortmentBanner, isOrganicBanner, layoutCountry, layoutNumbers,
          binding_layoutProductDetailsMore, layoutRateSave, packagingAndVolume, price,
          productButtonsGuideline, productImage, productImageContainer, productNameBold,
          productNameThin, productNumberShort, rateProductButton, binding_ratingAndCommentContainer,
          binding_saveToListButtonContainer, showStoresWithStock, stockCards, sugarContent, taste,
          tasteClocksContainer, toolbar, toolbarTitle, zoomInImageFab);
    }
    // Reached only by a break; id still holds the value assigned just before the failed lookup,
    // which is the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException rather than a resource exception, so code that
    // catches binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
