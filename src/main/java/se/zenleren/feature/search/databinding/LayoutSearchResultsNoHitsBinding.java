/*
 * Binds the layout_search_results_no_hits layout, whose root is a LinearLayout that also serves as
 * layoutNoHits. It holds a clear button, a button for another query and a no-hits label. The
 * inflate overloads build the layout and call bind. bind looks up clear_action, takes the root as
 * layoutNoHits, then looks up the remaining two views, throwing at the first missing id. getRoot
 * and layoutNoHits therefore return the same object.
 */
package se.zenleren.feature.search.databinding;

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

import se.zenleren.feature.search.R;

public final class LayoutSearchResultsNoHitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearAction;

  @NonNull
  public final LinearLayout layoutNoHits;

  @NonNull
  public final Button noHitsAltenativeQueryLabel;

  @NonNull
  public final TextView noHitsLabel;

  private LayoutSearchResultsNoHitsBinding(@NonNull LinearLayout rootView,
      @NonNull Button clearAction, @NonNull LinearLayout layoutNoHits,
      @NonNull Button noHitsAltenativeQueryLabel, @NonNull TextView noHitsLabel) {
    this.rootView = rootView;
    this.clearAction = clearAction;
    this.layoutNoHits = layoutNoHits;
    this.noHitsAltenativeQueryLabel = noHitsAltenativeQueryLabel;
    this.noHitsLabel = noHitsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultsNoHitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultsNoHitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_results_no_hits, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the one-argument overload avoids this by
      // always passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultsNoHitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clear_action;
      Button clearAction = ViewBindings.findChildViewById(rootView, id);
      if (clearAction == null) {
        break missingId;
      }

      // The root is the layoutNoHits view, so it is cast instead of looked up. A root that is not
      // a LinearLayout throws ClassCastException here, between the first and second lookups.
      LinearLayout layoutNoHits = (LinearLayout) rootView;

      id = R.id.no_hits_altenative_query_label;
      Button noHitsAltenativeQueryLabel = ViewBindings.findChildViewById(rootView, id);
      if (noHitsAltenativeQueryLabel == null) {
        break missingId;
      }

      id = R.id.no_hits_label;
      TextView noHitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (noHitsLabel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutNoHits, so both references always point
      // to the same view.
      return new LayoutSearchResultsNoHitsBinding((LinearLayout) rootView, clearAction,
          layoutNoHits, noHitsAltenativeQueryLabel, noHitsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
