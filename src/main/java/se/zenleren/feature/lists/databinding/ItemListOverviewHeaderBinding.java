/*
 * Gives typed access to the three views of the list-overview header: the list count, the sort
 * button and the title. inflate builds the layout and delegates to bind, which finds each view by
 * ID in order and throws a NullPointerException naming the first one it cannot find; otherwise it
 * returns a binding whose root is the layout's LinearLayout.
 */
package se.zenleren.feature.lists.databinding;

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

import se.zenleren.feature.lists.R;

public final class ItemListOverviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listCount;

  @NonNull
  public final Button sort;

  @NonNull
  public final TextView title;

  private ItemListOverviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listCount, @NonNull Button sort, @NonNull TextView title) {
    this.rootView = rootView;
    this.listCount = listCount;
    this.sort = sort;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the view is added afterward, which keeps one
    // code path for attached and detached roots.
    View root = inflater.inflate(R.layout.item_list_overview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOverviewHeaderBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // A break here skips the return, so the code after the block runs only when a lookup failed.
    missingId: {
      id = R.id.list_count;
      TextView listCount = ViewBindings.findChildViewById(rootView, id);
      if (listCount == null) {
        break missingId;
      }

      id = R.id.sort;
      Button sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemListOverviewHeaderBinding((LinearLayout) rootView, listCount, sort, title);
    }
    // For example, with title missing, id is R.id.title when the block exits and the exception
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
