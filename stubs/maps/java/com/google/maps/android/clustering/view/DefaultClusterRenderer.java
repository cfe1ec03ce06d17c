/*
 * Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer (android-maps-utils):
 * its clustering draws on Google Maps, which needs Google Play services on a device that
 * Robolectric lacks. It puts one marker on the map for each cluster that shouldRenderAsCluster
 * accepts, and one for each item of the others. A marker that still shows the same item or the
 * same cluster's items is kept and updated (onClusterItemUpdated / onClusterUpdated); others are
 * made with onBeforeClusterItemRendered / onBeforeClusterRendered, or removed.
 */
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    /** Cluster sizes from the first bucket up are shown rounded down to one of these. */
    private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};
    private static final int MIN_CLUSTER_SIZE = 4;

    private final ClusterManager<T> clusterManager;
    private Map<T, Marker> itemMarkers = new HashMap<>();
    private Map<Set<T>, Marker> clusterMarkers = new HashMap<>();
    private final Map<Marker, T> itemsByMarker = new HashMap<>();
    private final Map<Marker, Cluster<T>> clustersByMarker = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.clusterManager = clusterManager;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        Map<T, Marker> oldItemMarkers = itemMarkers;
        Map<Set<T>, Marker> oldClusterMarkers = clusterMarkers;
        itemMarkers = new HashMap<>();
        clusterMarkers = new HashMap<>();
        itemsByMarker.clear();
        clustersByMarker.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                Set<T> items = new HashSet<>(cluster.getItems());
                Marker marker = oldClusterMarkers.remove(items);
                if (marker != null) {
                    marker.setPosition(cluster.getPosition());
                    onClusterUpdated(cluster, marker);
                } else {
                    MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                    onBeforeClusterRendered(cluster, options);
                    marker = clusterManager.getClusterMarkerCollection().addMarker(options);
                }
                clusterMarkers.put(items, marker);
                clustersByMarker.put(marker, cluster);
            } else {
                for (T item : cluster.getItems()) {
                    if (itemMarkers.containsKey(item)) continue;
                    Marker marker = oldItemMarkers.remove(item);
                    if (marker != null) {
                        marker.setPosition(item.getPosition());
                        onClusterItemUpdated(item, marker);
                    } else {
                        MarkerOptions options = new MarkerOptions().position(item.getPosition());
                        onBeforeClusterItemRendered(item, options);
                        marker = clusterManager.getMarkerCollection().addMarker(options);
                    }
                    itemMarkers.put(item, marker);
                    itemsByMarker.put(marker, item);
                }
            }
        }
        for (Marker marker : oldItemMarkers.values()) clusterManager.getMarkerCollection().remove(marker);
        for (Marker marker : oldClusterMarkers.values()) clusterManager.getClusterMarkerCollection().remove(marker);
    }

    @Override
    public Cluster<T> getCluster(Marker marker) {
        return clustersByMarker.get(marker);
    }

    @Override
    public T getClusterItem(Marker marker) {
        return itemsByMarker.get(marker);
    }

    /** The marker that shows item on its own, or null while it is inside a cluster or not shown. */
    public Marker getMarker(T item) {
        return itemMarkers.get(item);
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    /** The size itself below the first bucket; else the largest bucket not above the size. */
    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size <= BUCKETS[0]) return size;
        int bucket = BUCKETS[0];
        for (int candidate : BUCKETS) {
            if (candidate <= size) bucket = candidate;
        }
        return bucket;
    }

    protected String getClusterText(int bucket) {
        return bucket < BUCKETS[0] ? String.valueOf(bucket) : bucket + "+";
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemUpdated(T item, Marker marker) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }

    protected void onClusterUpdated(Cluster<T> cluster, Marker marker) {
    }
}
