/*
 * Holds a typed reference to the single select_store button in the item_assortment_select_button
 * layout, under a ConstraintLayout root. inflate builds the layout and passes its root to bind,
 * which finds the button or throws, so a binding never holds a null button.
 */
package se.zenleren.feature.assortment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.assortment.R;

public final class ItemAssortmentSelectButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button selectStore;

  private ItemAssortmentSelectButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button selectStore) {
    this.rootView = rootView;
    this.selectStore = selectStore;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssortmentSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssortmentSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done by hand below, and a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_assortment_select_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssortmentSelectButtonBinding bind(@NonNull View rootView) {
    // With only one view to check, a plain if replaces the labeled block the other bind methods
    // use.
    int id = R.id.select_store;
    Button selectStore = ViewBindings.findChildViewById(rootView, id);
    if (selectStore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout.
    return new ItemAssortmentSelectButtonBinding((ConstraintLayout) rootView, selectStore);
  }
}
