/*
 * Binds a two-option radio layout whose root RadioGroup is also bound as group, with the active
 * and inactive buttons as children. bind looks up the two buttons by id and casts the root for
 * group. Any missing button stops binding with an exception that names it.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.search.R;

public final class ItemFilterBoolBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton active;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton inactive;

  private ItemFilterBoolBinding(@NonNull RadioGroup rootView, @NonNull RadioButton active,
      @NonNull RadioGroup group, @NonNull RadioButton inactive) {
    this.rootView = rootView;
    this.active = active;
    this.group = group;
    this.inactive = inactive;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_bool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBoolBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Only the two buttons are looked up; the group comes from the root, so it cannot be missing.
    missingId: {
      id = R.id.active;
      RadioButton active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      // No lookup happens here and id is not reassigned. A later failure therefore still reports
      // the id it was actually looking for.
      RadioGroup group = (RadioGroup) rootView;

      // Example: if active is found but inactive is not, id is R.id.inactive at the break, and the
      // message names inactive.
      id = R.id.inactive;
      RadioButton inactive = ViewBindings.findChildViewById(rootView, id);
      if (inactive == null) {
        break missingId;
      }

      // The root is cast twice to the same type. If it is not a RadioGroup, ClassCastException is
      // thrown at the earlier cast.
      return new ItemFilterBoolBinding((RadioGroup) rootView, active, group, inactive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
