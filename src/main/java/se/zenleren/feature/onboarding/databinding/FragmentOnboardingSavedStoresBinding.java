/*
 * Binds the saved-stores onboarding fragment layout, a ScrollView root with six required
 * descendants: a disclaimer text, two hill images, a main image, a title and a welcome label. bind
 * resolves each one by id and returns the binding, or throws for the first one absent. inflate
 * creates the tree and passes it to bind.
 */
package se.zenleren.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.onboarding.R;

public final class FragmentOnboardingSavedStoresBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ImageView hillBottom;

  @NonNull
  public final ImageView hillTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView welcomeLabel;

  private FragmentOnboardingSavedStoresBinding(@NonNull ScrollView rootView,
      @NonNull TextView disclaimerText, @NonNull ImageView hillBottom, @NonNull ImageView hillTop,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView welcomeLabel) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
    this.hillBottom = hillBottom;
    this.hillTop = hillTop;
    this.image = image;
    this.title = title;
    this.welcomeLabel = welcomeLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSavedStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSavedStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching, when requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_onboarding_saved_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSavedStoresBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and break leaves the block with it unchanged. The thrown
    // message therefore names the first missing view in the order disclaimer_text, hill_bottom,
    // hill_top, image, title, welcome_label.
    missingId: {
      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.hill_bottom;
      ImageView hillBottom = ViewBindings.findChildViewById(rootView, id);
      if (hillBottom == null) {
        break missingId;
      }

      id = R.id.hill_top;
      ImageView hillTop = ViewBindings.findChildViewById(rootView, id);
      if (hillTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Ids such as title, welcome_label and disclaimer_text also appear in the module's other
      // bindings. Each lookup searches only below this rootView, so the same id elsewhere does not
      // interfere.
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

      // A root that is not a ScrollView throws ClassCastException here, after every child lookup
      // has passed.
      return new FragmentOnboardingSavedStoresBinding((ScrollView) rootView, disclaimerText,
          hillBottom, hillTop, image, title, welcomeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
