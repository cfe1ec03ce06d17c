/*
 * Binds a date range filter item layout to typed references: two cards with a label and a
 * selected-date text for each end of the range, under a ConstraintLayout root. The inflate
 * overloads delegate to bind, which looks up the six children by id in a fixed order. If any child
 * is missing, no binding is built and bind throws, naming the first missing id. The fields are
 * final and point into one hierarchy.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import se.zenleren.feature.search.R;

public final class ItemFilterDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dateFrom and dateTo share a type, so swapping their ids would go unnoticed by bind.
   */
  @NonNull
  public final MaterialCardView dateFrom;

  @NonNull
  public final MaterialCardView dateTo;

  @NonNull
  public final TextView fromLabel;

  /**
   * The four TextViews are told apart only by id; bind checks none of their contents.
   */
  @NonNull
  public final TextView selectedFromDate;

  @NonNull
  public final TextView selectedToDate;

  @NonNull
  public final TextView toLabel;

  /**
   * Private; bind calls it only after all six lookups have returned non-null views.
   */
  private ItemFilterDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView dateFrom, @NonNull MaterialCardView dateTo,
      @NonNull TextView fromLabel, @NonNull TextView selectedFromDate,
      @NonNull TextView selectedToDate, @NonNull TextView toLabel) {
    this.rootView = rootView;
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    this.fromLabel = fromLabel;
    this.selectedFromDate = selectedFromDate;
    this.selectedToDate = selectedToDate;
    this.toLabel = toLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back this layout's root. The parent, when given, only
    // lends LayoutParams.
    View root = inflater.inflate(R.layout.item_filter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Example: if the two cards and from_label are present but selected_from_date is not, id is
    // R.id.selected_from_date at the break, and the last two ids are never checked.
    missingId: {
      // findChildViewById searches below the root, and its generic result is cast to
      // MaterialCardView on assignment, so a view of another class under this id throws
      // ClassCastException.
      id = R.id.date_from;
      MaterialCardView dateFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.date_to;
      MaterialCardView dateTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.from_label;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.selected_from_date;
      TextView selectedFromDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedFromDate == null) {
        break missingId;
      }

      id = R.id.selected_to_date;
      TextView selectedToDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedToDate == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFilterDateBinding((ConstraintLayout) rootView, dateFrom, dateTo, fromLabel,
          selectedFromDate, selectedToDate, toLabel);
    }
    // The saved id becomes its package:type/entry resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
