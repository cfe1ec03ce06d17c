/*
 * Wraps an inflated item_start_header layout in an object holding final, typed references to its
 * named views, so callers reach them without repeated lookups. Instances come only from bind,
 * either on an existing view or through the two inflate overloads, which inflate the layout and
 * hand its root to bind. bind resolves ten child ids in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The root view serves as both the
 * binding root and the header field.
 */
package se.zenleren.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.common.ui.ErrorView;
import se.zenleren.feature.search.R;

public final class ItemStartHeaderBinding implements ViewBinding {
  /**
   * Same object as header; kept private and returned through getRoot, which satisfies the
   * ViewBinding contract with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ConstraintLayout header;

  /**
   * A Barrier is a ConstraintLayout helper that positions against other views rather than drawing
   * content, yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier hillBarrier;

  @NonNull
  public final ImageView hillView;

  @NonNull
  public final FrameLayout hillViewContainer;

  @NonNull
  public final LinearLayout layoutWelcome;

  @NonNull
  public final Button searchField;

  @NonNull
  public final Button startScan;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView welcomeLabel;

  private ItemStartHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView errorView,
      @NonNull ConstraintLayout header, @NonNull Barrier hillBarrier, @NonNull ImageView hillView,
      @NonNull FrameLayout hillViewContainer, @NonNull LinearLayout layoutWelcome,
      @NonNull Button searchField, @NonNull Button startScan, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView welcomeLabel) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.header = header;
    this.hillBarrier = hillBarrier;
    this.hillView = hillView;
    this.hillViewContainer = hillViewContainer;
    this.layoutWelcome = layoutWelcome;
    this.searchField = searchField;
    this.startScan = startScan;
    this.subtitle = subtitle;
    this.title = title;
    this.welcomeLabel = welcomeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is the inflated root; inflating with attach
    // true would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.item_start_header, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because the one-argument
      // overload passes null only together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so after any break id still names the view that was
    // missing. For example, if error_view is present but hill_view is absent, the block breaks at
    // hill_view and the message names it even when later views are also absent.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root carries the header id itself, so it is cast rather than looked up; a root that is
      // not a ConstraintLayout fails here with ClassCastException, not with the missing-view
      // error.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = R.id.hill_barrier;
      Barrier hillBarrier = ViewBindings.findChildViewById(rootView, id);
      if (hillBarrier == null) {
        break missingId;
      }

      id = R.id.hill_view;
      ImageView hillView = ViewBindings.findChildViewById(rootView, id);
      if (hillView == null) {
        break missingId;
      }

      id = R.id.hill_view_container;
      FrameLayout hillViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (hillViewContainer == null) {
        break missingId;
      }

      id = R.id.layout_welcome;
      LinearLayout layoutWelcome = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelcome == null) {
        break missingId;
      }

      id = R.id.search_field;
      Button searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.start_scan;
      Button startScan = ViewBindings.findChildViewById(rootView, id);
      if (startScan == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.welcome_label;
      TextView welcomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLabel == null) {
        break missingId;
      }

      return new ItemStartHeaderBinding((ConstraintLayout) rootView, errorView, header, hillBarrier,
          hillView, hillViewContainer, layoutWelcome, searchField, startScan, subtitle, title,
          welcomeLabel);
    }
    // getResourceName turns the numeric id back into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
