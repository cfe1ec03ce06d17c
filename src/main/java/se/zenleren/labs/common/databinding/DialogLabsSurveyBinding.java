/*
 * Binds the labs survey dialog layout, whose ConstraintLayout root holds close and go-to-survey
 * buttons plus text and title views. Either inflate overload creates the layout detached, adds it
 * to parent only on request, and hands the root to bind. bind finds the four children in a fixed
 * order and throws, naming the first id it can't find.
 */
package se.zenleren.labs.common.databinding;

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

import se.zenleren.labs.common.R;

public final class DialogLabsSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final Button gotoSurvey;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogLabsSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull Button close,
      @NonNull Button gotoSurvey, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.gotoSurvey = gotoSurvey;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabsSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the flag below, not the inflater, decides
    // attachment; parent then only supplies layout params and must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_labs_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabsSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the view that failed; with close present
      // and goto_survey absent, the message names R.id.goto_survey.
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.goto_survey;
      Button gotoSurvey = ViewBindings.findChildViewById(rootView, id);
      if (gotoSurvey == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root isn't a
      // ConstraintLayout.
      return new DialogLabsSurveyBinding((ConstraintLayout) rootView, close, gotoSurvey, text,
          title);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
