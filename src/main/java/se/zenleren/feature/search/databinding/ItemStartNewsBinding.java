/*
 * Binds the item_start_news layout: a ConstraintLayout root holding a linear container, a see-all
 * button and a title. The inflate overloads create the view tree and then call bind on its root.
 * bind checks layout_items, news_see_all and title in that order, and throws naming the first
 * absent id, so an instance is only ever built with all three views present.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.search.R;

public final class ItemStartNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The LinearLayout that groups the section's entries; this binding only exposes it and adds no
   * children.
   */
  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final Button newsSeeAll;

  @NonNull
  public final TextView title;

  private ItemStartNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutItems, @NonNull Button newsSeeAll, @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.newsSeeAll = newsSeeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; addView below does
    // the attaching when requested.
    View root = inflater.inflate(R.layout.item_start_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_items;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.news_see_all;
      Button newsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (newsSeeAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; if both news_see_all and title are missing,
      // the error names news_see_all because it is checked first.
      return new ItemStartNewsBinding((ConstraintLayout) rootView, layoutItems, newsSeeAll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
