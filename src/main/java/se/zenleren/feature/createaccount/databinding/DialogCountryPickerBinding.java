/*
 * Holds typed references to the views of the dialog_country_picker layout: a close button, a title
 * with its divider, action text and checkmark images for Norway, Sweden and an other option, and
 * dividers after Norway and Sweden. inflate loads the layout, optionally attaches it, and then
 * calls bind. bind looks up each child by id in a fixed order and either returns a binding with
 * every field non-null or throws naming the first id it could not find. Callers read the views
 * directly through the public final fields.
 */
package se.zenleren.feature.createaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.createaccount.R;

public final class DialogCountryPickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton close;

  public final View dividerTitle;

  public final TextView norwayAction;

  public final ImageView norwayCheckmark;

  public final View norwayDivider;

  /**
   * The other option has an action and a checkmark but, unlike Norway and Sweden, no divider field
   * of its own.
   */
  public final TextView otherAction;

  public final ImageView otherCheckmark;

  public final TextView swedenAction;

  public final ImageView swedenCheckmark;

  public final View swedenDivider;

  public final TextView title;

  private DialogCountryPickerBinding(ConstraintLayout rootView,
      ImageButton close, View dividerTitle, TextView norwayAction,
      ImageView norwayCheckmark, View norwayDivider,
      TextView otherAction, ImageView otherCheckmark,
      TextView swedenAction, ImageView swedenCheckmark,
      View swedenDivider, TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.dividerTitle = dividerTitle;
    this.norwayAction = norwayAction;
    this.norwayCheckmark = norwayCheckmark;
    this.norwayDivider = norwayDivider;
    this.otherAction = otherAction;
    this.otherCheckmark = otherCheckmark;
    this.swedenAction = swedenAction;
    this.swedenCheckmark = swedenCheckmark;
    this.swedenDivider = swedenDivider;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params derived from a parent and is left
   * unattached.
   */
  public static DialogCountryPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCountryPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while the view is added only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, so when several are absent, the first one in that order
   * is the one reported.
   */
  public static DialogCountryPickerBinding bind(View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.norway_action;
      TextView norwayAction = ViewBindings.findChildViewById(rootView, id);
      if (norwayAction == null) {
        break missingId;
      }

      id = R.id.norway_checkmark;
      ImageView norwayCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (norwayCheckmark == null) {
        break missingId;
      }

      id = R.id.norway_divider;
      View norwayDivider = ViewBindings.findChildViewById(rootView, id);
      if (norwayDivider == null) {
        break missingId;
      }

      id = R.id.other_action;
      TextView otherAction = ViewBindings.findChildViewById(rootView, id);
      if (otherAction == null) {
        break missingId;
      }

      id = R.id.other_checkmark;
      ImageView otherCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (otherCheckmark == null) {
        break missingId;
      }

      id = R.id.sweden_action;
      TextView swedenAction = ViewBindings.findChildViewById(rootView, id);
      if (swedenAction == null) {
        break missingId;
      }

      id = R.id.sweden_checkmark;
      ImageView swedenCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (swedenCheckmark == null) {
        break missingId;
      }

      id = R.id.sweden_divider;
      View swedenDivider = ViewBindings.findChildViewById(rootView, id);
      if (swedenDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new DialogCountryPickerBinding((ConstraintLayout) rootView, close, dividerTitle,
          norwayAction, norwayCheckmark, norwayDivider, otherAction, otherCheckmark,
          swedenAction, swedenCheckmark, swedenDivider, title);
    }
    // Turns the numeric id into its resource name; for example, if sweden_action is absent, id
    // still holds R.id.sweden_action and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads pass this NullPointerException on to their callers when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
