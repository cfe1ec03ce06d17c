/*
 * Binds the lists-overview layout. inflate() inflates R.layout.fragment_lists_overview, and bind()
 * finds five children by id (the create-list button, the lists RecyclerView, its
 * SwipeRefreshLayout, the toolbar and the toolbar title) and stores them with the ConstraintLayout
 * root. Lookups run in a fixed order, and the first missing id ends binding with a
 * NullPointerException naming that id's resource. Callers use the public fields and getRoot()
 * after binding.
 */
package se.zenleren.feature.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import se.zenleren.feature.lists.R;

public final class FragmentListsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ExtendedFloatingActionButton, so the view under create_list in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final ExtendedFloatingActionButton createList;

  @NonNull
  public final RecyclerView lists;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLists;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentListsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton createList, @NonNull RecyclerView lists,
      @NonNull SwipeRefreshLayout swipeRefreshLists, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.createList = createList;
    this.lists = lists;
    this.swipeRefreshLists = swipeRefreshLists;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so the returned root is the layout's
    // own view. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_lists_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListsOverviewBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message.
    int id;
    // Any null lookup breaks out of this block with id still set to the failed lookup's id, and
    // the code after the block turns that id into the error message.
    missingId: {
      id = R.id.create_list;
      ExtendedFloatingActionButton createList = ViewBindings.findChildViewById(rootView, id);
      if (createList == null) {
        break missingId;
      }

      id = R.id.lists;
      RecyclerView lists = ViewBindings.findChildViewById(rootView, id);
      if (lists == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_lists;
      SwipeRefreshLayout swipeRefreshLists = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLists == null) {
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

      // Reached only when all five lookups succeeded. The root cast requires a ConstraintLayout
      // root.
      return new FragmentListsOverviewBinding((ConstraintLayout) rootView, createList, lists,
          swipeRefreshLists, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
