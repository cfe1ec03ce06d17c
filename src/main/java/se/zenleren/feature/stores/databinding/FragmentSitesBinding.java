/*
 * Holds typed references to the views of the fragment_sites layout, whose root is a
 * CoordinatorLayout. The views cover a search bar with input and clear button, a list of sites
 * with empty and error states, map controls, and a details bottom sheet with header, details and
 * loading views. Both inflate overloads end in bind, which finds all twenty-one children by ID in
 * a fixed order and throws on the first one absent. The store_details_empty child is wrapped in
 * its own ViewSiteDetailsLoadingBinding rather than kept as a raw view, so the binding nests
 * another binding.
 */
package se.zenleren.feature.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import se.zenleren.common.ui.ErrorView;
import se.zenleren.feature.stores.R;
import se.zenleren.feature.stores.SiteDetailsView;
import se.zenleren.feature.stores.SiteHeaderView;

public final class FragmentSitesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetDetails;

  @NonNull
  public final ConstraintLayout bottomSheetList;

  @NonNull
  public final ImageButton clear;

  @NonNull
  public final ImageButton closeDetails;

  @NonNull
  public final FloatingActionButton currentLocation;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references.
   */
  @NonNull
  public final Group emptySearch;

  @NonNull
  public final ImageView emptySearchImage;

  @NonNull
  public final TextView emptySearchText;

  @NonNull
  public final ErrorView errorSearch;

  /**
   * Typed as plain View because the layout declares no more specific type that the binding
   * exposes.
   */
  @NonNull
  public final View focusView;

  @NonNull
  public final ExtendedFloatingActionButton getDirections;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final LinearLayout locationHint;

  /**
   * Also a plain View; only the base View API is available through this field.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView sites;

  /**
   * A nested binding, not a view: reach the included layout's root and children through it.
   */
  @NonNull
  public final ViewSiteDetailsLoadingBinding storeDetailsEmpty;

  @NonNull
  public final NestedScrollView storeDetailsScrollView;

  @NonNull
  public final SiteDetailsView storeDetailsView;

  @NonNull
  public final SiteHeaderView storeHeaderView;

  /**
   * Private, so instances exist only through bind, after every lookup has succeeded; no field is
   * ever null.
   */
  private FragmentSitesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheetDetails, @NonNull ConstraintLayout bottomSheetList,
      @NonNull ImageButton clear, @NonNull ImageButton closeDetails,
      @NonNull FloatingActionButton currentLocation, @NonNull Group emptySearch,
      @NonNull ImageView emptySearchImage, @NonNull TextView emptySearchText,
      @NonNull ErrorView errorSearch, @NonNull View focusView,
      @NonNull ExtendedFloatingActionButton getDirections, @NonNull ImageView handle,
      @NonNull LinearLayout locationHint, @NonNull View overlay, @NonNull EditText searchInput,
      @NonNull ConstraintLayout searchLayout, @NonNull RecyclerView sites,
      @NonNull ViewSiteDetailsLoadingBinding storeDetailsEmpty,
      @NonNull NestedScrollView storeDetailsScrollView, @NonNull SiteDetailsView storeDetailsView,
      @NonNull SiteHeaderView storeHeaderView) {
    this.rootView = rootView;
    this.bottomSheetDetails = bottomSheetDetails;
    this.bottomSheetList = bottomSheetList;
    this.clear = clear;
    this.closeDetails = closeDetails;
    this.currentLocation = currentLocation;
    this.emptySearch = emptySearch;
    this.emptySearchImage = emptySearchImage;
    this.emptySearchText = emptySearchText;
    this.errorSearch = errorSearch;
    this.focusView = focusView;
    this.getDirections = getDirections;
    this.handle = handle;
    this.locationHint = locationHint;
    this.overlay = overlay;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.sites = sites;
    this.storeDetailsEmpty = storeDetailsEmpty;
    this.storeDetailsScrollView = storeDetailsScrollView;
    this.storeDetailsView = storeDetailsView;
    this.storeHeaderView = storeHeaderView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CoordinatorLayout root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand if asked; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSitesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, from bottomSheetDetails through
      // storeHeaderView. When several views are missing, the exception names the first in that
      // order; with both bottom sheets absent, it reports bottom_sheet_details.
      id = R.id.bottom_sheet_details;
      ConstraintLayout bottomSheetDetails = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDetails == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_list;
      ConstraintLayout bottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetList == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close_details;
      ImageButton closeDetails = ViewBindings.findChildViewById(rootView, id);
      if (closeDetails == null) {
        break missingId;
      }

      id = R.id.current_location;
      FloatingActionButton currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.empty_search;
      Group emptySearch = ViewBindings.findChildViewById(rootView, id);
      if (emptySearch == null) {
        break missingId;
      }

      id = R.id.empty_search_image;
      ImageView emptySearchImage = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchImage == null) {
        break missingId;
      }

      id = R.id.empty_search_text;
      TextView emptySearchText = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchText == null) {
        break missingId;
      }

      id = R.id.error_search;
      ErrorView errorSearch = ViewBindings.findChildViewById(rootView, id);
      if (errorSearch == null) {
        break missingId;
      }

      id = R.id.focus_view;
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.get_directions;
      ExtendedFloatingActionButton getDirections = ViewBindings.findChildViewById(rootView, id);
      if (getDirections == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.location_hint;
      LinearLayout locationHint = ViewBindings.findChildViewById(rootView, id);
      if (locationHint == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // This ID is R.id.searchInput, in camelCase unlike the snake_case IDs around it, so the
      // layout must declare it with exactly that spelling.
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sites;
      RecyclerView sites = ViewBindings.findChildViewById(rootView, id);
      if (sites == null) {
        break missingId;
      }

      id = R.id.store_details_empty;
      // Kept as a plain View only long enough to wrap it; the field stores the binding built from
      // it.
      View storeDetailsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsEmpty == null) {
        break missingId;
      }
      // The wrapping happens as soon as the view is found, before the remaining lookups for the
      // scroll view, details view and header view.
      ViewSiteDetailsLoadingBinding binding_storeDetailsEmpty = ViewSiteDetailsLoadingBinding.bind(storeDetailsEmpty);

      id = R.id.store_details_scroll_view;
      NestedScrollView storeDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.store_details_view;
      SiteDetailsView storeDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsView == null) {
        break missingId;
      }

      id = R.id.store_header_view;
      SiteHeaderView storeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (storeHeaderView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // a ClassCastException here, after all lookups have passed.
      return new FragmentSitesBinding((CoordinatorLayout) rootView, bottomSheetDetails,
          bottomSheetList, clear, closeDetails, currentLocation, emptySearch, emptySearchImage,
          emptySearchText, errorSearch, focusView, getDirections, handle, locationHint, overlay,
          searchInput, searchLayout, sites, binding_storeDetailsEmpty, storeDetailsScrollView,
          storeDetailsView, storeHeaderView);
    }
    // id holds whichever lookup failed last, so the message names exactly one missing view, even
    // if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
