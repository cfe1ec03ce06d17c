/*
 * Holds typed references to the views of the fragment_support layout, whose root is a
 * CoordinatorLayout: the toolbar, call, mail and chat buttons, the opening-hours containers, the
 * chat card and the social-media texts. Callers get an instance either from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind on a view that is already
 * inflated. bind looks up all twenty child views by id and throws on the first one it cannot find.
 * As a result, every instance that exists has every field set to a non-null view.
 */
package se.zenleren.android.feature.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import se.zenleren.android.feature.support.R;

public final class FragmentSupportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to
   * CoordinatorLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView atZenlerenTwitter;

  @NonNull
  public final Button callCustomerServiceButton;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final LinearLayout chatOpeningHours;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView instagram;

  @NonNull
  public final MaterialCardView layoutChat;

  @NonNull
  public final TextView linkedin;

  @NonNull
  public final Button mailCustomerServiceButton;

  @NonNull
  public final TextView openingHoursTitle;

  @NonNull
  public final LinearLayout phoneOpeningHours;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView socialMediaTitle;

  @NonNull
  public final TextView zenlerenFacebook;

  @NonNull
  public final TextView zenlerenInstagram;

  @NonNull
  public final TextView zenlerenLinkedin;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView twitter;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private FragmentSupportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView atZenlerenTwitter, @NonNull Button callCustomerServiceButton,
      @NonNull Button chatButton, @NonNull LinearLayout chatOpeningHours,
      @NonNull TextView chatTitle, @NonNull TextView facebook, @NonNull TextView infoText,
      @NonNull TextView instagram, @NonNull MaterialCardView layoutChat, @NonNull TextView linkedin,
      @NonNull Button mailCustomerServiceButton, @NonNull TextView openingHoursTitle,
      @NonNull LinearLayout phoneOpeningHours, @NonNull TextView phoneTitle,
      @NonNull TextView socialMediaTitle, @NonNull TextView zenlerenFacebook,
      @NonNull TextView zenlerenInstagram, @NonNull TextView zenlerenLinkedin,
      @NonNull MaterialToolbar toolbar, @NonNull TextView twitter) {
    this.rootView = rootView;
    this.atZenlerenTwitter = atZenlerenTwitter;
    this.callCustomerServiceButton = callCustomerServiceButton;
    this.chatButton = chatButton;
    this.chatOpeningHours = chatOpeningHours;
    this.chatTitle = chatTitle;
    this.facebook = facebook;
    this.infoText = infoText;
    this.instagram = instagram;
    this.layoutChat = layoutChat;
    this.linkedin = linkedin;
    this.mailCustomerServiceButton = mailCustomerServiceButton;
    this.openingHoursTitle = openingHoursTitle;
    this.phoneOpeningHours = phoneOpeningHours;
    this.phoneTitle = phoneTitle;
    this.socialMediaTitle = socialMediaTitle;
    this.zenlerenFacebook = zenlerenFacebook;
    this.zenlerenInstagram = zenlerenInstagram;
    this.zenlerenLinkedin = zenlerenLinkedin;
    this.toolbar = toolbar;
    this.twitter = twitter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself. With a null parent, the layout_* attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. attachToRoot
    // stays false because inflating with true returns the parent, and bind would then run on the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups on the inflated layout root, not on parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The checks run in a fixed order, and only the first missing view is reported. For example,
    // if both chat_button and twitter are absent, the message names chat_button.
    missingId: {
      id = R.id.at_zenleren_twitter;
      // findChildViewById returns null when no view with this id is found under rootView. If the
      // view found is of another type, the assignment throws ClassCastException.
      TextView atZenlerenTwitter = ViewBindings.findChildViewById(rootView, id);
      if (atZenlerenTwitter == null) {
        break missingId;
      }

      id = R.id.call_customer_service_button;
      Button callCustomerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerServiceButton == null) {
        break missingId;
      }

      id = R.id.chat_button;
      Button chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chat_opening_hours;
      LinearLayout chatOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (chatOpeningHours == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.instagram;
      TextView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      MaterialCardView layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.linkedin;
      TextView linkedin = ViewBindings.findChildViewById(rootView, id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.mail_customer_service_button;
      Button mailCustomerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (mailCustomerServiceButton == null) {
        break missingId;
      }

      id = R.id.opening_hours_title;
      TextView openingHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursTitle == null) {
        break missingId;
      }

      id = R.id.phone_opening_hours;
      LinearLayout phoneOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (phoneOpeningHours == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.social_media_title;
      TextView socialMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTitle == null) {
        break missingId;
      }

      id = R.id.zenleren_facebook;
      TextView zenlerenFacebook = ViewBindings.findChildViewById(rootView, id);
      if (zenlerenFacebook == null) {
        break missingId;
      }

      id = R.id.zenleren_instagram;
      TextView zenlerenInstagram = ViewBindings.findChildViewById(rootView, id);
      if (zenlerenInstagram == null) {
        break missingId;
      }

      id = R.id.zenleren_linkedin;
      TextView zenlerenLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (zenlerenLinkedin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twitter;
      TextView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a missing child is reported
      // before any cast failure.
      return new FragmentSupportBinding((CoordinatorLayout) rootView, atZenlerenTwitter,
          callCustomerServiceButton, chatButton, chatOpeningHours, chatTitle, facebook, infoText,
          instagram, layoutChat, linkedin, mailCustomerServiceButton, openingHoursTitle,
          phoneOpeningHours, phoneTitle, socialMediaTitle, zenlerenFacebook,
          zenlerenInstagram, zenlerenLinkedin, toolbar, twitter);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry; an
    // absent toolbar, for example, is reported by a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws an unchecked exception, so callers need no try block, and a partially
    // filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
