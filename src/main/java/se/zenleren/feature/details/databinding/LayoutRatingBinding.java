/*
 * Binds the layout_rating layout, which is inflated directly into a caller-supplied parent and
 * exposes no child views, so the binding holds only that parent as its root.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import se.zenleren.feature.details.R;

public final class LayoutRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutRatingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because inflate with a non-null root attaches the layout's views to it.
   * bind then wraps the parent itself, so getRoot returns the parent, not a newly created view.
   */
  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRatingBinding bind(@NonNull View rootView) {
    // Runtime guard, since the @NonNull annotation is not enforced; a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutRatingBinding(rootView);
  }
}
