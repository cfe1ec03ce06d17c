/*
 * Binds the item_start_recent_search layout, a ConstraintLayout row with a name text and a remove
 * image button. inflate creates the row and optionally adds it to a parent before bind runs. bind
 * looks up name and then remove, and throws naming the first that is missing.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.search.R;

public final class ItemStartRecentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton remove;

  private ItemStartRecentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ImageButton remove) {
    this.rootView = rootView;
    this.name = name;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater returns this row
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_start_recent_search, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail on this call, so it must be paired with
      // a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartRecentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its own id is not checked; only the two children must
      // exist.
      return new ItemStartRecentSearchBinding((ConstraintLayout) rootView, name, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
