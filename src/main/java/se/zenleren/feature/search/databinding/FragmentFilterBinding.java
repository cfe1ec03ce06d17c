/*
 * Binds the filter screen layout to typed references for eleven child views under a
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called on a view
 * that is already inflated. bind looks up every child by id in a fixed order and builds the
 * binding only when all of them are found. Views are looked up once, and later code reads the
 * final fields directly.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.common.ui.ErrorView;
import se.zenleren.common.ui.LoadingButtonView;
import se.zenleren.feature.search.R;

/**
 * Instances come only from bind, because the constructor is private, and every field points into
 * the same hierarchy that getRoot returns.
 */
public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activeFilters;

  @NonNull
  public final FrameLayout activeFiltersContainer;

  /**
   * A ConstraintLayout Barrier is a layout helper that draws nothing, yet bind still requires it
   * like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button clearFilters;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LoadingButtonView doneButton;

  @NonNull
  public final FrameLayout doneContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView filterList;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View headerShadow;

  @NonNull
  public final TextView title;

  /**
   * The only caller is bind, which reaches this point after every lookup has succeeded, so no
   * argument is null here.
   */
  private FragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeFilters, @NonNull FrameLayout activeFiltersContainer,
      @NonNull Barrier barrier, @NonNull Button clearFilters, @NonNull ImageButton close,
      @NonNull LoadingButtonView doneButton, @NonNull FrameLayout doneContainer,
      @NonNull ErrorView errorView, @NonNull RecyclerView filterList, @NonNull View headerShadow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activeFilters = activeFilters;
    this.activeFiltersContainer = activeFiltersContainer;
    this.barrier = barrier;
    this.clearFilters = clearFilters;
    this.close = close;
    this.doneButton = doneButton;
    this.doneContainer = doneContainer;
    this.errorView = errorView;
    this.filterList = filterList;
    this.headerShadow = headerShadow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no LayoutParams from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view itself. A given parent still
    // supplies LayoutParams, and the call returns the inflated root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // With attachToParent true, the parent must be non-null, or addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all eleven ids, wherever it was inflated. The first id
   * not found stops the search and throws.
   */
  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Example: if active_filters and active_filters_container are found but barrier is not, id
    // still holds R.id.barrier at the break, so the message names barrier and the later ids are
    // never checked.
    missingId: {
      id = R.id.active_filters;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException instead of returning null.
      RecyclerView activeFilters = ViewBindings.findChildViewById(rootView, id);
      if (activeFilters == null) {
        break missingId;
      }

      id = R.id.active_filters_container;
      FrameLayout activeFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeFiltersContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clear_filters;
      Button clearFilters = ViewBindings.findChildViewById(rootView, id);
      if (clearFilters == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done_button;
      LoadingButtonView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.done_container;
      FrameLayout doneContainer = ViewBindings.findChildViewById(rootView, id);
      if (doneContainer == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.header_shadow;
      View headerShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerShadow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child is present.
      return new FragmentFilterBinding((ConstraintLayout) rootView, activeFilters,
          activeFiltersContainer, barrier, clearFilters, close, doneButton, doneContainer,
          errorView, filterList, headerShadow, title);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // "Missing required view with ID: <package>:id/barrier".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
