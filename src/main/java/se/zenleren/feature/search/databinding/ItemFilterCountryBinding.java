/*
 * Binds a country filter item layout, a FrameLayout root around a Material card, a count, an icon
 * and a name, to typed references. Both inflate overloads route through bind, which looks up the
 * four children by id in a fixed order. The binding is built only when all four are found;
 * otherwise bind throws, naming the first missing id.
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

public final class ItemFilterCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A MaterialCardView found below the root, bound separately from the root FrameLayout.
   */
  @NonNull
  public final MaterialCardView content;

  /**
   * count and name are both TextViews, so only their ids keep them apart in bind.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemFilterCountryBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView content, @NonNull TextView count, @NonNull ImageView icon,
      @NonNull TextView name) {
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
  public static ItemFilterCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root instead of the parent. The parent, if given, still
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.item_filter_country, parent, false);
    // The parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCountryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Example: if content and count are found but icon is not, id is left at R.id.icon, name is
    // never looked up, and the exception names icon.
    missingId: {
      id = R.id.content;
      MaterialCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemFilterCountryBinding((FrameLayout) rootView, content, count, icon, name);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
