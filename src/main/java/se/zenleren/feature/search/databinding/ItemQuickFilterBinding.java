/*
 * Binds the item_quick_filter layout: a MaterialCardView root holding a close icon and a name
 * text. inflate inflates detached, optionally attaches, then calls bind, which looks up two IDs.
 * content needs no lookup, so rootView and content are the same object.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import se.zenleren.feature.search.R;

public final class ItemQuickFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView name;

  private ItemQuickFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closeIcon, @NonNull MaterialCardView content, @NonNull TextView name) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root card is returned directly because attachToRoot is false; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // closeIcon is searched first, so if both children are missing the message names closeIcon.
      id = R.id.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root card doubles as the content view.
      MaterialCardView content = (MaterialCardView) rootView;

      // content was taken without a lookup and cannot trigger the break, so a failure from here on
      // can only name name.
      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The same card is passed as both rootView and content.
      return new ItemQuickFilterBinding((MaterialCardView) rootView, closeIcon, content, name);
    }
    // id is either closeIcon or name here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
