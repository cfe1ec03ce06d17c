/*
 * Binds the account overview layout: a ConstraintLayout root holding text entries, dividers, an
 * image, a labs tab, a scroll view, a toolbar, and two included sub-layouts for the logged-in and
 * logged-out states. inflate creates the layout and calls bind. bind looks up every required child
 * by id in a fixed order and wraps the two sub-layouts in their own binding classes. It throws
 * naming the first id it cannot find, so callers get either a binding with all fifteen children
 * present or an exception.
 */
package se.zenleren.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.feature.account.R;

/**
 * Instances hold their references unchanged: every field is final and set once in the constructor.
 */
public final class FragmentAccountOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutPersonalInfo;

  /**
   * Both sub-layout fields are binding objects, not raw views, so their children are reached
   * through them.
   */
  @NonNull
  public final LayoutAccountOverviewLoggedInBinding accountOverviewLoggedIn;

  @NonNull
  public final LayoutAccountOverviewLoggedOutBinding accountOverviewLoggedOut;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomLabsDivider;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ImageView hillView;

  @NonNull
  public final TextView labs;

  @NonNull
  public final LinearLayout labsTab;

  @NonNull
  public final TextView rateInStore;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tasteProfile;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View topLabsDivider;

  @NonNull
  public final TextView userTerms;

  @NonNull
  public final TextView yourInformation;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * non-null.
   */
  private FragmentAccountOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutPersonalInfo,
      @NonNull LayoutAccountOverviewLoggedInBinding accountOverviewLoggedIn,
      @NonNull LayoutAccountOverviewLoggedOutBinding accountOverviewLoggedOut,
      @NonNull View bottomLabsDivider, @NonNull TextView contactUs, @NonNull ImageView hillView,
      @NonNull TextView labs, @NonNull LinearLayout labsTab, @NonNull TextView rateInStore,
      @NonNull ScrollView scrollView, @NonNull TextView tasteProfile,
      @NonNull MaterialToolbar toolbar, @NonNull View topLabsDivider, @NonNull TextView userTerms,
      @NonNull TextView yourInformation) {
    this.rootView = rootView;
    this.aboutPersonalInfo = aboutPersonalInfo;
    this.accountOverviewLoggedIn = accountOverviewLoggedIn;
    this.accountOverviewLoggedOut = accountOverviewLoggedOut;
    this.bottomLabsDivider = bottomLabsDivider;
    this.contactUs = contactUs;
    this.hillView = hillView;
    this.labs = labs;
    this.labsTab = labsTab;
    this.rateInStore = rateInStore;
    this.scrollView = scrollView;
    this.tasteProfile = tasteProfile;
    this.toolbar = toolbar;
    this.topLabsDivider = topLabsDivider;
    this.userTerms = userTerms;
    this.yourInformation = yourInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The optional addView runs before bind, so if bind
    // throws, the view stays attached to the parent.
    View root = inflater.inflate(R.layout.fragment_account_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountOverviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // There are fifteen lookups in field order, and breaking out leaves id on the failing lookup.
    // Example: if contact_us is absent, the first four lookups succeed, id is set to
    // R.id.contact_us, the null check breaks, and the message ends in that view's id name.
    missingId: {
      id = R.id.about_personal_info;
      TextView aboutPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutPersonalInfo == null) {
        break missingId;
      }

      id = R.id.account_overview_logged_in;
      // Looked up as a plain View because the included layout is bound separately just below.
      View accountOverviewLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (accountOverviewLoggedIn == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup and before later ids are checked, so anything the
      // nested bind throws surfaces ahead of a later missing id.
      LayoutAccountOverviewLoggedInBinding binding_accountOverviewLoggedIn = LayoutAccountOverviewLoggedInBinding.bind(accountOverviewLoggedIn);

      id = R.id.account_overview_logged_out;
      View accountOverviewLoggedOut = ViewBindings.findChildViewById(rootView, id);
      if (accountOverviewLoggedOut == null) {
        break missingId;
      }
      // Same lookup-then-wrap step for the logged-out sub-layout, which is required just as the
      // logged-in one is.
      LayoutAccountOverviewLoggedOutBinding binding_accountOverviewLoggedOut = LayoutAccountOverviewLoggedOutBinding.bind(accountOverviewLoggedOut);

      id = R.id.bottom_labs_divider;
      View bottomLabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabsDivider == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.hill_view;
      ImageView hillView = ViewBindings.findChildViewById(rootView, id);
      if (hillView == null) {
        break missingId;
      }

      id = R.id.labs;
      TextView labs = ViewBindings.findChildViewById(rootView, id);
      if (labs == null) {
        break missingId;
      }

      id = R.id.labs_tab;
      // labsTab is a LinearLayout, separate from the labs TextView found just before it, and both
      // are required.
      LinearLayout labsTab = ViewBindings.findChildViewById(rootView, id);
      if (labsTab == null) {
        break missingId;
      }

      id = R.id.rate_in_store;
      TextView rateInStore = ViewBindings.findChildViewById(rootView, id);
      if (rateInStore == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.taste_profile;
      TextView tasteProfile = ViewBindings.findChildViewById(rootView, id);
      if (tasteProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_labs_divider;
      View topLabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (topLabsDivider == null) {
        break missingId;
      }

      id = R.id.user_terms;
      TextView userTerms = ViewBindings.findChildViewById(rootView, id);
      if (userTerms == null) {
        break missingId;
      }

      id = R.id.your_information;
      TextView yourInformation = ViewBindings.findChildViewById(rootView, id);
      if (yourInformation == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and the two wrapped bindings, not the raw
      // views, go into the constructor.
      return new FragmentAccountOverviewBinding((ConstraintLayout) rootView, aboutPersonalInfo,
          binding_accountOverviewLoggedIn, binding_accountOverviewLoggedOut, bottomLabsDivider,
          contactUs, hillView, labs, labsTab, rateInStore, scrollView, tasteProfile, toolbar,
          topLabsDivider, userTerms, yourInformation);
    }
    // Reached only through a break. id then holds the first absent view's id, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
