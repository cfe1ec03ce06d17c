/*
 * Holds typed references to the views of the about screen: a CoordinatorLayout root with a toolbar
 * and three text views. inflate builds the layout and hands the root to bind. bind looks up each
 * required child by id and throws if any is absent, so a binding exists only when all four views
 * were found.
 */
package se.zenleren.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import se.zenleren.feature.account.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView appLicenses;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView appVersionName;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView appLicenses,
      @NonNull TextView appVersion, @NonNull TextView appVersionName,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appLicenses = appLicenses;
    this.appVersion = appVersion;
    this.appVersionName = appVersionName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it, and attaching is
    // left to the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first absent view breaks out of this block with id still
    // set to that view. For example, a layout lacking app_version stops here after app_licenses
    // was found.
    missingId: {
      id = R.id.app_licenses;
      TextView appLicenses = ViewBindings.findChildViewById(rootView, id);
      if (appLicenses == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.app_version_name;
      TextView appVersionName = ViewBindings.findChildViewById(rootView, id);
      if (appVersionName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CoordinatorLayout; any other root type raises
      // ClassCastException.
      return new FragmentAboutBinding((CoordinatorLayout) rootView, appLicenses, appVersion,
          appVersionName, toolbar);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
