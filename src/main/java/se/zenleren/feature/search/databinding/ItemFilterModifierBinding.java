/*
 * Binds the item_filter_modifier layout: a FrameLayout root holding a card and two text views, all
 * found by ID. The one-argument inflate passes a null parent and no attaching to the
 * three-argument overload, which inflates, optionally adds the view to the parent, then calls
 * bind. bind looks the IDs up in a fixed order and builds the binding only when each one is found.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import se.zenleren.feature.search.R;

public final class ItemFilterModifierBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  private ItemFilterModifierBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView content, @NonNull TextView count, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.count = count;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind expects;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_filter_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterModifierBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id at
    // the first view that was not found.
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

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemFilterModifierBinding((FrameLayout) rootView, content, count, name);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing count view
    // yields a message naming the count entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
