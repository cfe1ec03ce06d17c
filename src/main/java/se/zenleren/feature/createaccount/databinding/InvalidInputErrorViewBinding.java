/*
 * Wraps the invalid_input_error_view layout, a ConstraintLayout holding a header, a Guideline and
 * four text lines, in typed fields. The inflate overloads and a direct call to bind all produce
 * the binding through bind. bind verifies the six children in order and throws on the first
 * missing one, so every field of a returned instance is non-null.
 */
package se.zenleren.feature.createaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.createaccount.R;

public final class InvalidInputErrorViewBinding implements ViewBinding {
  /**
   * Assigned by casting the view given to bind, so a root that is not a ConstraintLayout fails
   * with ClassCastException after the child checks pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final Guideline leftBarrier;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  /**
   * Reachable only through bind, which guarantees that none of these arguments is null.
   */
  private InvalidInputErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull Guideline leftBarrier, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull TextView line4) {
    this.rootView = rootView;
    this.header = header;
    this.leftBarrier = leftBarrier;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidInputErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidInputErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching waits for the conditional addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.invalid_input_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidInputErrorViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup exits this block with id still naming that view. If line2 is absent, for
    // example, header, left_barrier and line1 have passed, and line3 and line4 are never checked.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.left_barrier;
      Guideline leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      return new InvalidInputErrorViewBinding((ConstraintLayout) rootView, header, leftBarrier,
          line1, line2, line3, line4);
    }
    // The exception message carries the full resource name, such as one ending in id/line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
