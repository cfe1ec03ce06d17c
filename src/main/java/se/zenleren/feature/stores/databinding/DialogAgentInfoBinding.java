/*
 * Holds typed references to the views of the dialog_agent_info layout: a LinearLayout root
 * containing a close Button, a body TextView and a title TextView. Both inflate paths finish in
 * bind. bind checks close, then text, then title, and throws a NullPointerException naming the
 * first one missing.
 */
package se.zenleren.feature.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.stores.R;

public final class DialogAgentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private constructor: callers get instances only through bind or inflate.
   */
  private DialogAgentInfoBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only if requested; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_agent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order is close, text, title; if several are missing, the exception names the first
      // one in this order.
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayout.
      return new DialogAgentInfoBinding((LinearLayout) rootView, close, text, title);
    }
    // id still holds the ID whose lookup failed, and its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
