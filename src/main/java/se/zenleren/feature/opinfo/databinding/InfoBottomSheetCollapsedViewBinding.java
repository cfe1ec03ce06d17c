/*
 * Holds typed references to the views of the info_bottom_sheet_collapsed_view layout, so callers
 * reach the close button, icon, message and read-more text without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each required child by id and builds the binding, or throws
 * if any child is absent. The root ConstraintLayout is exposed both through getRoot and as
 * sheetGroupCollapsed.
 */
package se.zenleren.feature.opinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.opinfo.R;

public final class InfoBottomSheetCollapsedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView readMoreCta;

  @NonNull
  public final ConstraintLayout sheetGroupCollapsed;

  private InfoBottomSheetCollapsedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView infoIcon, @NonNull TextView message,
      @NonNull TextView readMoreCta, @NonNull ConstraintLayout sheetGroupCollapsed) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.infoIcon = infoIcon;
    this.message = message;
    this.readMoreCta = readMoreCta;
    this.sheetGroupCollapsed = sheetGroupCollapsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBottomSheetCollapsedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBottomSheetCollapsedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, so the parent
    // still supplies layout params when the view is not attached. Passing attachToParent true with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.info_bottom_sheet_collapsed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBottomSheetCollapsedViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Views are checked in a fixed order, and id is updated before each lookup, so after a break
      // it names the first missing view. For example, if message and read_more_cta are both
      // absent, the error names message.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.read_more_cta;
      TextView readMoreCta = ViewBindings.findChildViewById(rootView, id);
      if (readMoreCta == null) {
        break missingId;
      }

      // The root itself serves as sheetGroupCollapsed instead of being looked up. Both casts throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout sheetGroupCollapsed = (ConstraintLayout) rootView;

      return new InfoBottomSheetCollapsedViewBinding((ConstraintLayout) rootView, closeButton,
          infoIcon, message, readMoreCta, sheetGroupCollapsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
