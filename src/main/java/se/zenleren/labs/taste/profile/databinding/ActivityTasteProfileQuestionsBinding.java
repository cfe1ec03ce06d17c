/*
 * Turns the activity_taste_profile_questions layout into typed references for the questionnaire
 * screen: background image, pager with its circle indicator, a nested thanks binding, the
 * see-profile button and the toolbar. The inflate overloads inflate unattached, attach only on
 * request, and delegate to bind. bind resolves the views in field order, wraps the layout_thanks
 * view in its own binding, and throws NullPointerException naming the first id it cannot find.
 */
package se.zenleren.labs.taste.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import me.relex.circleindicator.CircleIndicator3;

import se.zenleren.labs.taste.profile.R;

/**
 * Binds the taste profile questionnaire: the question pager and its indicator, the thanks view
 * that replaces them at the end, and the button that leads to the profile.
 */
public final class ActivityTasteProfileQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewTasteProfileThanksBinding layoutThanks;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Button seeProfile;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityTasteProfileQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CircleIndicator3 indicator,
      @NonNull ViewTasteProfileThanksBinding layoutThanks, @NonNull ViewPager2 pager,
      @NonNull Button seeProfile, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.indicator = indicator;
    this.layoutThanks = layoutThanks;
    this.pager = pager;
    this.seeProfile = seeProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasteProfileQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasteProfileQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_taste_profile_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasteProfileQuestionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Views are checked in field order, and the first missing one ends the block.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The assignment relies on the generic return type of findChildViewById; a view of another
      // class under this id fails with ClassCastException rather than returning null.
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_thanks;
      // Held as a plain View and handed to ViewTasteProfileThanksBinding.bind just below; only its
      // presence is checked here.
      View layoutThanks = ViewBindings.findChildViewById(rootView, id);
      if (layoutThanks == null) {
        break missingId;
      }
      // This nested bind runs before pager is looked up, so any exception it throws propagates out
      // of the missingId block, skipping the remaining lookups and the id-naming message below.
      ViewTasteProfileThanksBinding binding_layoutThanks = ViewTasteProfileThanksBinding.bind(layoutThanks);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.see_profile;
      Button seeProfile = ViewBindings.findChildViewById(rootView, id);
      if (seeProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ActivityTasteProfileQuestionsBinding((ConstraintLayout) rootView, backgroundImage,
          indicator, binding_layoutThanks, pager, seeProfile, toolbar);
    }
    // Reached only through a break; for example, a missing see_profile leaves id at
    // R.id.see_profile, and getResourceName turns it into the full package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
