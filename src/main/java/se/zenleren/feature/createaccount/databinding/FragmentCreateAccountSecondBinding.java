/*
 * Binds the views of the fragment_create_account_second layout to typed fields, so callers get
 * them without looking each one up again. Both inflate overloads end in bind, and bind also
 * accepts a view that was inflated elsewhere. bind resolves nine required children by id and
 * throws on the first one it cannot find. As a result, a constructed instance holds a non-null
 * reference in every field.
 */
package se.zenleren.feature.createaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.common.ui.TextInputView;
import se.zenleren.feature.createaccount.R;

public final class FragmentCreateAccountSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final TextInputView emailInput;

  @NonNull
  public final View focusView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextInputView mobileInput;

  @NonNull
  public final TextInputView passwordInput;

  @NonNull
  public final CheckBox termsAndConditionCheckbox;

  @NonNull
  public final Button termsAndConditionText;

  @NonNull
  public final TextView userDetailsHeader;

  /**
   * Private, so every instance comes from bind, which has already checked every reference for
   * null.
   */
  private FragmentCreateAccountSecondBinding(@NonNull LinearLayout rootView,
      @NonNull Button createAccountButton, @NonNull TextInputView emailInput,
      @NonNull View focusView, @NonNull TextView infoText, @NonNull TextInputView mobileInput,
      @NonNull TextInputView passwordInput, @NonNull CheckBox termsAndConditionCheckbox,
      @NonNull Button termsAndConditionText, @NonNull TextView userDetailsHeader) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.emailInput = emailInput;
    this.focusView = focusView;
    this.infoText = infoText;
    this.mobileInput = mobileInput;
    this.passwordInput = passwordInput;
    this.termsAndConditionCheckbox = termsAndConditionCheckbox;
    this.termsAndConditionText = termsAndConditionText;
    this.userDetailsHeader = userDetailsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_create_account_second, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountSecondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    // Because id is set before each lookup, it still names the view that failed. If email_input is
    // absent, for example, the check stops after create_account_button and the remaining seven ids
    // are never looked up.
    missingId: {
      id = R.id.create_account_button;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.focus_view;
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      TextInputView mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.terms_and_condition_checkbox;
      CheckBox termsAndConditionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_and_condition_text;
      Button termsAndConditionText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionText == null) {
        break missingId;
      }

      id = R.id.user_details_header;
      TextView userDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentCreateAccountSecondBinding((LinearLayout) rootView, createAccountButton,
          emailInput, focusView, infoText, mobileInput, passwordInput, termsAndConditionCheckbox,
          termsAndConditionText, userDetailsHeader);
    }
    // getResourceName returns the package:type/entry form, so the message reads "Missing required
    // view with ID: <package>:id/email_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
