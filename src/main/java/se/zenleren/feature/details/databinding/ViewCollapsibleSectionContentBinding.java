/*
 * Wraps a layout whose views are inflated straight into a caller-supplied parent and keeps that
 * parent as the binding's root. No child views are looked up, so the binding carries only the
 * root.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import se.zenleren.feature.details.R;

public final class ViewCollapsibleSectionContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewCollapsibleSectionContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollapsibleSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the layout's views to parent and
    // returns parent. That is why parent itself becomes the root, not a new view.
    inflater.inflate(R.layout.view_collapsible_section_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCollapsibleSectionContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCollapsibleSectionContentBinding(rootView);
  }
}
