/*
 * Gives typed access to the fragment_enter_name layout: the project's TextInputView for the name,
 * a submit Button and a MaterialToolbar under a ConstraintLayout root. Both inflate overloads end
 * in bind, which resolves the three children by ID in order and throws naming the first one it
 * cannot find. No listeners or input rules live here; the binding only holds the resolved views.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.common.R;
import se.zenleren.common.ui.TextInputView;

public final class FragmentEnterNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputView nameInput;

  @NonNull
  public final Button submit;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentEnterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputView nameInput, @NonNull Button submit, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no container layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.name_input;
      // The lookup result is cast to TextInputView through the variable type, so a different view
      // carrying name_input throws ClassCastException before the null check.
      TextInputView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentEnterNameBinding((ConstraintLayout) rootView, nameInput, submit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
