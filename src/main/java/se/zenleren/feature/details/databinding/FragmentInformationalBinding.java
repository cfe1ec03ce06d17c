/*
 * Holds typed references to the informational screen's scroll view, content column and toolbar, so
 * callers avoid repeated id lookups. Callers start from one of the static inflate methods or from
 * bind on an existing view. inflate creates the view tree and hands its root to bind, which
 * resolves every required child and only then builds the object through the private constructor.
 * An instance therefore exists only when all three children were found, because bind throws on the
 * first one it cannot find.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.feature.details.R;

public final class FragmentInformationalBinding implements ViewBinding {
  /**
   * Root of the tree as cast in bind and returned by getRoot; a layout whose root is not a
   * CoordinatorLayout fails in bind with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView detailsNestedScrollView;

  @NonNull
  public final LinearLayout informationalContent;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInformationalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView detailsNestedScrollView,
      @NonNull LinearLayout informationalContent, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.detailsNestedScrollView = detailsNestedScrollView;
    this.informationalContent = informationalContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to resolve against, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true; parent only
    // supplies layout params, and any attaching happens by hand below so that bind always receives
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_informational, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.details_nested_scroll_view;
      NestedScrollView detailsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.informational_content;
      LinearLayout informationalContent = ViewBindings.findChildViewById(rootView, id);
      if (informationalContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInformationalBinding((CoordinatorLayout) rootView, detailsNestedScrollView,
          informationalContent, toolbar);
    }
    // Converts the failing id into its full resource name, of the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
