/*
 * Wraps the inflated rate-product layout, giving typed fields for the clear and save buttons, the
 * comment field, the rating row and the toolbar. inflate() creates the views from
 * fragment_rate_product and passes the root to bind(). bind() looks up each of the five views in
 * turn and throws a NullPointerException naming the first one it cannot find. The LinearLayout
 * root is kept for getRoot().
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.feature.details.R;
import se.zenleren.feature.details.rate.RatingValuesLayout;

/**
 * Binds the rate-product screen: the star row, the comment field, and the clear and save
 * buttons.
 */
public final class FragmentRateProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clear;

  @NonNull
  public final EditText comment;

  /**
   * The project's own rating view; the screen reads and sets the chosen stars through it.
   */
  @NonNull
  public final RatingValuesLayout ratingView;

  @NonNull
  public final Button save;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so a holder exists only once bind() has found all five views.
   */
  private FragmentRateProductBinding(@NonNull LinearLayout rootView, @NonNull Button clear,
      @NonNull EditText comment, @NonNull RatingValuesLayout ratingView, @NonNull Button save,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clear = clear;
    this.comment = comment;
    this.ratingView = ratingView;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the form used when the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below when requested.
    View root = inflater.inflate(R.layout.fragment_rate_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Views are checked in field order, and the first missing one ends the block.
    missingId: {
      // The lookup searches only under rootView, so ids like save or toolbar that other layouts
      // reuse resolve to this layout's views.
      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.rating_view;
      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // under rating_view fails here with ClassCastException, not later.
      RatingValuesLayout ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new FragmentRateProductBinding((LinearLayout) rootView, clear, comment, ratingView,
          save, toolbar);
    }
    // The exception reaches the caller of inflate() or bind(); a layout missing any of the five
    // views cannot be bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
