/*
 * Binds a section whose root is a CollapsibleSectionLayout holding a
 * CollapsibleSectionContentLayout with the id content. The root is exposed twice, through getRoot
 * and as section, which are the same object. inflate creates the view and optionally attaches it,
 * and bind finds content and casts the root.
 */
package se.zenleren.feature.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.details.R;
import se.zenleren.feature.details.informational.widget.CollapsibleSectionContentLayout;
import se.zenleren.feature.details.informational.widget.CollapsibleSectionLayout;

public final class ViewInformationalSectionBinding implements ViewBinding {
  @NonNull
  private final CollapsibleSectionLayout rootView;

  @NonNull
  public final CollapsibleSectionContentLayout content;

  @NonNull
  public final CollapsibleSectionLayout section;

  private ViewInformationalSectionBinding(@NonNull CollapsibleSectionLayout rootView,
      @NonNull CollapsibleSectionContentLayout content,
      @NonNull CollapsibleSectionLayout section) {
    this.rootView = rootView;
    this.content = content;
    this.section = section;
  }

  @Override
  @NonNull
  public CollapsibleSectionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationalSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout params; attaching is left to attachToParent, and a true
    // flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_informational_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationalSectionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Only content is searched for, so any throw from this method names R.id.content.
    missingId: {
      id = R.id.content;
      CollapsibleSectionContentLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast happens only after content is found, and it throws ClassCastException if the root
      // is another view type.
      CollapsibleSectionLayout section = (CollapsibleSectionLayout) rootView;
      return new ViewInformationalSectionBinding((CollapsibleSectionLayout) rootView, content,
          section);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
