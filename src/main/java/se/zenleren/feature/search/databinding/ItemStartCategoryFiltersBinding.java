/*
 * Gives typed access to the item_start_category_filters layout: a title, a see-all button, a
 * general category cell, five numbered filter cells and a middle Guideline, all under a
 * ConstraintLayout root. The inflate overloads load the layout detached and call bind. bind checks
 * the nine ids in a fixed order, then passes the found views to the private constructor, or throws
 * naming the first missing id. The five filter cells are separate fields rather than an array, so
 * code that picks a cell by position has to map each index to its own field.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import se.zenleren.feature.search.R;

public final class ItemStartCategoryFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button categorySeeAll;

  /**
   * filterCell1 to filterCell5 each have their own id and field, so their count is fixed.
   * Supporting a sixth cell would take a new field, lookup and constructor argument.
   */
  @NonNull
  public final MaterialTextView filterCell1;

  @NonNull
  public final MaterialTextView filterCell2;

  @NonNull
  public final MaterialTextView filterCell3;

  @NonNull
  public final MaterialTextView filterCell4;

  @NonNull
  public final MaterialTextView filterCell5;

  @NonNull
  public final MaterialTextView generalCategoryFilterCell;

  /**
   * A Guideline draws nothing, yet bind still requires it, so a layout without guidelineMiddle
   * fails to bind.
   */
  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private ItemStartCategoryFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button categorySeeAll, @NonNull MaterialTextView filterCell1,
      @NonNull MaterialTextView filterCell2, @NonNull MaterialTextView filterCell3,
      @NonNull MaterialTextView filterCell4, @NonNull MaterialTextView filterCell5,
      @NonNull MaterialTextView generalCategoryFilterCell, @NonNull Guideline guidelineMiddle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.categorySeeAll = categorySeeAll;
    this.filterCell1 = filterCell1;
    this.filterCell2 = filterCell2;
    this.filterCell3 = filterCell3;
    this.filterCell4 = filterCell4;
    this.filterCell5 = filterCell5;
    this.generalCategoryFilterCell = generalCategoryFilterCell;
    this.guidelineMiddle = guidelineMiddle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartCategoryFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartCategoryFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root. Attaching, if requested,
    // happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_start_category_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartCategoryFiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Checks run in this order: categorySeeAll, filterCell1 to filterCell5,
    // generalCategoryFilterCell, guidelineMiddle, title. If filterCell3 and title are both absent,
    // the block breaks at filterCell3 and title is never checked.
    missingId: {
      id = R.id.category_see_all;
      Button categorySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (categorySeeAll == null) {
        break missingId;
      }

      id = R.id.filterCell1;
      MaterialTextView filterCell1 = ViewBindings.findChildViewById(rootView, id);
      if (filterCell1 == null) {
        break missingId;
      }

      id = R.id.filterCell2;
      MaterialTextView filterCell2 = ViewBindings.findChildViewById(rootView, id);
      if (filterCell2 == null) {
        break missingId;
      }

      id = R.id.filterCell3;
      MaterialTextView filterCell3 = ViewBindings.findChildViewById(rootView, id);
      if (filterCell3 == null) {
        break missingId;
      }

      id = R.id.filterCell4;
      MaterialTextView filterCell4 = ViewBindings.findChildViewById(rootView, id);
      if (filterCell4 == null) {
        break missingId;
      }

      id = R.id.filterCell5;
      MaterialTextView filterCell5 = ViewBindings.findChildViewById(rootView, id);
      if (filterCell5 == null) {
        break missingId;
      }

      id = R.id.generalCategoryFilterCell;
      // The result is assigned to a MaterialTextView, so a view of another class under this id
      // fails with ClassCastException at this assignment rather than returning null.
      MaterialTextView generalCategoryFilterCell = ViewBindings.findChildViewById(rootView, id);
      if (generalCategoryFilterCell == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemStartCategoryFiltersBinding((ConstraintLayout) rootView, categorySeeAll,
          filterCell1, filterCell2, filterCell3, filterCell4, filterCell5, generalCategoryFilterCell,
          guidelineMiddle, title);
    }
    // id still holds the value of the lookup that broke out, and it is turned into a
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
