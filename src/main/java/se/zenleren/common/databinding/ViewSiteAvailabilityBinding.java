/*
 * Binds the view_site_availability layout to typed fields: a divider barrier and bottom divider,
 * an empty-state text, the hours LinearLayout, a header row wrapped in its own
 * ItemSiteAvailabilityBinding, show-less and show-more buttons, and a title. inflate attaches the
 * layout to the given parent and binds against that parent, while bind works on a view that
 * already contains it. bind checks the eight ids in a fixed order and throws naming the first
 * absent one, so every field of a built instance is set.
 */
package se.zenleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.common.R;

public final class ViewSiteAvailabilityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout hoursLayout;

  /**
   * Holds the nested binding made from the header view, not the raw view, so the header's own
   * children are reached through it.
   */
  @NonNull
  public final ItemSiteAvailabilityBinding hoursLayoutHeader;

  @NonNull
  public final Button showLess;

  @NonNull
  public final Button showMore;

  @NonNull
  public final TextView title;

  private ViewSiteAvailabilityBinding(@NonNull View rootView, @NonNull Barrier dividerBarrier,
      @NonNull View dividerBottom, @NonNull TextView empty, @NonNull LinearLayout hoursLayout,
      @NonNull ItemSiteAvailabilityBinding hoursLayoutHeader, @NonNull Button showLess,
      @NonNull Button showMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.dividerBarrier = dividerBarrier;
    this.dividerBottom = dividerBottom;
    this.empty = empty;
    this.hoursLayout = hoursLayout;
    this.hoursLayoutHeader = hoursLayoutHeader;
    this.showLess = showLess;
    this.showMore = showMore;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views go into parent, and parent becomes the binding's root, so getRoot hands back the
    // caller's own ViewGroup.
    inflater.inflate(R.layout.view_site_availability, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSiteAvailabilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id before searching, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.divider_barrier;
      // Searches the root's children and their subtrees, returning the first match; a root that is
      // not a ViewGroup yields null here and ends in the missing-view error.
      Barrier dividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      // Declared as plain View, so a view of any class with this id satisfies the lookup.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.hours_layout;
      LinearLayout hoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursLayout == null) {
        break missingId;
      }

      id = R.id.hours_layout_header;
      View hoursLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (hoursLayoutHeader == null) {
        break missingId;
      }
      // The header view goes to the nested binding's bind before show_less, show_more and title
      // are checked. Anything that call throws escapes here in place of this method's own
      // missing-view message.
      ItemSiteAvailabilityBinding binding_hoursLayoutHeader = ItemSiteAvailabilityBinding.bind(hoursLayoutHeader);

      id = R.id.show_less;
      Button showLess = ViewBindings.findChildViewById(rootView, id);
      if (showLess == null) {
        break missingId;
      }

      id = R.id.show_more;
      Button showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewSiteAvailabilityBinding(rootView, dividerBarrier, dividerBottom, empty,
          hoursLayout, binding_hoursLayoutHeader, showLess, showMore, title);
    }
    // Only a break reaches this point. The failing id is turned into its resource name and raised
    // as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
