/*
 * Binds the onboarding fragment layout to typed public fields; that layout has a ScrollView root
 * and nine required child views. inflate inflates the layout detached, adds it to the parent when
 * asked, and calls bind. bind looks up each child by id in a fixed order. It either builds the
 * holder from all nine views or stops at the first absent one and throws, so a holder never has a
 * null view field.
 */
package se.zenleren.labs.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.labs.onboarding.R;

public final class FragmentLabsOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final ImageView hillBottom;

  @NonNull
  public final ImageView hillTop;

  @NonNull
  public final ImageView labsImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView newInApp;

  @NonNull
  public final ConstraintLayout onboardingArea;

  @NonNull
  public final TextView title;

  private FragmentLabsOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonContinue, @NonNull ConstraintLayout contentArea,
      @NonNull ImageView hillBottom, @NonNull ImageView hillTop, @NonNull ImageView labsImage,
      @NonNull TextView message, @NonNull TextView newInApp,
      @NonNull ConstraintLayout onboardingArea, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.contentArea = contentArea;
    this.hillBottom = hillBottom;
    this.hillTop = hillTop;
    this.labsImage = labsImage;
    this.message = message;
    this.newInApp = newInApp;
    this.onboardingArea = onboardingArea;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false and the view is added afterwards, the root is added to the
    // parent at most once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_labs_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabsOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup jumps past the constructor call straight to the error path. For example,
    // if hill_top is absent, id equals R.id.hill_top when the break runs, and button_continue,
    // content_area and hill_bottom have already been found.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.content_area;
      ConstraintLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.hill_bottom;
      ImageView hillBottom = ViewBindings.findChildViewById(rootView, id);
      if (hillBottom == null) {
        break missingId;
      }

      id = R.id.hill_top;
      ImageView hillTop = ViewBindings.findChildViewById(rootView, id);
      if (hillTop == null) {
        break missingId;
      }

      id = R.id.labs_image;
      ImageView labsImage = ViewBindings.findChildViewById(rootView, id);
      if (labsImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.new_in_app;
      TextView newInApp = ViewBindings.findChildViewById(rootView, id);
      if (newInApp == null) {
        break missingId;
      }

      id = R.id.onboarding_area;
      ConstraintLayout onboardingArea = ViewBindings.findChildViewById(rootView, id);
      if (onboardingArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned non-null. The cast throws a
      // ClassCastException if the root of the layout is not a ScrollView.
      return new FragmentLabsOnboardingBinding((ScrollView) rootView, buttonContinue, contentArea,
          hillBottom, hillTop, labsImage, message, newInApp, onboardingArea, title);
    }
    // getResourceName gives the package-qualified name, in the form package:id/name, so the
    // message shows a readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
