/*
 * Holds typed references to the views of fragment_your_information, so the screen reads them as
 * fields instead of looking them up itself. Both inflate methods build the view tree and hand its
 * root to bind, which finds each required view by id beneath that root. Only when all eight are
 * found does bind call the private constructor, so a binding never holds a null view. A view
 * missing from the layout makes bind throw with that view's resource name instead.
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

import se.zenleren.feature.account.R;

/**
 * Binds the account details screen: name and address, e-mail and phone, and the three buttons
 * that open the change dialogs.
 */
public final class FragmentYourInformationBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is the same view that bind searched and then cast to
   * LinearLayout, and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeEmailTextButton;

  @NonNull
  public final Button changePasswordTextButton;

  @NonNull
  public final Button changePhoneTextButton;

  @NonNull
  public final TextView emailInput;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView phoneInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView userDetailsHeader;

  /**
   * Private, so the only way to get a binding is through bind, after every lookup has come back
   * non-null.
   */
  private FragmentYourInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeEmailTextButton, @NonNull Button changePasswordTextButton,
      @NonNull Button changePhoneTextButton, @NonNull TextView emailInput,
      @NonNull TextView infoText, @NonNull TextView phoneInput, @NonNull MaterialToolbar toolbar,
      @NonNull TextView userDetailsHeader) {
    this.rootView = rootView;
    this.changeEmailTextButton = changeEmailTextButton;
    this.changePasswordTextButton = changePasswordTextButton;
    this.changePhoneTextButton = changePhoneTextButton;
    this.emailInput = emailInput;
    this.infoText = infoText;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
    this.userDetailsHeader = userDetailsHeader;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root comes
    // back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the new root rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_your_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourInformationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Views are checked in field order, and the first missing one ends the block.
    missingId: {
      // Each lookup first stores its id, so when the null check after it breaks out, id still
      // names the view that was not found. For example, a layout without phone_input leaves id at
      // R.id.phone_input, and the message names that view.
      id = R.id.change_email_text_button;
      Button changeEmailTextButton = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailTextButton == null) {
        break missingId;
      }

      id = R.id.change_password_text_button;
      Button changePasswordTextButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextButton == null) {
        break missingId;
      }

      id = R.id.change_phone_text_button;
      Button changePhoneTextButton = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneTextButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_details_header;
      TextView userDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsHeader == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new FragmentYourInformationBinding((LinearLayout) rootView, changeEmailTextButton,
          changePasswordTextButton, changePhoneTextButton, emailInput, infoText, phoneInput,
          toolbar, userDetailsHeader);
    }
    // Reached only through a break, so id is always set here. getResourceName turns the int into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
