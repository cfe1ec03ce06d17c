/*
 * Gives typed access to the dialog_fragment_loading_modal layout, which holds three Lottie
 * animation views, a header text, a loading text, a button and a constraint Barrier under a
 * ConstraintLayout root. Inflation always goes through bind, which looks up all seven children by
 * ID in declaration order and only then builds the instance, so a returned binding never holds a
 * null field. The binding only holds references; nothing here shows, hides or plays the
 * animations.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import se.zenleren.common.R;

public final class DialogFragmentLoadingModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView modalErrorIcon;

  @NonNull
  public final TextView modalHeaderText;

  @NonNull
  public final Button modalLoadingButton;

  @NonNull
  public final LottieAnimationView modalLoadingIcon;

  @NonNull
  public final TextView modalLoadingText;

  @NonNull
  public final LottieAnimationView modalSuccessIcon;

  @NonNull
  public final Barrier topContentBarrier;

  private DialogFragmentLoadingModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView modalErrorIcon, @NonNull TextView modalHeaderText,
      @NonNull Button modalLoadingButton, @NonNull LottieAnimationView modalLoadingIcon,
      @NonNull TextView modalLoadingText, @NonNull LottieAnimationView modalSuccessIcon,
      @NonNull Barrier topContentBarrier) {
    this.rootView = rootView;
    this.modalErrorIcon = modalErrorIcon;
    this.modalHeaderText = modalHeaderText;
    this.modalLoadingButton = modalLoadingButton;
    this.modalLoadingIcon = modalLoadingIcon;
    this.modalLoadingText = modalLoadingText;
    this.modalSuccessIcon = modalSuccessIcon;
    this.topContentBarrier = topContentBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLoadingModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container, so
    // the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLoadingModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so the root is attached, if at all, by the
    // explicit addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_loading_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLoadingModalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // a layout lacking only modal_loading_icon, the first three checks pass and that ID is
    // reported.
    missingId: {
      id = R.id.modal_error_icon;
      LottieAnimationView modalErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (modalErrorIcon == null) {
        break missingId;
      }

      id = R.id.modal_header_text;
      TextView modalHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (modalHeaderText == null) {
        break missingId;
      }

      id = R.id.modal_loading_button;
      // The variable's declared type drives the cast of the lookup result, so a view with this ID
      // that is not a Button throws ClassCastException rather than reaching the null check.
      Button modalLoadingButton = ViewBindings.findChildViewById(rootView, id);
      if (modalLoadingButton == null) {
        break missingId;
      }

      id = R.id.modal_loading_icon;
      LottieAnimationView modalLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (modalLoadingIcon == null) {
        break missingId;
      }

      id = R.id.modal_loading_text;
      TextView modalLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (modalLoadingText == null) {
        break missingId;
      }

      id = R.id.modal_success_icon;
      LottieAnimationView modalSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (modalSuccessIcon == null) {
        break missingId;
      }

      // Barrier is a ConstraintLayout helper that is itself a View, so it is found by ID like the
      // visible children.
      id = R.id.top_content_barrier;
      Barrier topContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topContentBarrier == null) {
        break missingId;
      }

      return new DialogFragmentLoadingModalBinding((ConstraintLayout) rootView, modalErrorIcon,
          modalHeaderText, modalLoadingButton, modalLoadingIcon, modalLoadingText,
          modalSuccessIcon, topContentBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
