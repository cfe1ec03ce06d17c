/*
 * Binds the fragment_chat layout, a ConstraintLayout holding a ChatView and a Toolbar, to typed
 * fields. inflate loads the layout without attaching, optionally adds it to the parent, then calls
 * bind. bind looks each child up by id and fails fast if one is missing, and it can also be called
 * on an already inflated view.
 */
package se.zenleren.android.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.android.feature.chat.ChatView;
import se.zenleren.android.feature.chat.R;

/**
 * View binding for the layout {@code R.layout.fragment_chat}.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ChatView chatView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    // For example, if chatView is found but toolbar is not, the second break leaves id equal to
    // R.id.toolbar, so the message names the toolbar.
    missingId: {
      id = R.id.chatView;
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is cast to ConstraintLayout, so binding a
      // different root type throws ClassCastException.
      return new FragmentChatBinding((ConstraintLayout) rootView, chatView, toolbar);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
