/*
 * Binds the grape filter layout, which has a search header and a list, to typed references for
 * eleven views under a ConstraintLayout root. Inflation always goes through bind, and bind looks
 * up each child by id in a fixed order. The binding is built only when every lookup succeeds;
 * otherwise bind throws, naming the first missing id. The fields are final, so a binding stays
 * tied to the single hierarchy it was made from.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import se.zenleren.common.ui.LoadingButtonView;
import se.zenleren.feature.search.R;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class FragmentFilterGrapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Shares the ImageButton type with close, so only the id tells the two apart in bind.
   */
  @NonNull
  public final ImageButton clear;

  @NonNull
  public final Button clearFilters;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LoadingButtonView doneButton;

  @NonNull
  public final FrameLayout doneContainer;

  @NonNull
  public final RecyclerView grapeFilterList;

  @NonNull
  public final View headerShadow;

  /**
   * A ConstraintLayout nested inside the root, bound as a separate reference from the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout searchHeader;

  /**
   * Typed as EditText, so callers get its text-editing members without a cast.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, once all eleven lookups have returned non-null views.
   */
  private FragmentFilterGrapeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageButton clear, @NonNull Button clearFilters, @NonNull ImageButton close,
      @NonNull LoadingButtonView doneButton, @NonNull FrameLayout doneContainer,
      @NonNull RecyclerView grapeFilterList, @NonNull View headerShadow,
      @NonNull ConstraintLayout searchHeader, @NonNull EditText searchInput,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clear = clear;
    this.clearFilters = clearFilters;
    this.close = close;
    this.doneButton = doneButton;
    this.doneContainer = doneContainer;
    this.grapeFilterList = grapeFilterList;
    this.headerShadow = headerShadow;
    this.searchHeader = searchHeader;
    this.searchInput = searchInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterGrapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterGrapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root and only borrows the parent's
    // LayoutParams. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_filter_grape, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers pass a
    // parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below the root, so views nested in searchHeader are found as well. A single
   * missing id stops the whole bind.
   */
  @NonNull
  public static FragmentFilterGrapeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Example: if the first five ids are found but done_container is absent, id holds
    // R.id.done_container when the break runs, and the exception names that id.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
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

      id = R.id.grape_filter_list;
      RecyclerView grapeFilterList = ViewBindings.findChildViewById(rootView, id);
      if (grapeFilterList == null) {
        break missingId;
      }

      id = R.id.header_shadow;
      View headerShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerShadow == null) {
        break missingId;
      }

      id = R.id.search_header;
      // The result is cast to ConstraintLayout on assignment, so a view of another class under
      // this id throws ClassCastException.
      ConstraintLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new FragmentFilterGrapeBinding((ConstraintLayout) rootView, barrier, clear,
          clearFilters, close, doneButton, doneContainer, grapeFilterList, headerShadow,
          searchHeader, searchInput, title);
    }
    // Converts the saved int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
