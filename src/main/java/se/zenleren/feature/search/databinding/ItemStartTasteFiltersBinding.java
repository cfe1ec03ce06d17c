/*
 * Binds the item_start_taste_filters layout, a ConstraintLayout root holding six FrameLayout
 * cells, a Guideline, a title and five value texts. The inflate overloads build the tree and hand
 * its root to bind. bind resolves the thirteen children in a fixed order, first the numbered
 * cells, then generalTasteFilterCell, guidelineMiddle and title, then value1 to value5. It throws
 * at the first missing id, so no binding exists with only some views set.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.search.R;

public final class ItemStartTasteFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * filterCell1 to filterCell5 and value1 to value5 are separate fields with matching suffixes;
   * nothing in this class links a cell to a value, so any pairing is up to the caller.
   */
  @NonNull
  public final FrameLayout filterCell1;

  @NonNull
  public final FrameLayout filterCell2;

  @NonNull
  public final FrameLayout filterCell3;

  @NonNull
  public final FrameLayout filterCell4;

  @NonNull
  public final FrameLayout filterCell5;

  @NonNull
  public final FrameLayout generalTasteFilterCell;

  /**
   * A Guideline is a ConstraintLayout helper that only marks a position for constraints, but bind
   * still treats its absence as an error.
   */
  @NonNull
  public final Guideline guidelineMiddle;

  /**
   * R.id.title is also used by other layouts in this package; each lookup is scoped to its own
   * root, so the shared id does not clash.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  private ItemStartTasteFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout filterCell1, @NonNull FrameLayout filterCell2,
      @NonNull FrameLayout filterCell3, @NonNull FrameLayout filterCell4,
      @NonNull FrameLayout filterCell5, @NonNull FrameLayout generalTasteFilterCell,
      @NonNull Guideline guidelineMiddle, @NonNull TextView title, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4,
      @NonNull TextView value5) {
    this.rootView = rootView;
    this.filterCell1 = filterCell1;
    this.filterCell2 = filterCell2;
    this.filterCell3 = filterCell3;
    this.filterCell4 = filterCell4;
    this.filterCell5 = filterCell5;
    this.generalTasteFilterCell = generalTasteFilterCell;
    this.guidelineMiddle = guidelineMiddle;
    this.title = title;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartTasteFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartTasteFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root as the returned view, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.item_start_taste_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartTasteFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id the error reports. For example, if filterCell3 and value2
    // are both missing, the block breaks at filterCell3, the fifth and later lookups never run,
    // and the message names filterCell3 only.
    missingId: {
      id = R.id.filterCell1;
      FrameLayout filterCell1 = ViewBindings.findChildViewById(rootView, id);
      if (filterCell1 == null) {
        break missingId;
      }

      id = R.id.filterCell2;
      FrameLayout filterCell2 = ViewBindings.findChildViewById(rootView, id);
      if (filterCell2 == null) {
        break missingId;
      }

      id = R.id.filterCell3;
      FrameLayout filterCell3 = ViewBindings.findChildViewById(rootView, id);
      if (filterCell3 == null) {
        break missingId;
      }

      id = R.id.filterCell4;
      FrameLayout filterCell4 = ViewBindings.findChildViewById(rootView, id);
      if (filterCell4 == null) {
        break missingId;
      }

      id = R.id.filterCell5;
      FrameLayout filterCell5 = ViewBindings.findChildViewById(rootView, id);
      if (filterCell5 == null) {
        break missingId;
      }

      id = R.id.generalTasteFilterCell;
      FrameLayout generalTasteFilterCell = ViewBindings.findChildViewById(rootView, id);
      if (generalTasteFilterCell == null) {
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

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      // All thirteen lookups succeeded by this point; the cast of the root is the last step that
      // can still fail, with ClassCastException.
      return new ItemStartTasteFiltersBinding((ConstraintLayout) rootView, filterCell1, filterCell2,
          filterCell3, filterCell4, filterCell5, generalTasteFilterCell, guidelineMiddle, title,
          value1, value2, value3, value4, value5);
    }
    // The failing id is turned into a readable resource name for the message; the exception type
    // is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
