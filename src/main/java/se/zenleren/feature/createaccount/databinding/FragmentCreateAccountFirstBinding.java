/*
 * Binds the fragment_create_account_first layout: a LinearLayout holding four TextInputView fields
 * (ssn, first name, last name, zip), country texts with a change-country text button, a fetch
 * button, a customer-service button, info texts and an included error box. inflate loads the
 * layout and may attach it, and then bind looks up each view by id in a fixed order. The error box
 * is wrapped in its own InvalidInputErrorViewBinding before the lookups continue. bind either
 * returns a binding whose public fields are all non-null or throws naming the first missing id.
 */
package se.zenleren.feature.createaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.common.ui.TextInputView;
import se.zenleren.feature.createaccount.R;

public final class FragmentCreateAccountFirstBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView aboutUserData;

  public final TextView changeCountryTextButton;

  public final Button emailCustomerServiceOtherCountryButton;

  /**
   * Held as a nested binding rather than a View, so callers reach the error box's children through
   * it.
   */
  public final InvalidInputErrorViewBinding errorInfoBox;

  public final Button fetchPersonalInfoButton;

  public final TextInputView firstNameInput;

  public final TextView infoText;

  public final TextInputView lastNameInput;

  public final TextView otherCountryInfoText;

  public final TextView selectedCountry;

  public final TextInputView ssnInput;

  public final TextInputView zipInput;

  private FragmentCreateAccountFirstBinding(LinearLayout rootView,
      TextView aboutUserData, TextView changeCountryTextButton,
      Button emailCustomerServiceOtherCountryButton,
      InvalidInputErrorViewBinding errorInfoBox, Button fetchPersonalInfoButton,
      TextInputView firstNameInput, TextView infoText,
      TextInputView lastNameInput, TextView otherCountryInfoText,
      TextView selectedCountry, TextInputView ssnInput,
      TextInputView zipInput) {
    this.rootView = rootView;
    this.aboutUserData = aboutUserData;
    this.changeCountryTextButton = changeCountryTextButton;
    this.emailCustomerServiceOtherCountryButton = emailCustomerServiceOtherCountryButton;
    this.errorInfoBox = errorInfoBox;
    this.fetchPersonalInfoButton = fetchPersonalInfoButton;
    this.firstNameInput = firstNameInput;
    this.infoText = infoText;
    this.lastNameInput = lastNameInput;
    this.otherCountryInfoText = otherCountryInfoText;
    this.selectedCountry = selectedCountry;
    this.ssnInput = ssnInput;
    this.zipInput = zipInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root LinearLayout gets no parent-derived layout params and is not
   * attached anywhere.
   */
  public static FragmentCreateAccountFirstBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreateAccountFirstBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_account_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in field order; only the error box needs an extra step, binding its
   * included layout.
   */
  public static FragmentCreateAccountFirstBinding bind(View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.about_user_data;
      TextView aboutUserData = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserData == null) {
        break missingId;
      }

      id = R.id.change_country_text_button;
      TextView changeCountryTextButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCountryTextButton == null) {
        break missingId;
      }

      id = R.id.email_customer_service_other_country_button;
      Button emailCustomerServiceOtherCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (emailCustomerServiceOtherCountryButton == null) {
        break missingId;
      }

      id = R.id.error_info_box;
      View errorInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoBox == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws propagates from
      // here, and the remaining ids, such as fetch_personal_info_button, are never checked.
      InvalidInputErrorViewBinding binding_errorInfoBox = InvalidInputErrorViewBinding.bind(errorInfoBox);

      id = R.id.fetch_personal_info_button;
      Button fetchPersonalInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (fetchPersonalInfoButton == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputView firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputView lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.other_country_info_text;
      TextView otherCountryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (otherCountryInfoText == null) {
        break missingId;
      }

      id = R.id.selected_country;
      TextView selectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountry == null) {
        break missingId;
      }

      id = R.id.ssn_input;
      TextInputView ssnInput = ViewBindings.findChildViewById(rootView, id);
      if (ssnInput == null) {
        break missingId;
      }

      id = R.id.zip_input;
      TextInputView zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      // Receives the nested binding rather than the raw error view; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCreateAccountFirstBinding((LinearLayout) rootView, aboutUserData,
          changeCountryTextButton, emailCustomerServiceOtherCountryButton,
          binding_errorInfoBox, fetchPersonalInfoButton, firstNameInput, infoText,
          lastNameInput, otherCountryInfoText, selectedCountry, ssnInput, zipInput);
    }
    // For example, a layout missing zip_input reaches this point with id equal to R.id.zip_input
    // after the eleven earlier views were found, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
