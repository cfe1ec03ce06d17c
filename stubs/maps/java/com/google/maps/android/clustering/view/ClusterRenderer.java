/*
 * Stand-in for com.google.maps.android.clustering.view.ClusterRenderer (android-maps-utils): its
 * clustering draws on Google Maps, which needs Google Play services on a device that Robolectric
 * lacks. The ClusterManager hands the renderer each new set of clusters, and asks it what a tapped
 * marker stands for.
 */
package com.google.maps.android.clustering.view;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    /** The cluster that marker shows, or null. */
    Cluster<T> getCluster(Marker marker);

    /** The single item that marker shows, or null. */
    T getClusterItem(Marker marker);
}
