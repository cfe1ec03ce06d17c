/*
 * Binds a layout whose root is a TextView, reachable through getRoot and as productBanner, both
 * the same object. inflate creates the view, adds it to parent only on request, and passes it to
 * bind.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.zenleren.feature.details.R;

public final class ViewProductBannerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView productBanner;

  private ViewProductBannerBinding(@NonNull TextView rootView, @NonNull TextView productBanner) {
    this.rootView = rootView;
    this.productBanner = productBanner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; attaching follows when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to TextView, throwing ClassCastException for another type, and
    // productBanner aliases it.
    TextView productBanner = (TextView) rootView;

    return new ViewProductBannerBinding((TextView) rootView, productBanner);
  }
}
