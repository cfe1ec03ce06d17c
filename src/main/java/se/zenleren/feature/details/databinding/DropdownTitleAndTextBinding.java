/*
 * Binds the dropdown_title_and_text layout: a LinearLayout root with a content TextView and a
 * title TextView. inflate builds the tree and calls bind, which finds both text views by id and
 * throws, naming the first missing one, if either is absent.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.details.R;

public final class DropdownTitleAndTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the banner bindings, this layout exposes no alias for the root, only its two text
   * views.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private DropdownTitleAndTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownTitleAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownTitleAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by the addView below only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dropdown_title_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownTitleAndTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The labelled block routes any failed lookup to the shared throw below, with id still holding
    // the id that was not found.
    missingId: {
      // The content view is searched before the title, so if both are missing only id/content_text
      // appears in the message.
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root that is not a
      // LinearLayout fails with a ClassCastException rather than a missing-view error.
      return new DropdownTitleAndTextBinding((LinearLayout) rootView, contentText, titleText);
    }
    // The message ends in the failing id's resource name, for example id/title_text when only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
