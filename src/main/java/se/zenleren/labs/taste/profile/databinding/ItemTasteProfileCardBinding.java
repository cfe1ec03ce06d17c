/*
 * Holds typed references to the children of the item_taste_profile_card layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * id under that root and calls the private constructor only after all five are found. The fields
 * and getRoot all point into that one tree.
 */
package se.zenleren.labs.taste.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import se.zenleren.labs.taste.profile.R;

/**
 * Binds one taste profile card: title, description, the filter rows added into layoutFilters,
 * and the read-more and find buttons.
 */
public final class ItemTasteProfileCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as the card view, so callers get the root without a
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button find;

  @NonNull
  public final LinearLayout layoutFilters;

  @NonNull
  public final Button readMore;

  @NonNull
  public final TextView title;

  private ItemTasteProfileCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView description, @NonNull Button find, @NonNull LinearLayout layoutFilters,
      @NonNull Button readMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.find = find;
    this.layoutFilters = layoutFilters;
    this.readMore = readMore;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasteProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasteProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout's own root rather than the parent. A given
    // parent still supplies layout params for that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_taste_profile_card, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasteProfileCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Views are checked in field order, and the first missing one ends the block.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.find;
      Button find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.layout_filters;
      LinearLayout layoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilters == null) {
        break missingId;
      }

      id = R.id.read_more;
      Button readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the layout root is not a MaterialCardView, this cast throws ClassCastException.
      return new ItemTasteProfileCardBinding((MaterialCardView) rootView, description, find,
          layoutFilters, readMore, title);
    }
    // id is the id of the first view not found. For example, with no find button it is R.id.find,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
