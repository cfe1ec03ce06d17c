/*
 * Holds typed references to the views of the list-details header layout, so callers need no
 * findViewById calls. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up each required child by ID in a fixed order and wraps the included assortment layout in
 * its own binding. It builds the object only when every lookup succeeds. The first missing view
 * stops the lookups and raises a NullPointerException naming that ID, and the fields are final and
 * set once in the private constructor.
 */
package se.zenleren.feature.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.common.databinding.LayoutAssortmentBinding;
import se.zenleren.feature.lists.R;

public final class ItemListDetailsHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final Barrier headerBarrier;

  /**
   * A binding for the included assortment layout rather than a raw View, so that layout's children
   * are reached through it.
   */
  @NonNull
  public final LayoutAssortmentBinding layoutAssortment;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ImageView showExtendedCards;

  @NonNull
  public final ImageView showSimpleCards;

  @NonNull
  public final Button sort;

  @NonNull
  public final Button tapArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final Group viewTypeGroup;

  /**
   * Only bind calls this, and only after confirming that each view exists, which is what lets the
   * NonNull fields hold.
   */
  private ItemListDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyStateGroup, @NonNull View headerBackground,
      @NonNull Barrier headerBarrier, @NonNull LayoutAssortmentBinding layoutAssortment,
      @NonNull TextView productCount, @NonNull ImageView showExtendedCards,
      @NonNull ImageView showSimpleCards, @NonNull Button sort, @NonNull Button tapArea,
      @NonNull TextView title, @NonNull Group viewTypeGroup) {
    this.rootView = rootView;
    this.emptyStateGroup = emptyStateGroup;
    this.headerBackground = headerBackground;
    this.headerBarrier = headerBarrier;
    this.layoutAssortment = layoutAssortment;
    this.productCount = productCount;
    this.showExtendedCards = showExtendedCards;
    this.showSimpleCards = showSimpleCards;
    this.sort = sort;
    this.tapArea = tapArea;
    this.title = title;
    this.viewTypeGroup = viewTypeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to build layout params
    // from, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by the explicit addView below when requested.
    View root = inflater.inflate(R.layout.item_list_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way on a detached root and on a newly attached one, so the lookups do not
    // depend on attaching.
    return bind(root);
  }

  @NonNull
  public static ItemListDetailsHeaderBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block, which skips the constructor call and falls
    // through to the throw with id still set to the failed lookup.
    missingId: {
      id = R.id.empty_state_group;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.header_barrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.layout_assortment;
      // Looked up as a plain View and then passed to LayoutAssortmentBinding.bind, which resolves
      // the included layout's own children.
      View layoutAssortment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssortment == null) {
        break missingId;
      }
      LayoutAssortmentBinding binding_layoutAssortment = LayoutAssortmentBinding.bind(layoutAssortment);

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.show_extended_cards;
      ImageView showExtendedCards = ViewBindings.findChildViewById(rootView, id);
      if (showExtendedCards == null) {
        break missingId;
      }

      id = R.id.show_simple_cards;
      ImageView showSimpleCards = ViewBindings.findChildViewById(rootView, id);
      if (showSimpleCards == null) {
        break missingId;
      }

      id = R.id.sort;
      Button sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.tap_area;
      Button tapArea = ViewBindings.findChildViewById(rootView, id);
      if (tapArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_type_group;
      Group viewTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeGroup == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type ends in a
      // ClassCastException even when all children exist.
      return new ItemListDetailsHeaderBinding((ConstraintLayout) rootView, emptyStateGroup,
          headerBackground, headerBarrier, binding_layoutAssortment, productCount,
          showExtendedCards, showSimpleCards, sort, tapArea, title, viewTypeGroup);
    }
    // Reached only through a break. For example, if product_count is absent, id still holds
    // R.id.product_count and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
