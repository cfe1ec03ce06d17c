/*
 * Binds the item_filter_radio layout: a LinearLayout root with a title and a RadioGroup whose
 * three RadioButtons are each exposed as their own field. inflate leads to bind, which resolves
 * the five IDs in the order group, no, not_important, title, yes and reports the first one that is
 * absent.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.search.R;

public final class ItemFilterRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final RadioButton notImportant;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton yes;

  private ItemFilterRadioBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup group,
      @NonNull RadioButton no, @NonNull RadioButton notImportant, @NonNull TextView title,
      @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.group = group;
    this.no = no;
    this.notImportant = notImportant;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the LinearLayout root; attaching is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRadioBinding bind(@NonNull View rootView) {
    int id;
    // The casts assume the view types declared in the layout; a view found under the right ID but
    // of another type throws ClassCastException instead of the missing-ID exception below.
    missingId: {
      id = R.id.group;
      RadioGroup group = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.no;
      RadioButton no = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // The field notImportant is found under the snake_case ID not_important.
      id = R.id.not_important;
      RadioButton notImportant = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (notImportant == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found, so a wrong root
      // type surfaces here and not as a missing ID.
      return new ItemFilterRadioBinding((LinearLayout) rootView, group, no, notImportant, title,
          yes);
    }
    // id still holds the ID of the lookup that broke out, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
