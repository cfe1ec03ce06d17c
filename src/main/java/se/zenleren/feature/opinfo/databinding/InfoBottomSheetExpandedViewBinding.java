/*
 * Holds typed references to the content text, scroll view, OK button and title of the
 * info_bottom_sheet_expanded_view layout. inflate creates the layout without attaching it,
 * optionally adds it to the parent, then hands the view to bind. bind finds the four required
 * children by id and throws a NullPointerException that names the first one missing.
 */
package se.zenleren.feature.opinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.opinfo.R;

public final class InfoBottomSheetExpandedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final NestedScrollView expandedSheetScrollview;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleText;

  private InfoBottomSheetExpandedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull NestedScrollView expandedSheetScrollview,
      @NonNull Button okButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.expandedSheetScrollview = expandedSheetScrollview;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBottomSheetExpandedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBottomSheetExpandedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the parent supply layout params.
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.info_bottom_sheet_expanded_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBottomSheetExpandedViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is set before each one, so the exception reports the
      // earliest missing child. For example, it reports ok_button when both ok_button and
      // title_text are absent.
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.expanded_sheet_scrollview;
      NestedScrollView expandedSheetScrollview = ViewBindings.findChildViewById(rootView, id);
      if (expandedSheetScrollview == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is not checked like the children are, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new InfoBottomSheetExpandedViewBinding((ConstraintLayout) rootView, contentText,
          expandedSheetScrollview, okButton, titleText);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
