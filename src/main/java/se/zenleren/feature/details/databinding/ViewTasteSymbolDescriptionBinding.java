/*
 * Binds the views of a taste-symbol description after inflating them directly into a
 * caller-supplied parent: a header text, a description text and an icon. Since the parent becomes
 * the root, bind searches that parent for the three ids in the order description, header, icon. It
 * throws naming the first one absent.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.feature.details.R;

public final class ViewTasteSymbolDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tasteSymbolDescription;

  @NonNull
  public final TextView tasteSymbolHeader;

  @NonNull
  public final ImageView tasteSymbolIcon;

  private ViewTasteSymbolDescriptionBinding(@NonNull View rootView,
      @NonNull TextView tasteSymbolDescription, @NonNull TextView tasteSymbolHeader,
      @NonNull ImageView tasteSymbolIcon) {
    this.rootView = rootView;
    this.tasteSymbolDescription = tasteSymbolDescription;
    this.tasteSymbolHeader = tasteSymbolHeader;
    this.tasteSymbolIcon = tasteSymbolIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTasteSymbolDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the new views to parent, so parent,
    // not a fresh view, is what bind searches.
    inflater.inflate(R.layout.view_taste_symbol_description, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTasteSymbolDescriptionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first miss: if description and header exist but the icon does not, id is
    // R.id.taste_symbol_icon when the throw runs.
    missingId: {
      id = R.id.taste_symbol_description;
      TextView tasteSymbolDescription = ViewBindings.findChildViewById(rootView, id);
      if (tasteSymbolDescription == null) {
        break missingId;
      }

      id = R.id.taste_symbol_header;
      TextView tasteSymbolHeader = ViewBindings.findChildViewById(rootView, id);
      if (tasteSymbolHeader == null) {
        break missingId;
      }

      id = R.id.taste_symbol_icon;
      ImageView tasteSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (tasteSymbolIcon == null) {
        break missingId;
      }

      return new ViewTasteSymbolDescriptionBinding(rootView, tasteSymbolDescription, tasteSymbolHeader,
          tasteSymbolIcon);
    }
    // The id becomes its resource name, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
