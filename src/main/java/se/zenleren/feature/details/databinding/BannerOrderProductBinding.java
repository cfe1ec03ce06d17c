/*
 * Binds the banner_order_product layout: a ConstraintLayout root holding a description TextView
 * and an ImageView. inflate creates the tree and calls bind, which looks up each child by id. bind
 * returns a binding only when both children are found, so every field of a returned binding is
 * set; otherwise it throws naming the missing id.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.details.R;

public final class BannerOrderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, aliased because the banner container is the layout's top view.
   */
  @NonNull
  public final ConstraintLayout orderProduct;

  @NonNull
  public final TextView orderProductDescription;

  @NonNull
  public final ImageView orderProductImage;

  private BannerOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderProduct, @NonNull TextView orderProductDescription,
      @NonNull ImageView orderProductImage) {
    this.rootView = rootView;
    this.orderProduct = orderProduct;
    this.orderProductDescription = orderProductDescription;
    this.orderProductImage = orderProductImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only for layout params and attached by hand afterwards.
    // With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.banner_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerOrderProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // The return inside the block is the only exit on success.
    missingId: {
      ConstraintLayout orderProduct = (ConstraintLayout) rootView;

      id = R.id.order_product_description;
      // Only views below rootView are searched. A view with this id but a different class fails
      // the assignment with a ClassCastException, not the missing-view error.
      TextView orderProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderProductDescription == null) {
        break missingId;
      }

      id = R.id.order_product_image;
      ImageView orderProductImage = ViewBindings.findChildViewById(rootView, id);
      if (orderProductImage == null) {
        break missingId;
      }

      return new BannerOrderProductBinding((ConstraintLayout) rootView, orderProduct,
          orderProductDescription, orderProductImage);
    }
    // The id is turned into its resource name for the message. For example, a missing image gives
    // a message ending in id/order_product_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
