/*
 * Binds the product_rating layout: a ConstraintLayout root with a background view, comment and
 * label TextViews, a Guideline and a LinearLayout. bind resolves five child IDs in order and
 * exposes the root twice, as rootView and as productRating, because the product_rating ID belongs
 * to the root itself. A missing child ID fails with a NullPointerException naming it, and a root
 * of the wrong class fails with ClassCastException.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.details.R;

public final class ProductRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundTop;

  @NonNull
  public final TextView comment;

  /**
   * Bound like any other view, so a layout without guideline_rating fails bind even though a
   * Guideline draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineRating;

  /**
   * The same object as rootView, exposed under the name of its layout ID.
   */
  @NonNull
  public final ConstraintLayout productRating;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final TextView ratingLabel;

  private ProductRatingBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundTop,
      @NonNull TextView comment, @NonNull Guideline guidelineRating,
      @NonNull ConstraintLayout productRating, @NonNull LinearLayout rating,
      @NonNull TextView ratingLabel) {
    this.rootView = rootView;
    this.backgroundTop = backgroundTop;
    this.comment = comment;
    this.guidelineRating = guidelineRating;
    this.productRating = productRating;
    this.rating = rating;
    this.ratingLabel = ratingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById skips the root, which is why product_rating is taken by casting rootView
   * instead of by a lookup.
   */
  @NonNull
  public static ProductRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_top;
      View backgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTop == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.guideline_rating;
      Guideline guidelineRating = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRating == null) {
        break missingId;
      }

      // The root view itself is the product_rating view.
      ConstraintLayout productRating = (ConstraintLayout) rootView;

      // The cast above does no lookup and cannot break to missingId, so id keeps the
      // guideline_rating value until it is reassigned here.
      id = R.id.rating;
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      return new ProductRatingBinding((ConstraintLayout) rootView, backgroundTop, comment,
          guidelineRating, productRating, rating, ratingLabel);
    }
    // Example: a layout missing rating_label passes the first four checks and breaks with id equal
    // to R.id.rating_label; the message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
