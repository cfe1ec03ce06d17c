/*
 * Wraps the site-details loading layout, whose root is a LinearLayout and which has no child views
 * to expose. Both inflate overloads create the layout, add it to parent only when asked, and hand
 * the new root to bind, which checks it for null and casts it.
 */
package se.zenleren.feature.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.zenleren.feature.stores.R;

public final class ViewSiteDetailsLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSiteDetailsLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSiteDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so attachToParent alone decides whether parent gets the view; parent
    // must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.view_site_details_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSiteDetailsLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSiteDetailsLoadingBinding((LinearLayout) rootView);
  }
}
