/*
 * Adapts a site to the Maps clustering library's ClusterItem, building a new LatLng from latitude
 * and longitude on each call; title and snippet are always empty.
 */
package se.zenleren.feature.stores

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class SiteClusterItem(
    val id: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val isAgent: Boolean
) : ClusterItem {

    override fun getPosition(): LatLng =
        LatLng(latitude, longitude)

    override fun getTitle(): String = ""

    override fun getSnippet(): String = ""
}
