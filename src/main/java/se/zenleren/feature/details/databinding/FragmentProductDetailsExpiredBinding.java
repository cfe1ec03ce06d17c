/*
 * Binds the layout shown for an expired product, which holds only a toolbar, a category title, and
 * the product name split into bold and thin text views. inflate creates the tree and passes its
 * root to bind. bind finds all four children by id, throws on the first absent one, and otherwise
 * builds the object through the private constructor.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.feature.details.R;

public final class FragmentProductDetailsExpiredBinding implements ViewBinding {
  /**
   * The root as cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView customCategoryTitle;

  @NonNull
  public final TextView productNameBold;

  @NonNull
  public final TextView productNameThin;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so that every instance has passed bind's checks.
   */
  private FragmentProductDetailsExpiredBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView customCategoryTitle, @NonNull TextView productNameBold,
      @NonNull TextView productNameThin, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.customCategoryTitle = customCategoryTitle;
    this.productNameBold = productNameBold;
    this.productNameThin = productNameThin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater; attaching happens below, so bind receives the
    // layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_product_details_expired, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsExpiredBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The order of these lookups decides which id the exception names when several views are
    // absent.
    missingId: {
      id = R.id.customCategoryTitle;
      TextView customCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (customCategoryTitle == null) {
        break missingId;
      }

      id = R.id.productNameBold;
      TextView productNameBold = ViewBindings.findChildViewById(rootView, id);
      if (productNameBold == null) {
        break missingId;
      }

      id = R.id.productNameThin;
      TextView productNameThin = ViewBindings.findChildViewById(rootView, id);
      if (productNameThin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentProductDetailsExpiredBinding((CoordinatorLayout) rootView,
          customCategoryTitle, productNameBold, productNameThin, toolbar);
    }
    // getResourceName gives the package:id/entry form of the absent view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
