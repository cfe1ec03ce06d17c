/*
 * Binds the fragment_create_account layout: a CoordinatorLayout root holding a toolbar with its
 * title text, a NestedScrollView and a FrameLayout container. inflate loads the layout, optionally
 * attaches it, and then calls bind. bind looks up the four children in order and either returns
 * the finished binding or throws for the first one missing.
 */
package se.zenleren.feature.createaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.feature.createaccount.R;

public final class FragmentCreateAccountBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * A FrameLayout found by the create_account_fragment_container id and separate from the root,
   * unlike the activity binding, where root and container are the same view.
   */
  public final FrameLayout createAccountFragmentContainer;

  public final NestedScrollView scrollView;

  public final MaterialToolbar toolbar;

  public final TextView toolbarTitle;

  private FragmentCreateAccountBinding(CoordinatorLayout rootView,
      FrameLayout createAccountFragmentContainer,
      NestedScrollView scrollView, MaterialToolbar toolbar,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.createAccountFragmentContainer = createAccountFragmentContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentCreateAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreateAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added below and only when
    // attachToParent is true, so a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreateAccountBinding bind(View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.create_account_fragment_container;
      FrameLayout createAccountFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (createAccountFragmentContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // All four lookups have succeeded by this point; the root cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      return new FragmentCreateAccountBinding((CoordinatorLayout) rootView,
          createAccountFragmentContainer, scrollView, toolbar, toolbarTitle);
    }
    // For example, a layout without toolbar_title leaves id at R.id.toolbar_title, and that
    // entry's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
