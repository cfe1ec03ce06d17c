/*
 * Binds the done_text label and the Lottie loading animation view of view_loading_button. inflate
 * attaches the layout's views to a required parent and then binds that parent, which becomes the
 * root; bind looks up done_text first and loading second, and throws for the first one absent.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import se.zenleren.common.R;

public final class ViewLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final LottieAnimationView loading;

  private ViewLoadingButtonBinding(@NonNull View rootView, @NonNull TextView doneText,
      @NonNull LottieAnimationView loading) {
    this.rootView = rootView;
    this.doneText = doneText;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views land in parent, so the inflater's return value is unused and bind searches parent
    // rather than a separate layout root.
    inflater.inflate(R.layout.view_loading_button, parent);
    return ViewLoadingButtonBinding.bind(parent);
  }

  @NonNull
  public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.done_text;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.loading;
      // findChildViewById is generic, so if the view under this ID is not a LottieAnimationView
      // the implicit cast throws ClassCastException rather than yielding null.
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new ViewLoadingButtonBinding(rootView, doneText, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
