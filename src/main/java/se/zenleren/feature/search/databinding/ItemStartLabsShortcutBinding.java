/*
 * Holds typed references to the views of the item_start_labs_shortcut layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind. bind looks
 * up the close icon, headline, info text and pictogram in that order, then uses the root itself as
 * labsShortcut. A missing view makes bind throw with the first absent id instead of returning a
 * partial binding.
 */
package se.zenleren.feature.search.databinding;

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

import se.zenleren.feature.search.R;

public final class ItemStartLabsShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeShortcut;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView labsPictogram;

  @NonNull
  public final ConstraintLayout labsShortcut;

  private ItemStartLabsShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeShortcut, @NonNull TextView headline, @NonNull TextView infoText,
      @NonNull ImageView labsPictogram, @NonNull ConstraintLayout labsShortcut) {
    this.rootView = rootView;
    this.closeShortcut = closeShortcut;
    this.headline = headline;
    this.infoText = infoText;
    this.labsPictogram = labsPictogram;
    this.labsShortcut = labsShortcut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartLabsShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartLabsShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards through addView, so bind always receives the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.item_start_labs_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartLabsShortcutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_shortcut;
      ImageView closeShortcut = ViewBindings.findChildViewById(rootView, id);
      if (closeShortcut == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.labs_pictogram;
      ImageView labsPictogram = ViewBindings.findChildViewById(rootView, id);
      if (labsPictogram == null) {
        break missingId;
      }

      // The root is the labsShortcut view, so it is taken by a cast instead of a lookup. Because
      // this cast comes after the lookups, a root of the wrong type is caught only once all four
      // children have been found.
      ConstraintLayout labsShortcut = (ConstraintLayout) rootView;

      return new ItemStartLabsShortcutBinding((ConstraintLayout) rootView, closeShortcut, headline,
          infoText, labsPictogram, labsShortcut);
    }
    // The id left over from the last assignment is the one that failed, and it is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
