/*
 * Binds the view_taste_clock layout, a ClockView and a name TextView, to typed fields, either by
 * inflating into a parent and binding against that parent, or by binding a view that already holds
 * both ids.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.common.R;
import se.zenleren.common.ui.ClockView;

public final class ViewTasteClockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ClockView clock;

  @NonNull
  public final TextView name;

  private ViewTasteClockBinding(@NonNull View rootView, @NonNull ClockView clock,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.clock = clock;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTasteClockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent and parent is used as the root, so getRoot returns the
    // caller's ViewGroup.
    inflater.inflate(R.layout.view_taste_clock, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTasteClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clock is checked before name; if both are missing, only clock is reported.
      id = R.id.clock;
      // The search runs under the root's children, not the root itself, and a view with this id
      // that is not a ClockView throws ClassCastException rather than the missing-view error.
      ClockView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewTasteClockBinding(rootView, clock, name);
    }
    // Reached only after a break; the id left in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
