/*
 * Binds the labs alert dialog layout, a LinearLayout root holding a go-to button, a text view and
 * a title view. inflate creates the layout without attaching it and optionally adds it to parent.
 * bind then looks up the three children in order and fails at the first missing one.
 */
package se.zenleren.labs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.labs.common.R;

public final class DialogFragmentLabsAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goToButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogFragmentLabsAlertBinding(@NonNull LinearLayout rootView,
      @NonNull Button goToButton, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.goToButton = goToButton;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLabsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLabsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, which then only supplies layout params; attaching
    // is left to the check below, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_labs_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLabsAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the failed view: if go_to_button
      // is found but text isn't, the exception names R.id.text.
      id = R.id.go_to_button;
      Button goToButton = ViewBindings.findChildViewById(rootView, id);
      if (goToButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root, so a root other than a LinearLayout throws ClassCastException even when
      // all three children exist.
      return new DialogFragmentLabsAlertBinding((LinearLayout) rootView, goToButton, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
