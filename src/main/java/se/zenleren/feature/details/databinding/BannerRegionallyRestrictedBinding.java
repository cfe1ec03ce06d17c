/*
 * Binds the banner_regionally_restricted layout: a ConstraintLayout root holding a description
 * TextView, an ImageView and a label TextView. inflate produces the view tree and delegates to
 * bind. bind resolves each child by id in sequence and builds the binding only if all three exist;
 * otherwise it throws with the resource name of the first absent one.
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

public final class BannerRegionallyRestrictedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root view; the banner is the top of the layout, not a child.
   */
  @NonNull
  public final ConstraintLayout regionallyRestrictedBanner;

  @NonNull
  public final TextView regionallyRestrictedDescription;

  @NonNull
  public final ImageView regionallyRestrictedImage;

  @NonNull
  public final TextView regionallyRestrictedLabel;

  private BannerRegionallyRestrictedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout regionallyRestrictedBanner,
      @NonNull TextView regionallyRestrictedDescription,
      @NonNull ImageView regionallyRestrictedImage,
      @NonNull TextView regionallyRestrictedLabel) {
    this.rootView = rootView;
    this.regionallyRestrictedBanner = regionallyRestrictedBanner;
    this.regionallyRestrictedDescription = regionallyRestrictedDescription;
    this.regionallyRestrictedImage = regionallyRestrictedImage;
    this.regionallyRestrictedLabel = regionallyRestrictedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRegionallyRestrictedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRegionallyRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but leaves attaching to the addView below, so a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.banner_regionally_restricted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerRegionallyRestrictedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A failed lookup jumps past the return to the throw below, carrying the failing id in id.
    // Reaching the return means every child was found.
    missingId: {
      ConstraintLayout regionallyRestrictedBanner = (ConstraintLayout) rootView;

      // The order here is description, image, label. The first null stops the search, so the error
      // always names the earliest missing view in that order.
      id = R.id.regionally_restricted_description;
      // A view that has this id but is not a TextView triggers a ClassCastException on assignment
      // rather than the missing-view exception.
      TextView regionallyRestrictedDescription = ViewBindings.findChildViewById(rootView, id);
      if (regionallyRestrictedDescription == null) {
        break missingId;
      }

      id = R.id.regionally_restricted_image;
      ImageView regionallyRestrictedImage = ViewBindings.findChildViewById(rootView, id);
      if (regionallyRestrictedImage == null) {
        break missingId;
      }

      id = R.id.regionally_restricted_label;
      TextView regionallyRestrictedLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionallyRestrictedLabel == null) {
        break missingId;
      }

      return new BannerRegionallyRestrictedBinding((ConstraintLayout) rootView,
          regionallyRestrictedBanner, regionallyRestrictedDescription, regionallyRestrictedImage,
          regionallyRestrictedLabel);
    }
    // The numeric id becomes its resource name for the message. For example, a layout without the
    // label yields a message ending in id/regionally_restricted_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
