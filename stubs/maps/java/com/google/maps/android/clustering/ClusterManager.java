/*
 * Stand-in for com.google.maps.android.clustering.ClusterManager (android-maps-utils): its
 * clustering draws on Google Maps, which needs Google Play services on a device that Robolectric
 * lacks. It keeps its items; cluster() groups the items that lie within 100dp of each other on the
 * map at its present zoom and hands the groups to the renderer. Set as the map's marker click
 * listener, it passes a tapped cluster or item marker to the listeners set here.
 */
package com.google.maps.android.clustering;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.collections.MarkerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem>
    implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    private static final int CLUSTER_DISTANCE_DP = 100;

    private final Context context;
    private final GoogleMap map;
    private final MarkerManager.Collection markerCollection;
    private final MarkerManager.Collection clusterMarkerCollection;
    private final List<T> items = new ArrayList<>();
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    private float clusteredZoom = Float.NaN;

    public ClusterManager(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
        MarkerManager markerManager = new MarkerManager(map);
        markerCollection = markerManager.newCollection();
        clusterMarkerCollection = markerManager.newCollection();
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public MarkerManager.Collection getMarkerCollection() {
        return markerCollection;
    }

    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkerCollection;
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    /** The old renderer's markers go; the new one draws the present clusters. */
    public void setRenderer(ClusterRenderer<T> renderer) {
        markerCollection.clear();
        clusterMarkerCollection.clear();
        this.renderer = renderer;
        cluster();
    }

    public void clearItems() {
        items.clear();
    }

    public boolean addItems(Collection<T> items) {
        return this.items.addAll(items);
    }

    /**
     * This runs at once on the calling thread and calls the renderer before returning.
     * android-maps-utils clusters in the background and hands the result to the renderer later.
     */
    public void cluster() {
        clusteredZoom = map.getCameraPosition().zoom;
        Projection projection = map.getProjection();
        float distance = CLUSTER_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
        List<Point> points = new ArrayList<>();
        for (T item : items) points.add(projection.toScreenLocation(item.getPosition()));
        boolean[] taken = new boolean[items.size()];
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        for (int i = 0; i < items.size(); i++) {
            if (taken[i]) continue;
            List<T> group = new ArrayList<>();
            group.add(items.get(i));
            for (int j = i + 1; j < items.size(); j++) {
                // An item within reach of several earlier seeds joins the first seed in list
                // order. The library's default distance-based algorithm gives such an item to the
                // nearest cluster instead.
                if (!taken[j] && Math.abs(points.get(j).x - points.get(i).x) <= distance
                    && Math.abs(points.get(j).y - points.get(i).y) <= distance) {
                    taken[j] = true;
                    group.add(items.get(j));
                }
            }
            clusters.add(new ItemGroup<>(group));
        }
        renderer.onClustersChanged(clusters);
    }

    /** Clusters again when the zoom has changed since the last clustering. */
    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != clusteredZoom) cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) {
            return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
        }
        T item = renderer.getClusterItem(marker);
        return item != null && onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    /** A group of items, placed at their mean position. */
    private static final class ItemGroup<T extends ClusterItem> implements Cluster<T> {
        private final List<T> items;
        private final LatLng position;

        ItemGroup(List<T> items) {
            this.items = items;
            double latitude = 0;
            double longitude = 0;
            for (T item : items) {
                latitude += item.getPosition().latitude;
                longitude += item.getPosition().longitude;
            }
            // The cluster sits at the mean of its items' positions. The library's default
            // algorithm places a cluster at the position of its first (seed) item instead.
            position = new LatLng(latitude / items.size(), longitude / items.size());
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
