package se.zenleren.android.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.android.feature.chat.R;

/**
 * View binding for the layout {@code R.layout.view_chat}, which is inflated directly into a given
 * parent; the parent becomes the root view.
 */
public final class ViewChatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView webView;

  private ViewChatBinding(@NonNull View rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull alone does not reject null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Inflating into a parent with no attach flag adds the layout's views to that parent, so the
    // parent itself becomes the binding root.
    inflater.inflate(R.layout.view_chat, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChatBinding bind(@NonNull View rootView) {
    // Falls through to the error below when the web view is missing.
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, so any View holding a WebView with id webView is
      // accepted.
      return new ViewChatBinding(rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
