/*
 * Holds typed references to the views of the activity_engineering layout. Both inflate overloads
 * end in bind. bind looks up each required child by ID in turn and calls the private constructor
 * only after every lookup has succeeded. If any lookup returns null, bind stops at that ID and
 * throws a NullPointerException naming its resource, so a binding never exists with a missing
 * view. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package se.zenleren.android.feature.engineering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import se.zenleren.android.feature.engineering.R;
import se.zenleren.common.ui.ThreeStatesToggle;

public final class ActivityEngineeringBinding implements ViewBinding {
  /**
   * This is the view passed to bind and returned by getRoot, and it is not one of the looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is assigned once in the constructor and is non-null whenever
   * bind returns.
   */
  @NonNull
  public final RadioGroup itemApiEnvironment;

  @NonNull
  public final TextView itemApiEnvironmentTitle;

  @NonNull
  public final MaterialButton itemApiInvalidateAccessToken;

  @NonNull
  public final MaterialButton itemApiInvalidateTokens;

  @NonNull
  public final MaterialButton itemAppResetAge;

  @NonNull
  public final MaterialButton itemAppResetEmergencyBox;

  @NonNull
  public final MaterialButton itemAppResetMapHint;

  @NonNull
  public final MaterialButton itemAppResetOnboarding;

  @NonNull
  public final MaterialButton itemAppResetOnboardingSavedStores;

  @NonNull
  public final TextView itemLabsTitle;

  /**
   * The app's own three-state toggle widget, found under item_labs_toggle.
   */
  @NonNull
  public final ThreeStatesToggle itemLabsToggle;

  @NonNull
  public final MaterialButton itemResetLabsOnboarding;

  @NonNull
  public final MaterialButton itemResetLabsPopup;

  @NonNull
  public final MaterialButton itemResetLabsShortcut;

  @NonNull
  public final MaterialButton itemResetLabsTasteProfile;

  @NonNull
  public final MaterialButton itemResetLabsTasteProfileSurvey;

  @NonNull
  public final MaterialButton itemUiButtonStyles;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView sectionTitleApi;

  @NonNull
  public final TextView sectionTitleApp;

  @NonNull
  public final TextView sectionTitleFlags;

  @NonNull
  public final TextView sectionTitleLabs;

  @NonNull
  public final TextView sectionTitleUi;

  /**
   * The toolbar is the last lookup in bind, so a missing toolbar is reported only when every other
   * view was found.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor is private because instances come only from bind, which has already checked
   * that all 24 child views are non-null.
   */
  private ActivityEngineeringBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup itemApiEnvironment, @NonNull TextView itemApiEnvironmentTitle,
      @NonNull MaterialButton itemApiInvalidateAccessToken,
      @NonNull MaterialButton itemApiInvalidateTokens, @NonNull MaterialButton itemAppResetAge,
      @NonNull MaterialButton itemAppResetEmergencyBox, @NonNull MaterialButton itemAppResetMapHint,
      @NonNull MaterialButton itemAppResetOnboarding,
      @NonNull MaterialButton itemAppResetOnboardingSavedStores, @NonNull TextView itemLabsTitle,
      @NonNull ThreeStatesToggle itemLabsToggle, @NonNull MaterialButton itemResetLabsOnboarding,
      @NonNull MaterialButton itemResetLabsPopup, @NonNull MaterialButton itemResetLabsShortcut,
      @NonNull MaterialButton itemResetLabsTasteProfile,
      @NonNull MaterialButton itemResetLabsTasteProfileSurvey,
      @NonNull MaterialButton itemUiButtonStyles, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView sectionTitleApi, @NonNull TextView sectionTitleApp,
      @NonNull TextView sectionTitleFlags, @NonNull TextView sectionTitleLabs,
      @NonNull TextView sectionTitleUi, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.itemApiEnvironment = itemApiEnvironment;
    this.itemApiEnvironmentTitle = itemApiEnvironmentTitle;
    this.itemApiInvalidateAccessToken = itemApiInvalidateAccessToken;
    this.itemApiInvalidateTokens = itemApiInvalidateTokens;
    this.itemAppResetAge = itemAppResetAge;
    this.itemAppResetEmergencyBox = itemAppResetEmergencyBox;
    this.itemAppResetMapHint = itemAppResetMapHint;
    this.itemAppResetOnboarding = itemAppResetOnboarding;
    this.itemAppResetOnboardingSavedStores = itemAppResetOnboardingSavedStores;
    this.itemLabsTitle = itemLabsTitle;
    this.itemLabsToggle = itemLabsToggle;
    this.itemResetLabsOnboarding = itemResetLabsOnboarding;
    this.itemResetLabsPopup = itemResetLabsPopup;
    this.itemResetLabsShortcut = itemResetLabsShortcut;
    this.itemResetLabsTasteProfile = itemResetLabsTasteProfile;
    this.itemResetLabsTasteProfileSurvey = itemResetLabsTasteProfileSurvey;
    this.itemUiButtonStyles = itemUiButtonStyles;
    this.layoutContent = layoutContent;
    this.sectionTitleApi = sectionTitleApi;
    this.sectionTitleApp = sectionTitleApp;
    this.sectionTitleFlags = sectionTitleFlags;
    this.sectionTitleLabs = sectionTitleLabs;
    this.sectionTitleUi = sectionTitleUi;
    this.toolbar = toolbar;
  }

  /**
   * The covariant LinearLayout return type means callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to resolve the root's layout attributes
   * against, and nothing is attached.
   */
  @NonNull
  public static ActivityEngineeringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so it never attaches the view itself, while parent
    // still supplies layout params. The explicit addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.activity_engineering, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the view is attached, so a failed lookup throws while the view is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEngineeringBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the missing view.
    int id;
    // In this labeled block, any failed lookup breaks to the error path below instead of nesting
    // 24 checks. Reaching the return at the end of the block means every child was found.
    missingId: {
      id = R.id.item_api_environment;
      // Each lookup yields null when no view with that ID exists under rootView. The found view is
      // cast to the declared type at the assignment, so a view of the wrong class fails with a
      // ClassCastException, not the missing-ID error.
      RadioGroup itemApiEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (itemApiEnvironment == null) {
        break missingId;
      }

      id = R.id.item_api_environment_title;
      TextView itemApiEnvironmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemApiEnvironmentTitle == null) {
        break missingId;
      }

      id = R.id.item_api_invalidate_access_token;
      MaterialButton itemApiInvalidateAccessToken = ViewBindings.findChildViewById(rootView, id);
      if (itemApiInvalidateAccessToken == null) {
        break missingId;
      }

      id = R.id.item_api_invalidate_tokens;
      MaterialButton itemApiInvalidateTokens = ViewBindings.findChildViewById(rootView, id);
      if (itemApiInvalidateTokens == null) {
        break missingId;
      }

      id = R.id.item_app_reset_age;
      MaterialButton itemAppResetAge = ViewBindings.findChildViewById(rootView, id);
      if (itemAppResetAge == null) {
        break missingId;
      }

      id = R.id.item_app_reset_emergency_box;
      MaterialButton itemAppResetEmergencyBox = ViewBindings.findChildViewById(rootView, id);
      if (itemAppResetEmergencyBox == null) {
        break missingId;
      }

      id = R.id.item_app_reset_map_hint;
      MaterialButton itemAppResetMapHint = ViewBindings.findChildViewById(rootView, id);
      if (itemAppResetMapHint == null) {
        break missingId;
      }

      id = R.id.item_app_reset_onboarding;
      MaterialButton itemAppResetOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (itemAppResetOnboarding == null) {
        break missingId;
      }

      id = R.id.item_app_reset_onboarding_saved_stores;
      MaterialButton itemAppResetOnboardingSavedStores = ViewBindings.findChildViewById(rootView, id);
      if (itemAppResetOnboardingSavedStores == null) {
        break missingId;
      }

      id = R.id.item_labs_title;
      TextView itemLabsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLabsTitle == null) {
        break missingId;
      }

      id = R.id.item_labs_toggle;
      // The layout must declare ThreeStatesToggle or a subclass at item_labs_toggle for this cast
      // to hold.
      ThreeStatesToggle itemLabsToggle = ViewBindings.findChildViewById(rootView, id);
      if (itemLabsToggle == null) {
        break missingId;
      }

      id = R.id.item_reset_labs_onboarding;
      MaterialButton itemResetLabsOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (itemResetLabsOnboarding == null) {
        break missingId;
      }

      id = R.id.item_reset_labs_popup;
      MaterialButton itemResetLabsPopup = ViewBindings.findChildViewById(rootView, id);
      if (itemResetLabsPopup == null) {
        break missingId;
      }

      id = R.id.item_reset_labs_shortcut;
      MaterialButton itemResetLabsShortcut = ViewBindings.findChildViewById(rootView, id);
      if (itemResetLabsShortcut == null) {
        break missingId;
      }

      id = R.id.item_reset_labs_taste_profile;
      MaterialButton itemResetLabsTasteProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemResetLabsTasteProfile == null) {
        break missingId;
      }

      id = R.id.item_reset_labs_taste_profile_survey;
      MaterialButton itemResetLabsTasteProfileSurvey = ViewBindings.findChildViewById(rootView, id);
      if (itemResetLabsTasteProfileSurvey == null) {
        break missingId;
      }

      id = R.id.item_ui_button_styles;
      MaterialButton itemUiButtonStyles = ViewBindings.findChildViewById(rootView, id);
      if (itemUiButtonStyles == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Every ID is searched from rootView, so the lookups do not depend on how views are nested
      // inside layout_content.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.section_title_api;
      TextView sectionTitleApi = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleApi == null) {
        break missingId;
      }

      id = R.id.section_title_app;
      TextView sectionTitleApp = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleApp == null) {
        break missingId;
      }

      id = R.id.section_title_flags;
      TextView sectionTitleFlags = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleFlags == null) {
        break missingId;
      }

      id = R.id.section_title_labs;
      TextView sectionTitleLabs = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleLabs == null) {
        break missingId;
      }

      id = R.id.section_title_ui;
      TextView sectionTitleUi = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleUi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share the
      // MaterialButton or TextView type, so a swap would still compile and bind the wrong view to
      // a field.
      return new ActivityEngineeringBinding((LinearLayout) rootView, itemApiEnvironment,
          itemApiEnvironmentTitle, itemApiInvalidateAccessToken, itemApiInvalidateTokens,
          itemAppResetAge, itemAppResetEmergencyBox, itemAppResetMapHint, itemAppResetOnboarding,
          itemAppResetOnboardingSavedStores, itemLabsTitle, itemLabsToggle, itemResetLabsOnboarding,
          itemResetLabsPopup, itemResetLabsShortcut, itemResetLabsTasteProfile,
          itemResetLabsTasteProfileSurvey, itemUiButtonStyles, layoutContent, sectionTitleApi,
          sectionTitleApp, sectionTitleFlags, sectionTitleLabs, sectionTitleUi, toolbar);
    }
    // This line is reached only through a break, and id still holds the failing ID. For example, a
    // missing toolbar puts the resource name of R.id.toolbar into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its non-null contract and the non-null
    // contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
