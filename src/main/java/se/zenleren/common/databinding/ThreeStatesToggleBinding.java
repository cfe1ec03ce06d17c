/*
 * Gives typed access to the center, left and right radio buttons of the three_states_toggle
 * layout, whose views inflate places directly inside a caller-supplied parent. inflate then passes
 * that parent to bind, so the parent, not a view from the layout, becomes the root that getRoot
 * returns. bind either finds all three buttons by ID or throws, so a built binding never holds a
 * null field.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.common.R;

public final class ThreeStatesToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton center;

  @NonNull
  public final RadioButton left;

  @NonNull
  public final RadioButton right;

  private ThreeStatesToggleBinding(@NonNull View rootView, @NonNull RadioButton center,
      @NonNull RadioButton left, @NonNull RadioButton right) {
    this.rootView = rootView;
    this.center = center;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeStatesToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this two-argument form attaches the inflated views to parent, and its
    // return value is dropped because bind searches parent directly.
    inflater.inflate(R.layout.three_states_toggle, parent);
    return ThreeStatesToggleBinding.bind(parent);
  }

  @NonNull
  public static ThreeStatesToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center;
      RadioButton center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.left;
      RadioButton left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      RadioButton right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new ThreeStatesToggleBinding(rootView, center, left, right);
    }
    // id still holds the ID whose lookup failed, so the message names the first missing button in
    // center, left, right order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
