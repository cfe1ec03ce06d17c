/*
 * Binds the item_filter_taste layout: a FrameLayout root holding a card, a count text, an icon and
 * a name text. The inflate overloads inflate the layout detached, optionally add it to a parent,
 * then call bind. bind looks up content, count, icon and name in that order and stops at the first
 * one missing, naming it in the thrown exception.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import se.zenleren.feature.search.R;

public final class ItemFilterTasteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * content is a child card inside the root FrameLayout, not the root itself.
   */
  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemFilterTasteBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView content,
      @NonNull TextView count, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.count = count;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root because attachToRoot is false; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_filter_taste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTasteBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so breaking out leaves the failure message
    // pointing at that view.
    missingId: {
      id = R.id.content;
      MaterialCardView content = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      // The icon must be an ImageView or a subclass of it, or this cast throws ClassCastException.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root is cast to FrameLayout here.
      return new ItemFilterTasteBinding((FrameLayout) rootView, content, count, icon, name);
    }
    // getResourceName resolves the numeric ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
