/*
 * Binds the view_clock_interval layout, which is inflated straight into a required parent. That
 * parent becomes the binding's root. bind then finds the divider, the two ClockView instances and
 * the title inside it, and throws naming the first ID missing.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.common.ui.ClockView;
import se.zenleren.feature.details.R;

public final class ViewClockIntervalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ClockView fromClock;

  @NonNull
  public final TextView title;

  @NonNull
  public final ClockView toClock;

  private ViewClockIntervalBinding(@NonNull View rootView, @NonNull ImageView divider,
      @NonNull ClockView fromClock, @NonNull TextView title, @NonNull ClockView toClock) {
    this.rootView = rootView;
    this.divider = divider;
    this.fromClock = fromClock;
    this.title = title;
    this.toClock = toClock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClockIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the layout's views to parent
    // immediately.
    inflater.inflate(R.layout.view_clock_interval, parent);
    // bind searches all of parent's descendants, not only the views just added. These IDs must
    // therefore be unique within the parent for the fields to point at the views inflated here.
    return bind(parent);
  }

  /**
   * The root is kept as a plain View with no cast, so any view containing the four IDs can be
   * bound.
   */
  @NonNull
  public static ViewClockIntervalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.from_clock;
      // If the view under from_clock, or later to_clock, is not a ClockView, the assignment throws
      // ClassCastException instead of the missing-ID error.
      ClockView fromClock = ViewBindings.findChildViewById(rootView, id);
      if (fromClock == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_clock;
      ClockView toClock = ViewBindings.findChildViewById(rootView, id);
      if (toClock == null) {
        break missingId;
      }

      return new ViewClockIntervalBinding(rootView, divider, fromClock, title, toClock);
    }
    // Reports the first missing ID in lookup order: divider, from_clock, title, to_clock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
