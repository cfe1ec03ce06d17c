/*
 * Binds the login-or-register card layout: a close image button, a description, a login button and
 * a title under a ConstraintLayout root. inflate creates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind checks the four IDs in order and either returns a
 * filled binding or throws a NullPointerException naming the first missing ID.
 */
package se.zenleren.feature.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.lists.R;

public final class ItemLoginOrRegisterCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind, after every lookup has succeeded, can create instances.
   */
  private ItemLoginOrRegisterCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull TextView description, @NonNull Button loginButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.loginButton = loginButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginOrRegisterCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached card with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginOrRegisterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the add happens through addView below, after the
    // layout params have been set from parent.
    View root = inflater.inflate(R.layout.item_login_or_register_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginOrRegisterCardBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // The lookup order is close, description, login_button, title; when several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; otherwise the cast fails with a ClassCastException.
      return new ItemLoginOrRegisterCardBinding((ConstraintLayout) rootView, close, description,
          loginButton, title);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
