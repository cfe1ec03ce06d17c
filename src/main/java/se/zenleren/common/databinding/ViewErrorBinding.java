/*
 * Binds the error_label and error_text text views and the retry button of the view_error layout.
 * inflate adds the layout's views to the given parent and binds that parent, so the parent serves
 * as the root; bind can also be called on any view that already holds these children. Each lookup
 * must succeed, or bind throws before any binding is built.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.common.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button retry;

  private ViewErrorBinding(@NonNull View rootView, @NonNull TextView errorLabel,
      @NonNull TextView errorText, @NonNull Button retry) {
    this.rootView = rootView;
    this.errorLabel = errorLabel;
    this.errorText = errorText;
    this.retry = retry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the layout is attached to it and it becomes the root that
    // bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_error, parent);
    return ViewErrorBinding.bind(parent);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break out of the labeled block, it
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new ViewErrorBinding(rootView, errorLabel, errorText, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
