/*
 * Binds the layout_save_to_list_button layout, a ConstraintLayout root holding a TextView and a
 * Button. inflate builds the tree and hands it to bind, which looks up count_icon and then
 * save_to_list_button and throws naming the first one not found.
 */
package se.zenleren.feature.details.databinding;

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

import se.zenleren.feature.details.R;

public final class LayoutSaveToListButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView. If the view under count_icon is of another class, the implicit cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView countIcon;

  @NonNull
  public final Button saveToListButton;

  private LayoutSaveToListButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countIcon, @NonNull Button saveToListButton) {
    this.rootView = rootView;
    this.countIcon = countIcon;
    this.saveToListButton = saveToListButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveToListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is added only after inflation, so
   * addView does the attaching, not the inflater.
   */
  @NonNull
  public static LayoutSaveToListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_save_to_list_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveToListButtonBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up so the error path after the block can name it; when
    // both views are found, the block returns before reaching that path.
    int id;
    missingId: {
      id = R.id.count_icon;
      TextView countIcon = ViewBindings.findChildViewById(rootView, id);
      if (countIcon == null) {
        break missingId;
      }

      id = R.id.save_to_list_button;
      Button saveToListButton = ViewBindings.findChildViewById(rootView, id);
      if (saveToListButton == null) {
        break missingId;
      }

      return new LayoutSaveToListButtonBinding((ConstraintLayout) rootView, countIcon,
          saveToListButton);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/count_icon for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
