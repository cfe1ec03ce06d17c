/*
 * Holds typed references to the views of the search_field_fragment layout: a ConstraintLayout
 * root, a clear ImageButton, an ErrorView, a results RecyclerView, a searchInput EditText and a
 * toolbar. Both inflate overloads end in bind, which looks up each required child by id once and
 * throws if any is absent. Callers can then read the public fields directly, with no further
 * lookups or null checks, and getRoot supplies the top view to show.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.common.ui.ErrorView;
import se.zenleren.feature.search.R;

public final class SearchFieldFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so the root of the
   * bound layout must be one or the cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clear;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView results;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final MaterialToolbar toolbar;

  private SearchFieldFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton clear,
      @NonNull ErrorView errorView, @NonNull RecyclerView results,
      @NonNull EditText searchInput, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clear = clear;
    this.errorView = errorView;
    this.results = results;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFieldFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFieldFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the
    // third argument is false, so the inflater never attaches it; attaching happens below only
    // when the caller asks.
    View root = inflater.inflate(R.layout.search_field_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFieldFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; for example,
    // if clear is found but error_view is not, id ends as R.id.error_view and the lookups after it
    // are skipped.
    missingId: {
      id = R.id.clear;
      ImageButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.results;
      RecyclerView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SearchFieldFragmentBinding((ConstraintLayout) rootView, clear, errorView, results,
          searchInput, toolbar);
    }
    // Reached only after a break; the numeric id is turned into its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
