/*
 * Binds the search_results_fragment layout: a LinearLayout root holding a results RecyclerView, a
 * searchInput TextView and a toolbar. inflate builds the view tree and passes it to bind, which
 * resolves each child by id and builds the instance only when all three are present. Any absent
 * view ends the lookup with a NullPointerException that names it.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.feature.search.R;

public final class SearchResultsFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView results;

  @NonNull
  public final TextView searchInput;

  @NonNull
  public final MaterialToolbar toolbar;

  private SearchResultsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView results, @NonNull TextView searchInput,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.results = results;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches the view, and addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.search_results_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order results, searchInput, toolbar, and id tracks the current one,
    // so if results exists but searchInput does not, id is R.id.searchInput when the block is
    // left.
    missingId: {
      id = R.id.results;
      RecyclerView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SearchResultsFragmentBinding((LinearLayout) rootView, results, searchInput,
          toolbar);
    }
    // Runs only when a lookup broke out; the resource name of the failed id goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
