/*
 * Binds the item_sites_saved_stores_title layout: a ConstraintLayout containing a title text, a
 * tapArea button and two images named horizontalLayout and verticalLayout. Construction goes
 * through bind, reached either directly or after inflate. The resulting fields stay fixed for the
 * binding's lifetime, each pointing at a view inside the same root.
 */
package se.zenleren.feature.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.stores.R;

public final class ItemSitesSavedStoresTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView horizontalLayout;

  @NonNull
  public final Button tapArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView verticalLayout;

  private ItemSitesSavedStoresTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView horizontalLayout, @NonNull Button tapArea, @NonNull TextView title,
      @NonNull ImageView verticalLayout) {
    this.rootView = rootView;
    this.horizontalLayout = horizontalLayout;
    this.tapArea = tapArea;
    this.title = title;
    this.verticalLayout = verticalLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSitesSavedStoresTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSitesSavedStoresTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sites_saved_stores_title, parent, false);
    // Adding the view after inflation, rather than letting the inflater attach it, keeps the
    // returned root as the item's own view instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSitesSavedStoresTitleBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order horizontal_layout, tap_area, title, vertical_layout. If
    // both title and vertical_layout are absent, the exception names only title, because the
    // search stops at the first failure.
    missingId: {
      id = R.id.horizontal_layout;
      ImageView horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.tap_area;
      // findChildViewById is generic, so the result is cast to Button at this assignment. A view
      // of another type under tap_area throws ClassCastException rather than breaking out of the
      // block.
      Button tapArea = ViewBindings.findChildViewById(rootView, id);
      if (tapArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_layout;
      ImageView verticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalLayout == null) {
        break missingId;
      }

      return new ItemSitesSavedStoresTitleBinding((ConstraintLayout) rootView, horizontalLayout,
          tapArea, title, verticalLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
