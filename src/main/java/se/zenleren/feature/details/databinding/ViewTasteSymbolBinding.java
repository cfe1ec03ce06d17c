/*
 * Binds a ConstraintLayout root holding an ImageView and a TextView for a taste symbol, and also
 * exposes the root a second time as symbolTextView. inflate builds and optionally attaches the
 * view. bind casts the root, then looks up the image and text children in that order.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.details.R;

public final class ViewTasteSymbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout symbolTextView;

  @NonNull
  public final ImageView tasteSymbolImage;

  @NonNull
  public final TextView tasteSymbolText;

  private ViewTasteSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout symbolTextView, @NonNull ImageView tasteSymbolImage,
      @NonNull TextView tasteSymbolText) {
    this.rootView = rootView;
    this.symbolTextView = symbolTextView;
    this.tasteSymbolImage = tasteSymbolImage;
    this.tasteSymbolText = tasteSymbolText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTasteSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTasteSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params during inflation; attaching waits for attachToParent, and a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_taste_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTasteSymbolBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when both children exist. symbolTextView and the root are the same object.
      ConstraintLayout symbolTextView = (ConstraintLayout) rootView;

      // A missing image breaks out with id still R.id.taste_symbol_image, so the text is never
      // searched and the message names the image.
      id = R.id.taste_symbol_image;
      ImageView tasteSymbolImage = ViewBindings.findChildViewById(rootView, id);
      if (tasteSymbolImage == null) {
        break missingId;
      }

      id = R.id.taste_symbol_text;
      TextView tasteSymbolText = ViewBindings.findChildViewById(rootView, id);
      if (tasteSymbolText == null) {
        break missingId;
      }

      return new ViewTasteSymbolBinding((ConstraintLayout) rootView, symbolTextView, tasteSymbolImage,
          tasteSymbolText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
