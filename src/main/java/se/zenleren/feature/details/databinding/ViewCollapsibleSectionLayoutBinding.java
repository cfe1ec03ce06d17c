/*
 * Holds typed references to the header views of a collapsible section: a chevron image, a
 * ConstraintLayout toggle, a title text and a divider view. inflate adds the layout's views to an
 * existing parent. bind then looks up the four children by id in a fixed order and fails on the
 * first one that is absent.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.feature.details.R;

public final class ViewCollapsibleSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView sectionTitleChevron;

  @NonNull
  public final ConstraintLayout sectionTitleDropdownToggle;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final View tasteAboutDiv;

  private ViewCollapsibleSectionLayoutBinding(@NonNull View rootView,
      @NonNull ImageView sectionTitleChevron,
      @NonNull ConstraintLayout sectionTitleDropdownToggle, @NonNull TextView sectionTitleText,
      @NonNull View tasteAboutDiv) {
    this.rootView = rootView;
    this.sectionTitleChevron = sectionTitleChevron;
    this.sectionTitleDropdownToggle = sectionTitleDropdownToggle;
    this.sectionTitleText = sectionTitleText;
    this.tasteAboutDiv = tasteAboutDiv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollapsibleSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views join parent directly, so bind is handed parent and searches it for the four ids.
    inflater.inflate(R.layout.view_collapsible_section_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCollapsibleSectionLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and reaches the throw
    // with id still set to the id that was not found. For example, if the chevron and toggle are
    // found but the title text is not, id equals R.id.section_title_text when the throw runs.
    missingId: {
      id = R.id.section_title_chevron;
      ImageView sectionTitleChevron = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleChevron == null) {
        break missingId;
      }

      id = R.id.section_title_dropdown_toggle;
      ConstraintLayout sectionTitleDropdownToggle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleDropdownToggle == null) {
        break missingId;
      }

      id = R.id.section_title_text;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.taste_about_div;
      View tasteAboutDiv = ViewBindings.findChildViewById(rootView, id);
      if (tasteAboutDiv == null) {
        break missingId;
      }

      return new ViewCollapsibleSectionLayoutBinding(rootView, sectionTitleChevron,
          sectionTitleDropdownToggle, sectionTitleText, tasteAboutDiv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
