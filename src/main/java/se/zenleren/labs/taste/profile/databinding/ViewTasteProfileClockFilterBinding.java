package se.zenleren.labs.taste.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.common.ui.ClockView;
import se.zenleren.labs.taste.profile.R;

/**
 * Binds one taste clock filter row of a profile card: the label, then the lowest and the highest
 * value, each beside its clock.
 */
public final class ViewTasteProfileClockFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClockView clockMax;

  @NonNull
  public final ClockView clockMin;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView valueMax;

  @NonNull
  public final TextView valueMin;

  private ViewTasteProfileClockFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ClockView clockMax, @NonNull ClockView clockMin, @NonNull TextView label,
      @NonNull TextView valueMax, @NonNull TextView valueMin) {
    this.rootView = rootView;
    this.clockMax = clockMax;
    this.clockMin = clockMin;
    this.label = label;
    this.valueMax = valueMax;
    this.valueMin = valueMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTasteProfileClockFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTasteProfileClockFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the new root rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_taste_profile_clock_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTasteProfileClockFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Views are checked in field order, and the first missing one ends the block.
    missingId: {
      id = R.id.clock_max;
      ClockView clockMax = ViewBindings.findChildViewById(rootView, id);
      if (clockMax == null) {
        break missingId;
      }

      id = R.id.clock_min;
      ClockView clockMin = ViewBindings.findChildViewById(rootView, id);
      if (clockMin == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value_max;
      TextView valueMax = ViewBindings.findChildViewById(rootView, id);
      if (valueMax == null) {
        break missingId;
      }

      id = R.id.value_min;
      TextView valueMin = ViewBindings.findChildViewById(rootView, id);
      if (valueMin == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new ViewTasteProfileClockFilterBinding((LinearLayout) rootView, clockMax, clockMin,
          label, valueMax, valueMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
