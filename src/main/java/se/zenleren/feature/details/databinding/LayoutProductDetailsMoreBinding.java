/*
 * Holds typed references to the views of the layout_product_details_more layout, whose root is a
 * LinearLayout, so callers reach each view through a field instead of looking it up. Both inflate
 * overloads build the view tree from R.layout.layout_product_details_more and pass it to bind.
 * bind resolves 27 child IDs in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first ID it could not find. Every field is final and
 * set once, so a binding points at the views of the one tree it was bound to.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.details.R;

public final class LayoutProductDetailsMoreBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the root it is given to LinearLayout, so the layout's
   * top element must be a LinearLayout, or binding fails with ClassCastException after all child
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under the about_other_div ID satisfies bind; the
   * same holds for tasteAboutDiv and tasteDivider.
   */
  @NonNull
  public final View aboutOtherDiv;

  @NonNull
  public final LinearLayout aboutProductContent;

  /**
   * The about-product, more-info, other and taste groups each have a ConstraintLayout toggle, an
   * ImageView chevron, a TextView title and a LinearLayout content view. bind requires every one
   * of them, so a layout that drops any of these views cannot be bound at all.
   */
  @NonNull
  public final ConstraintLayout aboutProductDropdownToggle;

  @NonNull
  public final ImageView aboutProductTitleChevron;

  @NonNull
  public final TextView aboutProductTitleText;

  @NonNull
  public final LinearLayout moreInfoContent;

  @NonNull
  public final ConstraintLayout moreInfoDropdownToggle;

  @NonNull
  public final ImageView moreInfoTitleChevron;

  @NonNull
  public final TextView moreInfoTitleText;

  @NonNull
  public final LinearLayout otherContent;

  @NonNull
  public final ConstraintLayout otherDropdownToggle;

  @NonNull
  public final ImageView otherTitleChevron;

  @NonNull
  public final TextView otherTitleText;

  @NonNull
  public final View tasteAboutDiv;

  @NonNull
  public final LinearLayout tasteContent;

  /**
   * findChildViewById returns its generic type unchecked. If the view under this ID, or under
   * either of the other two Button IDs, is not a Button, the implicit cast in bind throws
   * ClassCastException instead of the missing-ID NullPointerException.
   */
  @NonNull
  public final Button tasteContentMoreAboutUsageButton;

  @NonNull
  public final LinearLayout tasteContentSectionAfterTasteSymbols;

  @NonNull
  public final LinearLayout tasteContentSectionAfterTasteclocks;

  @NonNull
  public final LinearLayout tasteContentSectionBeforeTasteclocks;

  /**
   * The only TableLayout among the fields. If the layout element under this ID becomes another
   * container class, this field type must change with it, or bind fails at the cast.
   */
  @NonNull
  public final TableLayout tasteContentSectionTasteSymbolsContainer;

  @NonNull
  public final LinearLayout tasteContentSectionTasteclocksContainer;

  @NonNull
  public final Button tasteContentTasteTypeButton;

  @NonNull
  public final Button tasteContentWhatAreTasteclocksButton;

  @NonNull
  public final View tasteDivider;

  @NonNull
  public final ImageView tasteTitleChevron;

  @NonNull
  public final ConstraintLayout tasteTitleDropdownToggle;

  @NonNull
  public final TextView tasteTitleText;

  private LayoutProductDetailsMoreBinding(@NonNull LinearLayout rootView,
      @NonNull View aboutOtherDiv, @NonNull LinearLayout aboutProductContent,
      @NonNull ConstraintLayout aboutProductDropdownToggle,
      @NonNull ImageView aboutProductTitleChevron, @NonNull TextView aboutProductTitleText,
      @NonNull LinearLayout moreInfoContent, @NonNull ConstraintLayout moreInfoDropdownToggle,
      @NonNull ImageView moreInfoTitleChevron, @NonNull TextView moreInfoTitleText,
      @NonNull LinearLayout otherContent, @NonNull ConstraintLayout otherDropdownToggle,
      @NonNull ImageView otherTitleChevron, @NonNull TextView otherTitleText,
      @NonNull View tasteAboutDiv, @NonNull LinearLayout tasteContent,
      @NonNull Button tasteContentMoreAboutUsageButton,
      @NonNull LinearLayout tasteContentSectionAfterTasteSymbols,
      @NonNull LinearLayout tasteContentSectionAfterTasteclocks,
      @NonNull LinearLayout tasteContentSectionBeforeTasteclocks,
      @NonNull TableLayout tasteContentSectionTasteSymbolsContainer,
      @NonNull LinearLayout tasteContentSectionTasteclocksContainer,
      @NonNull Button tasteContentTasteTypeButton, @NonNull Button tasteContentWhatAreTasteclocksButton,
      @NonNull View tasteDivider, @NonNull ImageView tasteTitleChevron,
      @NonNull ConstraintLayout tasteTitleDropdownToggle, @NonNull TextView tasteTitleText) {
    this.rootView = rootView;
    this.aboutOtherDiv = aboutOtherDiv;
    this.aboutProductContent = aboutProductContent;
    this.aboutProductDropdownToggle = aboutProductDropdownToggle;
    this.aboutProductTitleChevron = aboutProductTitleChevron;
    this.aboutProductTitleText = aboutProductTitleText;
    this.moreInfoContent = moreInfoContent;
    this.moreInfoDropdownToggle = moreInfoDropdownToggle;
    this.moreInfoTitleChevron = moreInfoTitleChevron;
    this.moreInfoTitleText = moreInfoTitleText;
    this.otherContent = otherContent;
    this.otherDropdownToggle = otherDropdownToggle;
    this.otherTitleChevron = otherTitleChevron;
    this.otherTitleText = otherTitleText;
    this.tasteAboutDiv = tasteAboutDiv;
    this.tasteContent = tasteContent;
    this.tasteContentMoreAboutUsageButton = tasteContentMoreAboutUsageButton;
    this.tasteContentSectionAfterTasteSymbols = tasteContentSectionAfterTasteSymbols;
    this.tasteContentSectionAfterTasteclocks = tasteContentSectionAfterTasteclocks;
    this.tasteContentSectionBeforeTasteclocks = tasteContentSectionBeforeTasteclocks;
    this.tasteContentSectionTasteSymbolsContainer = tasteContentSectionTasteSymbolsContainer;
    this.tasteContentSectionTasteclocksContainer = tasteContentSectionTasteclocksContainer;
    this.tasteContentTasteTypeButton = tasteContentTasteTypeButton;
    this.tasteContentWhatAreTasteclocksButton = tasteContentWhatAreTasteclocksButton;
    this.tasteDivider = tasteDivider;
    this.tasteTitleChevron = tasteTitleChevron;
    this.tasteTitleDropdownToggle = tasteTitleDropdownToggle;
    this.tasteTitleText = tasteTitleText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without a parent to build its layout params from and
   * stays detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutProductDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching: a non-null parent only supplies layout
   * params for the root, and attaching is left to the explicit addView. Passing attachToParent
   * true requires a non-null parent, because otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static LayoutProductDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_details_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when an ID is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each ID with ViewBindings.findChildViewById, which searches the root's descendants
   * but not the root itself, in the same order the fields are declared. The labeled block
   * missingId lets any failed lookup jump straight to the error path after it, with id still
   * holding the ID that failed.
   */
  @NonNull
  public static LayoutProductDetailsMoreBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the error path after it can read the last ID attempted.
    int id;
    missingId: {
      // Each step assigns id before its lookup. A new view added without that assignment would, on
      // failure, report the previous view's ID.
      id = R.id.about_other_div;
      View aboutOtherDiv = ViewBindings.findChildViewById(rootView, id);
      if (aboutOtherDiv == null) {
        break missingId;
      }

      id = R.id.about_product_content;
      LinearLayout aboutProductContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutProductContent == null) {
        break missingId;
      }

      id = R.id.about_product_dropdown_toggle;
      ConstraintLayout aboutProductDropdownToggle = ViewBindings.findChildViewById(rootView, id);
      if (aboutProductDropdownToggle == null) {
        break missingId;
      }

      id = R.id.about_product_title_chevron;
      ImageView aboutProductTitleChevron = ViewBindings.findChildViewById(rootView, id);
      if (aboutProductTitleChevron == null) {
        break missingId;
      }

      id = R.id.about_product_title_text;
      TextView aboutProductTitleText = ViewBindings.findChildViewById(rootView, id);
      if (aboutProductTitleText == null) {
        break missingId;
      }

      id = R.id.more_info_content;
      LinearLayout moreInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContent == null) {
        break missingId;
      }

      id = R.id.more_info_dropdown_toggle;
      ConstraintLayout moreInfoDropdownToggle = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoDropdownToggle == null) {
        break missingId;
      }

      id = R.id.more_info_title_chevron;
      ImageView moreInfoTitleChevron = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTitleChevron == null) {
        break missingId;
      }

      id = R.id.more_info_title_text;
      TextView moreInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTitleText == null) {
        break missingId;
      }

      id = R.id.other_content;
      LinearLayout otherContent = ViewBindings.findChildViewById(rootView, id);
      if (otherContent == null) {
        break missingId;
      }

      id = R.id.other_dropdown_toggle;
      ConstraintLayout otherDropdownToggle = ViewBindings.findChildViewById(rootView, id);
      if (otherDropdownToggle == null) {
        break missingId;
      }

      id = R.id.other_title_chevron;
      ImageView otherTitleChevron = ViewBindings.findChildViewById(rootView, id);
      if (otherTitleChevron == null) {
        break missingId;
      }

      id = R.id.other_title_text;
      TextView otherTitleText = ViewBindings.findChildViewById(rootView, id);
      if (otherTitleText == null) {
        break missingId;
      }

      id = R.id.taste_about_div;
      View tasteAboutDiv = ViewBindings.findChildViewById(rootView, id);
      if (tasteAboutDiv == null) {
        break missingId;
      }

      id = R.id.taste_content;
      LinearLayout tasteContent = ViewBindings.findChildViewById(rootView, id);
      if (tasteContent == null) {
        break missingId;
      }

      id = R.id.taste_content_more_about_usage_button;
      Button tasteContentMoreAboutUsageButton = ViewBindings.findChildViewById(rootView, id);
      if (tasteContentMoreAboutUsageButton == null) {
        break missingId;
      }

      id = R.id.taste_content_section_after_taste_symbols;
      LinearLayout tasteContentSectionAfterTasteSymbols = ViewBindings.findChildViewById(rootView, id);
      if (tasteContentSectionAfterTasteSymbols == null) {
        break missingId;
      }

      id = R.id.taste_content_section_after_tasteclocks;
      LinearLayout tasteContentSectionAfterTasteclocks = ViewBindings.findChildViewById(rootView, id);
      if (tasteContentSectionAfterTasteclocks == null) {
        break missingId;
      }

      id = R.id.taste_content_section_before_tasteclocks;
      LinearLayout tasteContentSectionBeforeTasteclocks = ViewBindings.findChildViewById(rootView, id);
      if (tasteContentSectionBeforeTasteclocks == null) {
        break missingId;
      }

      id = R.id.taste_content_section_taste_symbols_container;
      TableLayout tasteContentSectionTasteSymbolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tasteContentSectionTasteSymbolsContainer == null) {
        break missingId;
      }

      id = R.id.taste_content_section_tasteclocks_container;
      LinearLayout tasteContentSectionTasteclocksContainer = ViewBindings.findChildViewById(rootView, id);
      if (tasteContentSectionTasteclocksContainer == null) {
        break missingId;
      }

      id = R.id.taste_content_taste_type_button;
      Button tasteContentTasteTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (tasteContentTasteTypeButton == null) {
        break missingId;
      }

      id = R.id.taste_content_what_are_tasteclocks_button;
      Button tasteContentWhatAreTasteclocksButton = ViewBindings.findChildViewById(rootView, id);
      if (tasteContentWhatAreTasteclocksButton == null) {
        break missingId;
      }

      id = R.id.taste_divider;
      View tasteDivider = ViewBindings.findChildViewById(rootView, id);
      if (tasteDivider == null) {
        break missingId;
      }

      id = R.id.taste_title_chevron;
      ImageView tasteTitleChevron = ViewBindings.findChildViewById(rootView, id);
      if (tasteTitleChevron == null) {
        break missingId;
      }

      id = R.id.taste_title_dropdown_toggle;
      ConstraintLayout tasteTitleDropdownToggle = ViewBindings.findChildViewById(rootView, id);
      if (tasteTitleDropdownToggle == null) {
        break missingId;
      }

      id = R.id.taste_title_text;
      TextView tasteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tasteTitleText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast of rootView throws ClassCastException
      // if the root passed in is not a LinearLayout.
      return new LayoutProductDetailsMoreBinding((LinearLayout) rootView, aboutOtherDiv,
          aboutProductContent, aboutProductDropdownToggle, aboutProductTitleChevron,
          aboutProductTitleText, moreInfoContent, moreInfoDropdownToggle, moreInfoTitleChevron,
          moreInfoTitleText, otherContent, otherDropdownToggle, otherTitleChevron, otherTitleText,
          tasteAboutDiv, tasteContent, tasteContentMoreAboutUsageButton,
          tasteContentSectionAfterTasteSymbols, tasteContentSectionAfterTasteclocks,
          tasteContentSectionBeforeTasteclocks, tasteContentSectionTasteSymbolsContainer,
          tasteContentSectionTasteclocksContainer, tasteContentTasteTypeButton,
          tasteContentWhatAreTasteclocksButton, tasteDivider, tasteTitleChevron,
          tasteTitleDropdownToggle, tasteTitleText);
    }
    // Converts the int ID to its full resource name, so the message shows which view the layout
    // lacks. For example, a failure at taste_divider gives a name of the form
    // package:id/taste_divider. Only the first missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a required view fails at the bind call itself, not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
