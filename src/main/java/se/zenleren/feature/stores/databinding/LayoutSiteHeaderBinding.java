/*
 * Gives typed, non-null access to the thirteen views of the site header layout, each found by id
 * under one root view. Callers either inflate the layout into an existing parent, which then
 * becomes the root, or call bind on a view that already holds those children. bind looks the ids
 * up in a fixed order and throws at the first one it can't find, so a returned binding has every
 * field set. The fields are final, so the binding reflects the views present when bind ran.
 */
package se.zenleren.feature.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import se.zenleren.feature.stores.R;

public final class LayoutSiteHeaderBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind; after inflate it is the parent group, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageButton agentInfo;

  @NonNull
  public final TextView agentTag;

  @NonNull
  public final Barrier barrierDivider;

  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final TextView distance;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline24End;

  @NonNull
  public final Guideline guideline24Start;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openInfo;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final Button select;

  /**
   * Private, so bind, after finding every view, is the only way to build an instance.
   */
  private LayoutSiteHeaderBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull ImageButton agentInfo, @NonNull TextView agentTag, @NonNull Barrier barrierDivider,
      @NonNull Barrier barrierInfo, @NonNull TextView distance, @NonNull View divider,
      @NonNull Guideline guideline24End, @NonNull Guideline guideline24Start,
      @NonNull TextView name, @NonNull TextView openInfo, @NonNull ImageButton save,
      @NonNull Button select) {
    this.rootView = rootView;
    this.address = address;
    this.agentInfo = agentInfo;
    this.agentTag = agentTag;
    this.barrierDivider = barrierDivider;
    this.barrierInfo = barrierInfo;
    this.distance = distance;
    this.divider = divider;
    this.guideline24End = guideline24End;
    this.guideline24Start = guideline24Start;
    this.name = name;
    this.openInfo = openInfo;
    this.save = save;
    this.select = select;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag here: the layout always goes into parent, and since parent becomes the
   * root, the id lookups search all of parent's children, including any it held before.
   */
  @NonNull
  public static LayoutSiteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the layout has to be placed
    // inside a group for bind(parent) to find its views.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_site_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSiteHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that failed; for
      // example, if address and agent_info are found but agent_tag isn't, id holds R.id.agent_tag.
      id = R.id.address;
      // findChildViewById is generic, so a view with this id but of another class fails the
      // assignment with ClassCastException and never reaches the missing-view message.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.agent_info;
      ImageButton agentInfo = ViewBindings.findChildViewById(rootView, id);
      if (agentInfo == null) {
        break missingId;
      }

      id = R.id.agent_tag;
      TextView agentTag = ViewBindings.findChildViewById(rootView, id);
      if (agentTag == null) {
        break missingId;
      }

      id = R.id.barrier_divider;
      Barrier barrierDivider = ViewBindings.findChildViewById(rootView, id);
      if (barrierDivider == null) {
        break missingId;
      }

      id = R.id.barrier_info;
      Barrier barrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_24_end;
      Guideline guideline24End = ViewBindings.findChildViewById(rootView, id);
      if (guideline24End == null) {
        break missingId;
      }

      id = R.id.guideline_24_start;
      Guideline guideline24Start = ViewBindings.findChildViewById(rootView, id);
      if (guideline24Start == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_info;
      TextView openInfo = ViewBindings.findChildViewById(rootView, id);
      if (openInfo == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new LayoutSiteHeaderBinding(rootView, address, agentInfo, agentTag, barrierDivider,
          barrierInfo, distance, divider, guideline24End, guideline24Start, name, openInfo, save,
          select);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
