/*
 * Binds the start screen layout, a ConstraintLayout root holding a list, a search field container
 * and a toolbar, to typed references. Both inflate overloads delegate to bind. bind looks up the
 * three children by id in order and throws, naming the first missing id, if any lookup fails. The
 * result holds final references to that single hierarchy.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.feature.search.R;

public final class FragmentStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout searchFieldToolBar;

  /**
   * Typed as the Material Components toolbar, so its menu and navigation members are reachable
   * without a cast.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout searchFieldToolBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchFieldToolBar = searchFieldToolBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. The parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    // The parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Example: with recyclerView present but searchFieldToolBar absent, the break leaves id at
    // R.id.searchFieldToolBar, and toolbar is never looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchFieldToolBar;
      FrameLayout searchFieldToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchFieldToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three children were found. The root cast still throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentStartBinding((ConstraintLayout) rootView, recyclerView, searchFieldToolBar,
          toolbar);
    }
    // getResourceName gives the package:type/entry form of the saved id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
