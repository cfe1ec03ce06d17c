/*
 * Binds the days and times TextViews of the view_opening_hours layout. inflate adds that layout's
 * views straight into the caller's parent and then binds against the parent, so the binding's root
 * is the parent itself, not a view of its own.
 */
package se.zenleren.android.feature.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.android.feature.support.R;

public final class ViewOpeningHoursBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView times;

  private ViewOpeningHoursBinding(@NonNull View rootView, @NonNull TextView days,
      @NonNull TextView times) {
    this.rootView = rootView;
    this.days = days;
    this.times = times;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attachToRoot argument, LayoutInflater attaches the result to
    // parent and returns parent, so the return value adds nothing and is dropped.
    inflater.inflate(R.layout.view_opening_hours, parent);
    // days and times are searched for under parent, and parent becomes getRoot().
    return bind(parent);
  }

  @NonNull
  public static ViewOpeningHoursBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; otherwise the id of the first missing view is
      // reported below.
      return new ViewOpeningHoursBinding(rootView, days, times);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
