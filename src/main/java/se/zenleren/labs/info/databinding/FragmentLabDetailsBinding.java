/*
 * Inflates the fragment_lab_details layout and binds its root and twelve required child views to
 * typed final fields. inflate creates the view tree, optionally adds it to a parent, then hands it
 * to bind. bind looks up each child by id and calls the private constructor only after all of them
 * are found. A binding therefore exists only when every view is present, and a missing view ends
 * bind with a NullPointerException that names that view's resource.
 */
package se.zenleren.labs.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import se.zenleren.labs.info.R;

/**
 * Binds one lab's details: its picture, title and description, the on/off toggle, the extra
 * sections and the feedback button.
 */
public final class FragmentLabDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the cast in bind fixes its type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is set once in the constructor from bind's lookups, so none is null
   * once a binding exists.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView archived;

  @NonNull
  public final Button feedback;

  @NonNull
  public final Button gotoFunction;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView labDescription;

  @NonNull
  public final TextView labTitle;

  @NonNull
  public final LinearLayout layoutAdditionalInformation;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final TextView toggleFootnote;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build a binding and its all-views-found check cannot be
   * skipped.
   */
  private FragmentLabDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView archived, @NonNull Button feedback,
      @NonNull Button gotoFunction, @NonNull ImageView headerImg, @NonNull TextView labDescription,
      @NonNull TextView labTitle, @NonNull LinearLayout layoutAdditionalInformation,
      @NonNull ScrollView scrollView, @NonNull SwitchMaterial toggle,
      @NonNull TextView toggleFootnote, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.archived = archived;
    this.feedback = feedback;
    this.gotoFunction = gotoFunction;
    this.headerImg = headerImg;
    this.labDescription = labDescription;
    this.labTitle = labTitle;
    this.layoutAdditionalInformation = layoutAdditionalInformation;
    this.scrollView = scrollView;
    this.toggle = toggle;
    this.toggleFootnote = toggleFootnote;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The new view comes back detached, and with a null parent the inflater has no container to
   * build layout params from.
   */
  @NonNull
  public static FragmentLabDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the new root rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lab_details, parent, false);
    // The view is added after inflation and before binding, so bind sees the same tree whether or
    // not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as that view is a CoordinatorLayout holding
   * all twelve ids.
   */
  @NonNull
  public static FragmentLabDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Views are checked in field order, and the first missing one ends the block.
    missingId: {
      // Example: if app_bar_layout is found but archived is not, id is still R.id.archived at the
      // break, so the error names archived.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.archived;
      TextView archived = ViewBindings.findChildViewById(rootView, id);
      if (archived == null) {
        break missingId;
      }

      id = R.id.feedback;
      Button feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.goto_function;
      Button gotoFunction = ViewBindings.findChildViewById(rootView, id);
      if (gotoFunction == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.lab_description;
      TextView labDescription = ViewBindings.findChildViewById(rootView, id);
      if (labDescription == null) {
        break missingId;
      }

      id = R.id.lab_title;
      TextView labTitle = ViewBindings.findChildViewById(rootView, id);
      if (labTitle == null) {
        break missingId;
      }

      id = R.id.layout_additional_information;
      LinearLayout layoutAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_footnote;
      TextView toggleFootnote = ViewBindings.findChildViewById(rootView, id);
      if (toggleFootnote == null) {
        break missingId;
      }

      // Toolbar is the last lookup, and finding it is the only path to the constructor.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the layout root is not a CoordinatorLayout, this cast throws ClassCastException.
      return new FragmentLabDetailsBinding((CoordinatorLayout) rootView, appBarLayout, archived,
          feedback, gotoFunction, headerImg, labDescription, labTitle, layoutAdditionalInformation,
          scrollView, toggle, toggleFootnote, toolbar);
    }
    // Reached only through a break, so id belongs to the failing lookup; getResourceName turns it
    // into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
