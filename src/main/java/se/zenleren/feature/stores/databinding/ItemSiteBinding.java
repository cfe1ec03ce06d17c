/*
 * Holds direct references to the eight named children of the item_site layout under a
 * ConstraintLayout root: texts for address, agent tag, distance, name, opening info and stock, a
 * FrameLayout divider and a save ImageView. Both inflate overloads funnel into bind. The
 * one-argument form inflates with no parent, and the three-argument form may add the result to a
 * parent. bind looks up each child by id in a fixed order and either builds the binding or throws,
 * so a half-filled binding is never returned.
 */
package se.zenleren.feature.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.stores.R;

public final class ItemSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView agentTag;

  @NonNull
  public final TextView distance;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openInfo;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView stock;

  private ItemSiteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView agentTag, @NonNull TextView distance, @NonNull FrameLayout divider,
      @NonNull TextView name, @NonNull TextView openInfo, @NonNull ImageView save,
      @NonNull TextView stock) {
    this.rootView = rootView;
    this.address = address;
    this.agentTag = agentTag;
    this.distance = distance;
    this.divider = divider;
    this.name = name;
    this.openInfo = openInfo;
    this.save = save;
    this.stock = stock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a goto: any null lookup breaks out with id still holding the
    // failed id, and only a complete set of views reaches the constructor. For example, if address
    // is found but agent_tag is absent, id equals R.id.agent_tag when the block exits.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.agent_tag;
      TextView agentTag = ViewBindings.findChildViewById(rootView, id);
      if (agentTag == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      return new ItemSiteBinding((ConstraintLayout) rootView, address, agentTag, distance, divider,
          name, openInfo, save, stock);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, so
    // the exception message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
