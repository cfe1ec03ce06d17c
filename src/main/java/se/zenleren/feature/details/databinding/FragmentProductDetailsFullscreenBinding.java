/*
 * Binds the fullscreen product image layout, whose views are a CanvasView, a close button, the
 * image, and its container. Unlike the other bindings here, inflate adds the layout's views
 * straight into the given parent and binds the parent itself. The root is therefore the caller's
 * container rather than a view from the layout, and no overload without a parent exists. bind then
 * resolves the four children under that root and throws on the first absent one.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melsanor.apputils.canvasview.CanvasView;

import se.zenleren.feature.details.R;

public final class FragmentProductDetailsFullscreenBinding implements ViewBinding {
  /**
   * Typed as plain View and stored without a cast, since the root is whatever container the caller
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CanvasView canvasView;

  @NonNull
  public final ImageButton closeFullscreen;

  @NonNull
  public final ImageView productFullscreenImage;

  @NonNull
  public final ConstraintLayout productFullscreenImageContainer;

  private FragmentProductDetailsFullscreenBinding(@NonNull View rootView,
      @NonNull CanvasView canvasView, @NonNull ImageButton closeFullscreen,
      @NonNull ImageView productFullscreenImage,
      @NonNull ConstraintLayout productFullscreenImageContainer) {
    this.rootView = rootView;
    this.canvasView = canvasView;
    this.closeFullscreen = closeFullscreen;
    this.productFullscreenImage = productFullscreenImage;
    this.productFullscreenImageContainer = productFullscreenImageContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected explicitly before
    // the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they already sit under
    // parent when bind searches it.
    inflater.inflate(R.layout.fragment_product_details_fullscreen, parent);
    // When attaching, the inflater returns parent anyway; binding parent directly makes it the
    // stored root.
    return bind(parent);
  }

  @NonNull
  public static FragmentProductDetailsFullscreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // When several views are absent, the first in this order is the one named in the exception.
    missingId: {
      id = R.id.canvas_view;
      CanvasView canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.close_fullscreen;
      ImageButton closeFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (closeFullscreen == null) {
        break missingId;
      }

      id = R.id.product_fullscreen_image;
      ImageView productFullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (productFullscreenImage == null) {
        break missingId;
      }

      id = R.id.product_fullscreen_image_container;
      ConstraintLayout productFullscreenImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productFullscreenImageContainer == null) {
        break missingId;
      }

      // No cast is applied: rootView is kept exactly as given, so any view type works as the root.
      return new FragmentProductDetailsFullscreenBinding(rootView, canvasView, closeFullscreen,
          productFullscreenImage, productFullscreenImageContainer);
    }
    // Reached only through a break; id holds the absent view's id, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
