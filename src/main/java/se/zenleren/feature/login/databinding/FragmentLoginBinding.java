/*
 * Binds the fragment_login layout to typed fields for its toolbar, email and password inputs,
 * log-in button and two text links. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. It builds the binding only when all six exist; otherwise
 * it throws with the resource name of the first one that is missing.
 */
package se.zenleren.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.common.ui.TextInputView;
import se.zenleren.feature.login.R;

public final class FragmentLoginBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final TextView createAccountTextButton;

  public final TextInputView emailInput;

  public final TextView forgotPassword;

  public final Button logInButton;

  public final TextInputView passwordInput;

  public final MaterialToolbar toolbar;

  private FragmentLoginBinding(CoordinatorLayout rootView,
      TextView createAccountTextButton, TextInputView emailInput,
      TextView forgotPassword, Button logInButton,
      TextInputView passwordInput, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.createAccountTextButton = createAccountTextButton;
    this.emailInput = emailInput;
    this.forgotPassword = forgotPassword;
    this.logInButton = logInButton;
    this.passwordInput = passwordInput;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent's layout parameters still apply, and it is
    // added by hand only on request; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginBinding bind(View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id always holds the id of the lookup in progress, so after any break it names exactly the
    // view that was not found.
    missingId: {
      // Lookups run in this order, so if both email_input and toolbar are absent, the error names
      // email_input, since its check comes first.
      id = R.id.create_account_text_button;
      TextView createAccountTextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createAccountTextButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputView emailInput = (TextInputView) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      Button logInButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputView passwordInput = (TextInputView) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a CoordinatorLayout
      // throws ClassCastException here even when all the children exist.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, createAccountTextButton,
          emailInput, forgotPassword, logInButton, passwordInput, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
