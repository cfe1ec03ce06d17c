/*
 * Binds the onboarding fragment layout, a ConstraintLayout root with thirteen required
 * descendants: two disclaimer text views, a guideline, three icon, label and text groups, and a
 * welcome label. bind resolves every descendant by id and builds the binding only when all are
 * found; otherwise it throws with the resource name of the first missing one. Both inflate methods
 * create the view tree and route it through the same bind.
 */
package se.zenleren.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.onboarding.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimerAction;

  @NonNull
  public final TextView disclaimerText;

  /**
   * The Guideline is looked up and checked like any other view, so removing it from the layout
   * makes bind fail even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The lists, scan and search groups share one shape: an ImageView followed by two TextViews,
   * each held in its own field.
   */
  @NonNull
  public final ImageView listsIcon;

  @NonNull
  public final TextView listsLabel;

  @NonNull
  public final TextView listsText;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final TextView scanLabel;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView welcomeLabel;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disclaimerAction, @NonNull TextView disclaimerText,
      @NonNull Guideline guideline, @NonNull ImageView listsIcon, @NonNull TextView listsLabel,
      @NonNull TextView listsText, @NonNull ImageView scanIcon, @NonNull TextView scanLabel,
      @NonNull TextView scanText, @NonNull ImageView searchIcon, @NonNull TextView searchLabel,
      @NonNull TextView searchText, @NonNull TextView welcomeLabel) {
    this.rootView = rootView;
    this.disclaimerAction = disclaimerAction;
    this.disclaimerText = disclaimerText;
    this.guideline = guideline;
    this.listsIcon = listsIcon;
    this.listsLabel = listsLabel;
    this.listsText = listsText;
    this.scanIcon = scanIcon;
    this.scanLabel = scanLabel;
    this.scanText = scanText;
    this.searchIcon = searchIcon;
    this.searchLabel = searchLabel;
    this.searchText = searchText;
    this.welcomeLabel = welcomeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this block on null, which leaves id on the
    // missing view. The thirteen checks run in field order from disclaimer_action to
    // welcome_label, so if scan_label and welcome_label are both gone, the error names scan_label.
    missingId: {
      id = R.id.disclaimer_action;
      TextView disclaimerAction = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerAction == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The generic lookup takes Guideline from the variable type. A view of another class under
      // this id fails with ClassCastException on this assignment.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lists_icon;
      ImageView listsIcon = ViewBindings.findChildViewById(rootView, id);
      if (listsIcon == null) {
        break missingId;
      }

      id = R.id.lists_label;
      TextView listsLabel = ViewBindings.findChildViewById(rootView, id);
      if (listsLabel == null) {
        break missingId;
      }

      id = R.id.lists_text;
      TextView listsText = ViewBindings.findChildViewById(rootView, id);
      if (listsText == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.scan_label;
      TextView scanLabel = ViewBindings.findChildViewById(rootView, id);
      if (scanLabel == null) {
        break missingId;
      }

      id = R.id.scan_text;
      TextView scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_label;
      TextView searchLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchLabel == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.welcome_label;
      TextView welcomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, disclaimerAction,
          disclaimerText, guideline, listsIcon, listsLabel, listsText, scanIcon, scanLabel,
          scanText, searchIcon, searchLabel, searchText, welcomeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
