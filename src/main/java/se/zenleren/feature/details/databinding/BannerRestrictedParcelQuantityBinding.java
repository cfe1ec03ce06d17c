/*
 * Binds the banner_restricted_parcel_quantity layout: a ConstraintLayout root with a description
 * TextView and an ImageView. inflate creates the views and passes the root to bind. bind looks up
 * both children and returns a binding only when each is present; otherwise it throws an exception
 * naming the first id not found.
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

public final class BannerRestrictedParcelQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view under the banner's name; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout restrictedParcelQuantityBanner;

  @NonNull
  public final TextView restrictedParcelQuantityDescription;

  @NonNull
  public final ImageView restrictedParcelQuantityImage;

  private BannerRestrictedParcelQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout restrictedParcelQuantityBanner,
      @NonNull TextView restrictedParcelQuantityDescription,
      @NonNull ImageView restrictedParcelQuantityImage) {
    this.rootView = rootView;
    this.restrictedParcelQuantityBanner = restrictedParcelQuantityBanner;
    this.restrictedParcelQuantityDescription = restrictedParcelQuantityDescription;
    this.restrictedParcelQuantityImage = restrictedParcelQuantityImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRestrictedParcelQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRestrictedParcelQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only on request; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.banner_restricted_parcel_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerRestrictedParcelQuantityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A break from this block skips the return and reaches the throw, with id left at the lookup
    // that returned null.
    missingId: {
      ConstraintLayout restrictedParcelQuantityBanner = (ConstraintLayout) rootView;

      // The description is checked first and the image second. If both are missing, the message
      // names only the description, since the image lookup never runs.
      id = R.id.restricted_parcel_quantity_description;
      TextView restrictedParcelQuantityDescription = ViewBindings.findChildViewById(rootView, id);
      if (restrictedParcelQuantityDescription == null) {
        break missingId;
      }

      id = R.id.restricted_parcel_quantity_image;
      // The search covers only views below rootView. A matching id on a view that is not an
      // ImageView fails with a ClassCastException.
      ImageView restrictedParcelQuantityImage = ViewBindings.findChildViewById(rootView, id);
      if (restrictedParcelQuantityImage == null) {
        break missingId;
      }

      return new BannerRestrictedParcelQuantityBinding((ConstraintLayout) rootView,
          restrictedParcelQuantityBanner, restrictedParcelQuantityDescription,
          restrictedParcelQuantityImage);
    }
    // The resource name turns the failing id into readable text. For example, a missing image
    // gives a message ending in id/restricted_parcel_quantity_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
