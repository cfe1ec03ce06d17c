/*
 * Binds the banner_product_unavailable layout: a ConstraintLayout root with a description
 * TextView, an ImageView and a label TextView. inflate builds the tree and calls bind. bind looks
 * the three children up in a fixed order and returns a binding only when all are present,
 * otherwise it throws an exception naming the first one missing.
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

public final class BannerProductUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the banner container is the layout root.
   */
  @NonNull
  public final ConstraintLayout unavailableUnknownReasonBanner;

  @NonNull
  public final TextView unavailableUnknownReasonDescription;

  @NonNull
  public final ImageView unavailableUnknownReasonImage;

  @NonNull
  public final TextView unavailableUnknownReasonLabel;

  private BannerProductUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout unavailableUnknownReasonBanner,
      @NonNull TextView unavailableUnknownReasonDescription,
      @NonNull ImageView unavailableUnknownReasonImage,
      @NonNull TextView unavailableUnknownReasonLabel) {
    this.rootView = rootView;
    this.unavailableUnknownReasonBanner = unavailableUnknownReasonBanner;
    this.unavailableUnknownReasonDescription = unavailableUnknownReasonDescription;
    this.unavailableUnknownReasonImage = unavailableUnknownReasonImage;
    this.unavailableUnknownReasonLabel = unavailableUnknownReasonLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerProductUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerProductUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to parent only when attachToParent is true;
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_product_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerProductUnavailableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The labelled block gives one shared error path. A break leaves id set to the lookup that
    // failed, and only the return inside the block escapes with a result.
    missingId: {
      ConstraintLayout unavailableUnknownReasonBanner = (ConstraintLayout) rootView;

      // The lookups run as description, then image, then label, and stop at the first failure. A
      // later view is not searched once an earlier one is missing.
      id = R.id.unavailable_unknown_reason_description;
      TextView unavailableUnknownReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (unavailableUnknownReasonDescription == null) {
        break missingId;
      }

      id = R.id.unavailable_unknown_reason_image;
      ImageView unavailableUnknownReasonImage = ViewBindings.findChildViewById(rootView, id);
      if (unavailableUnknownReasonImage == null) {
        break missingId;
      }

      id = R.id.unavailable_unknown_reason_label;
      TextView unavailableUnknownReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (unavailableUnknownReasonLabel == null) {
        break missingId;
      }

      // The cast of rootView is checked only here, after all three lookups pass, so a wrong root
      // class shows up as a ClassCastException at this point.
      return new BannerProductUnavailableBinding((ConstraintLayout) rootView,
          unavailableUnknownReasonBanner, unavailableUnknownReasonDescription,
          unavailableUnknownReasonImage, unavailableUnknownReasonLabel);
    }
    // Because the lookups stop early, only one id is reported. For example, if both the image and
    // the label are missing, the message names id/unavailable_unknown_reason_image alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
