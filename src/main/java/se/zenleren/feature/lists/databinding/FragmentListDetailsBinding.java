/*
 * Binds the list-details layout to typed view references. inflate() inflates
 * R.layout.fragment_list_details and passes the root to bind(), which looks up each of eight child
 * views by id and wraps them, together with the root, in a binding object. The root must be a
 * ConstraintLayout, because bind casts it. If an id is not found, bind stops at the first missing
 * view and throws a NullPointerException that names that id's resource. Callers reach the views
 * through the public final fields and the root through getRoot().
 */
package se.zenleren.feature.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.feature.lists.R;

public final class FragmentListDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group emptyState;

  @NonNull
  public final LottieAnimationView emptyStateAnimation;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshProducts;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentListDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyState, @NonNull LottieAnimationView emptyStateAnimation,
      @NonNull ImageView emptyStateImage, @NonNull TextView emptyStateText,
      @NonNull RecyclerView products, @NonNull SwipeRefreshLayout swipeRefreshProducts,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.emptyStateAnimation = emptyStateAnimation;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateText = emptyStateText;
    this.products = products;
    this.swipeRefreshProducts = swipeRefreshProducts;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_list_details, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws. The one-argument
    // inflate passes null with false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListDetailsBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, leaving id at the
    // missing view's id. Falling through to the return inside the block means all eight views were
    // found.
    missingId: {
      id = R.id.empty_state;
      // findChildViewById searches the root's descendants, and its result is assigned to the field
      // type without a check. A view of another class under this id therefore fails with
      // ClassCastException rather than the missing-id message.
      Group emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_state_animation;
      LottieAnimationView emptyStateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateAnimation == null) {
        break missingId;
      }

      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_products;
      SwipeRefreshLayout swipeRefreshProducts = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshProducts == null) {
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

      // The cast to ConstraintLayout throws if the layout's root is another view type.
      return new FragmentListDetailsBinding((ConstraintLayout) rootView, emptyState,
          emptyStateAnimation, emptyStateImage, emptyStateText, products, swipeRefreshProducts,
          toolbar, toolbarTitle);
    }
    // Example: if R.id.products is absent, id still holds that value, and getResourceName returns
    // the full package:id/products form that goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
