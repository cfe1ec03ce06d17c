/*
 * Binds the item_filter_range layout: a ConstraintLayout root holding an error text, a RangeSlider
 * and, for each end of the range, a TextInputLayout, a TextInputEditText and a label. The
 * one-argument inflate delegates to the three-argument one, which inflates detached, optionally
 * attaches, then calls bind. bind resolves eight IDs in alphabetical order (error, from,
 * from_input, from_label, slider, to, to_input, to_label) and builds the binding only if every one
 * is found.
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

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.zenleren.feature.search.R;

public final class ItemFilterRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextInputLayout from;

  @NonNull
  public final TextInputEditText fromInput;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final TextInputLayout to;

  @NonNull
  public final TextInputEditText toInput;

  @NonNull
  public final TextView toLabel;

  /**
   * Every field is final and set once here, so a binding always points at the same views for its
   * whole life.
   */
  private ItemFilterRangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView error,
      @NonNull TextInputLayout from, @NonNull TextInputEditText fromInput,
      @NonNull TextView fromLabel, @NonNull RangeSlider slider, @NonNull TextInputLayout to,
      @NonNull TextInputEditText toInput, @NonNull TextView toLabel) {
    this.rootView = rootView;
    this.error = error;
    this.from = from;
    this.fromInput = fromInput;
    this.fromLabel = fromLabel;
    this.slider = slider;
    this.to = to;
    this.toInput = toInput;
    this.toLabel = toLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the parent must be non-null
    // because it is added to directly.
    View root = inflater.inflate(R.layout.item_filter_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRangeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the first view not found;
    // later views are then never searched.
    missingId: {
      id = R.id.error;
      TextView error = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.from;
      TextInputLayout from = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.from_input;
      // fromInput and toInput are cast to TextInputEditText, so a plain EditText under those IDs
      // throws ClassCastException.
      TextInputEditText fromInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fromInput == null) {
        break missingId;
      }

      id = R.id.from_label;
      TextView fromLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.slider;
      RangeSlider slider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.to;
      TextInputLayout to = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.to_input;
      TextInputEditText toInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (toInput == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextView toLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root is cast to ConstraintLayout
      // at this point.
      return new ItemFilterRangeBinding((ConstraintLayout) rootView, error, from, fromInput,
          fromLabel, slider, to, toInput, toLabel);
    }
    // Example: if the layout had no to_label view, id would be R.id.to_label here and the message
    // would carry that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
