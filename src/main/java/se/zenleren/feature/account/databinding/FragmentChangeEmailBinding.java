/*
 * Binds the change-email layout: a LinearLayout root with email and password TextInputView fields,
 * an info text, a save button and a toolbar. inflate creates the layout and passes it to bind.
 * bind finds each of the five children by id, then either returns a binding holding all of them or
 * throws naming the first missing id.
 */
package se.zenleren.feature.account.databinding;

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

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.common.ui.TextInputView;
import se.zenleren.feature.account.R;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextInputView comes from the app's common ui package, not from the platform widgets.
   */
  @NonNull
  public final TextInputView emailInput;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextInputView passwordInput;

  @NonNull
  public final Button save;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputView emailInput, @NonNull TextView info,
      @NonNull TextInputView passwordInput, @NonNull Button save,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.info = info;
    this.passwordInput = passwordInput;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null, and the view is added before bind runs.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The order is email_input, info, password_input, save, toolbar. For example, with info and
    // save both absent the error names info, because lookup stops at the first null.
    missingId: {
      id = R.id.email_input;
      TextInputView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails the cast with ClassCastException.
      return new FragmentChangeEmailBinding((LinearLayout) rootView, emailInput, info, passwordInput,
          save, toolbar);
    }
    // Only reachable after a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
