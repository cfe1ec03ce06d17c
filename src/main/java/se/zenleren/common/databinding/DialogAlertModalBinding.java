/*
 * Gives typed access to the views of the dialog_alert_modal layout: one button and two text views
 * under a ConstraintLayout root. Both inflate overloads create the layout and pass its root to
 * bind, which resolves each child by ID and hands them to the private constructor. bind can also
 * be used alone on a root that was inflated elsewhere. The fields are final and set once, so an
 * instance keeps the views it was built from.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.common.R;

public final class DialogAlertModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button modalButton;

  @NonNull
  public final TextView modalHeaderText;

  @NonNull
  public final TextView modalMessageText;

  private DialogAlertModalBinding(@NonNull ConstraintLayout rootView, @NonNull Button modalButton,
      @NonNull TextView modalHeaderText, @NonNull TextView modalMessageText) {
    this.rootView = rootView;
    this.modalButton = modalButton;
    this.modalHeaderText = modalHeaderText;
    this.modalMessageText = modalMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed while attach is forced to false, so the inflater can give the root layout
    // params from parent without adding it. As a result, attachToParent true with a null parent
    // fails at the addView below.
    View root = inflater.inflate(R.layout.dialog_alert_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertModalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.modal_button;
      Button modalButton = ViewBindings.findChildViewById(rootView, id);
      if (modalButton == null) {
        break missingId;
      }

      id = R.id.modal_header_text;
      TextView modalHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (modalHeaderText == null) {
        break missingId;
      }

      id = R.id.modal_message_text;
      TextView modalMessageText = ViewBindings.findChildViewById(rootView, id);
      if (modalMessageText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new DialogAlertModalBinding((ConstraintLayout) rootView, modalButton, modalHeaderText,
          modalMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
