/*
 * Binds the view_taste_profile_thanks layout to typed view references. Either inflate method
 * builds the view tree from the layout resource and hands its root to bind. bind finds the
 * animation, text and title children by id and wraps them together with the root FrameLayout.
 * Every field is final, so each inflate or bind call returns a new holder tied to exactly one view
 * tree, and it fails fast if any child is absent.
 */
package se.zenleren.labs.taste.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import se.zenleren.labs.taste.profile.R;

public final class ViewTasteProfileThanksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ViewTasteProfileThanksBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTasteProfileThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTasteProfileThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params and
    // the root is added on the next line when asked; attachToParent true therefore needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_taste_profile_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast below needs the given root to be a FrameLayout, otherwise ClassCastException is
   * thrown.
   */
  @NonNull
  public static ViewTasteProfileThanksBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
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

      return new ViewTasteProfileThanksBinding((FrameLayout) rootView, animation, text, title);
    }
    // getResourceName turns the id kept at the break into its full resource name, so the message
    // names the first child not found; for example, if animation and text exist but title does
    // not, it names the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
