/*
 * Gives typed access to the five required views of the fragment_create_account_third layout, whose
 * root is a ConstraintLayout. Both inflate overloads delegate to bind, and bind can also wrap a
 * view inflated by other means. bind checks the five children in declaration order and throws on
 * the first absent one, so a returned binding never holds a null field.
 */
package se.zenleren.feature.createaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.createaccount.R;

public final class FragmentCreateAccountThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactCustomerServiceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final Button resendVerificationEmailButton;

  @NonNull
  public final TextView verificationSentToText;

  /**
   * Only bind calls this constructor, after every child reference has passed its null check.
   */
  private FragmentCreateAccountThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactCustomerServiceText, @NonNull TextView descriptionText,
      @NonNull LinearLayout headerSection, @NonNull Button resendVerificationEmailButton,
      @NonNull TextView verificationSentToText) {
    this.rootView = rootView;
    this.contactCustomerServiceText = contactCustomerServiceText;
    this.descriptionText = descriptionText;
    this.headerSection = headerSection;
    this.resendVerificationEmailButton = resendVerificationEmailButton;
    this.verificationSentToText = verificationSentToText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload neither attaches the root nor takes layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_create_account_third, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountThirdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any null lookup breaks to the code after this block with id still holding the failed
    // resource. If header_section is missing, for instance, the first two views have been found
    // and resend_verification_email_button and verification_sent_to_text are never searched.
    missingId: {
      id = R.id.contact_customer_service_text;
      TextView contactCustomerServiceText = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerServiceText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.header_section;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.resend_verification_email_button;
      Button resendVerificationEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (resendVerificationEmailButton == null) {
        break missingId;
      }

      id = R.id.verification_sent_to_text;
      TextView verificationSentToText = ViewBindings.findChildViewById(rootView, id);
      if (verificationSentToText == null) {
        break missingId;
      }

      // Reached only once all five views exist under rootView.
      return new FragmentCreateAccountThirdBinding((ConstraintLayout) rootView,
          contactCustomerServiceText, descriptionText, headerSection, resendVerificationEmailButton,
          verificationSentToText);
    }
    // The resource name has the form package:id/entry, for example ending in id/header_section
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
