/*
 * Turns the fragment_taste_profile_question layout into typed references for a single question
 * page: the title, three answer buttons and a why button on a ConstraintLayout root. Inflation
 * always goes through bind, which looks up the five children by id in field order and stops at the
 * first one it cannot find. The fields are final and set once in the private constructor, which
 * only bind calls after every check passes, so a binding always holds all five views.
 */
package se.zenleren.labs.taste.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.labs.taste.profile.R;

/**
 * Binds one taste profile question: its title, the three answer buttons and the why button.
 */
public final class FragmentTasteProfileQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button buttonWhy;

  @NonNull
  public final TextView title;

  private FragmentTasteProfileQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button buttonWhy, @NonNull TextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonWhy = buttonWhy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasteProfileQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes are ignored and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasteProfileQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_taste_profile_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasteProfileQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Views are checked in field order, and the first missing one ends the block.
    missingId: {
      // findChildViewById returns a descendant with this id, never the root itself.
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_why;
      Button buttonWhy = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhy == null) {
        break missingId;
      }

      // title is checked last, so a layout missing both a button and the title reports the
      // button's id.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FragmentTasteProfileQuestionBinding((ConstraintLayout) rootView, button1, button2,
          button3, buttonWhy, title);
    }
    // id holds the id of the lookup that failed; getResourceName turns it into a name such as
    // package:id/button_why, and an id with no resource entry would make it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
