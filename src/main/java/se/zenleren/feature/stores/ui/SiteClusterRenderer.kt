/*
 * Renders store and agent sites on a Google Map through the maps-utils clustering renderer. Single
 * sites are drawn as pin drawables, and groups of more than three as a count icon. Every icon,
 * anchor and title is derived from two pieces of state: the selected item and the list of saved
 * items. The library calls the onBefore…Rendered hooks when it creates markers and the on…Updated
 * hooks when it reuses them. The public methods change the state and restyle the affected item's
 * marker right away if it is on the map.
 */
package se.zenleren.feature.stores.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import se.zenleren.feature.stores.R
import se.zenleren.feature.stores.SiteClusterItem

/**
 * Class for rendering site(s) on the map. If a site is selected, we mark it. If a site is saved we mark it.
 */

class SiteClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<SiteClusterItem>,
) :
    DefaultClusterRenderer<SiteClusterItem>(context, map, clusterManager) {

    private val iconGenerator: IconGenerator = IconGenerator(context.applicationContext)

    /**
     * Changed only through selectClusterItem and deselectClusterItem. The hooks compare it with
     * ==, while saved lookups compare by id.
     */
    var selectedClusterItem: SiteClusterItem? = null
        private set

    /**
     * Entries are matched by id, so an item still counts as saved when the map supplies another
     * instance with the same id.
     */
    private var savedStoreClusterItems: MutableList<SiteClusterItem> = mutableListOf()

    init {
        // A null background drops the generator's default frame, so only the inflated pin layout
        // forms the cluster icon.
        iconGenerator.setBackground(null)
        iconGenerator.setContentView(
            LayoutInflater.from(context).inflate(R.layout.layout_cluster_pin, null)
        )
    }

    /**
     * The library is reusing a marker here, so selection and saved state are reapplied instead of
     * keeping the marker's previous look.
     */
    override fun onClusterItemUpdated(item: SiteClusterItem, marker: Marker) {
        val isSelected = item == selectedClusterItem
        update(
            marker = marker,
            siteName = item.name,
            isAgent = item.isAgent,
            isSelected = isSelected,
            isSaved = savedStoreClusterItems.any { it.id == item.id }
        )
    }

    override fun onBeforeClusterItemRendered(
        item: SiteClusterItem,
        markerOptions: MarkerOptions,
    ) {
        val isSelected = item == selectedClusterItem
        val isSaved = savedStoreClusterItems.any { it.id == item.id }
        // A selected pin is anchored at its bottom centre so its tip sits on the site; unselected
        // icons are centred on it.
        markerOptions.anchor(
            0.5F,
            if (isSelected) 1.0F else 0.5F
        ).icon(
            getMarkerIcon(
                isAgent = item.isAgent,
                isSelected = isSelected,
                isSaved = isSaved
            )
        ).title(
            buildItemTitle(
                siteName = item.name,
                isAgent = item.isAgent,
                isSelected = isSelected,
                isSaved = isSaved
            )
        )
    }

    override fun onClusterUpdated(
        cluster: Cluster<SiteClusterItem>,
        marker: Marker,
    ) {
        // getBucket returns the exact size for small clusters and a rounded-down bucket for larger
        // ones, e.g. 5 for five sites but 20 for twenty-three.
        val bucket = getBucket(cluster)
        marker.apply {
            this.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(getClusterText(bucket))))
            this.setAnchor(0.5F, 1f)
            this.setTitle(getClusterTitle(bucket, cluster.size))
        }
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<SiteClusterItem>,
        markerOptions: MarkerOptions,
    ) {
        val bucket = getBucket(cluster)
        markerOptions.apply {
            this.anchor(0.5F, 1F)
                .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(getClusterText(bucket))))
                .title(getClusterTitle(bucket, cluster.size))
        }
    }

    override fun shouldRenderAsCluster(cluster: Cluster<SiteClusterItem>): Boolean {
        // Four or more sites collapse into a cluster; three or fewer stay as individual pins.
        return cluster.size > 3
    }

    private fun getClusterTitle(bucket: Int, clusterSize: Int): String {
        // Equal values mean the count is exact (5 of 5) and uses the plain wording; a bucket below
        // the size (20 of 23) uses the bucket wording.
        return if (bucket == clusterSize) {
            context.getString(R.string.stores_cluster_altText, bucket.toString())
        } else {
            context.getString(R.string.stores_clusterBucket_altText, bucket.toString())
        }
    }

    private fun update(
        marker: Marker,
        siteName: String,
        isAgent: Boolean,
        isSelected: Boolean,
        isSaved: Boolean,
    ) {
        // Mirrors the styling in onBeforeClusterItemRendered for markers already on the map, so
        // both must change together.
        marker.setAnchor(0.5F, if (isSelected) 1.0F else 0.5F)
        marker.setIcon(
            getMarkerIcon(
                isAgent = isAgent,
                isSelected = isSelected,
                isSaved = isSaved
            )
        )
        marker.setTitle(
            buildItemTitle(
                siteName = siteName,
                isAgent = isAgent,
                isSelected = isSelected,
                isSaved = isSaved
            )
        )
    }

    /**
     * Title of a map item: selected (optional), type of item (agent or store),
     * site name and saved (optional), separated by commas.
     */
    private fun buildItemTitle(
        siteName: String,
        isAgent: Boolean,
        isSelected: Boolean,
        isSaved: Boolean,
    ): String {

        val storeTitle = StringBuilder()

        // Example: a selected, unsaved store named Mall yields selected text, comma, store text,
        // comma, Mall, comma. The saved text is appended after that last comma only when the item
        // is saved.
        if (isSelected) {
            storeTitle.append(context.getString(R.string.stores_mapItem_selected_altText)).append(",")
        }

        storeTitle.append(
            if (isAgent) context.getString(R.string.stores_mapItem_agent_altText)
            else context.getString(R.string.stores_mapItem_store_altText)
        ).append(",").append(siteName).append(",")

        if (isSaved) {
            storeTitle.append(context.getString(R.string.stores_mapItem_saved_altText))
        }

        return storeTitle.toString()
    }

    private fun getMarkerIcon(
        isAgent: Boolean,
        isSelected: Boolean,
        isSaved: Boolean,
    ): BitmapDescriptor {
        return getBitmapDescriptor(
            context,
            when {
                // Agent checks come first, so an agent always gets an agent icon whatever its
                // saved flag. Among stores, the saved icons win over the plain ones.
                isAgent && isSelected -> R.drawable.ic_location_agent_selected
                isAgent && !isSelected -> R.drawable.ic_location_agent_default
                isSaved && isSelected -> R.drawable.ic_location_saved_selected
                isSaved && !isSelected -> R.drawable.ic_location_saved_default
                !isSaved && isSelected -> R.drawable.ic_location_store_selected
                else -> R.drawable.ic_location_store_default
            }
        )
    }

    /**
     * Public Methods
     */

    fun selectClusterItem(clusterItem: SiteClusterItem) {
        // Deselecting first returns the previous marker to its unselected look before the new item
        // takes over.
        deselectClusterItem()
        selectedClusterItem = clusterItem
        // getMarker is null while the item is inside a cluster or not yet drawn; the stored
        // selection is then applied by the render hooks once its marker appears.
        getMarker(clusterItem)?.let { selectedMarker ->
            update(
                marker = selectedMarker,
                siteName = clusterItem.name,
                isAgent = clusterItem.isAgent,
                isSelected = true,
                isSaved = savedStoreClusterItems.any { it.id == clusterItem.id }
            )
        }
    }

    fun deselectClusterItem() {
        selectedClusterItem?.let {
            getMarker(it)?.let { previouslySelectedMarker ->
                update(
                    marker = previouslySelectedMarker,
                    siteName = it.name,
                    isAgent = it.isAgent,
                    isSelected = false,
                    isSaved = savedStoreClusterItems.any { savedItem -> savedItem.id == it.id }
                )
            }
        }
        // Cleared even when no marker was found, so a later render shows the item as unselected.
        selectedClusterItem = null
    }

    fun markSelectedStoreAsSaved() {
        selectedClusterItem?.let {
            // Dropping any earlier entry with this id first stops this call from adding the same
            // id twice.
            removeSavedStoreMark(it.id)
            savedStoreClusterItems.add(it)
            getMarker(it)?.let { storeMarker ->
                update(
                    marker = storeMarker,
                    siteName = it.name,
                    isAgent = false,
                    isSelected = selectedClusterItem?.id == it.id,
                    isSaved = true
                )
            }
        }
    }

    fun removeSavedStoreMark(storeId: String) {
        savedStoreClusterItems.firstOrNull { it.id == storeId }?.let {
            getMarker(it)?.let { storeMarker ->
                update(
                    marker = storeMarker,
                    siteName = it.name,
                    isAgent = false,
                    isSelected = selectedClusterItem?.id == it.id,
                    isSaved = false
                )
            }
        }
        // The marker is restyled before removal because the lookup above needs the stored item;
        // removeIf then drops every entry with this id.
        savedStoreClusterItems.removeIf { it.id == storeId }
    }

    fun setSavedStores(savedStoresMapItem: List<SiteClusterItem>) {
        // Replaces the saved set without restyling existing markers; visible pins change only when
        // the library next renders or updates them.
        savedStoreClusterItems.clear()
        savedStoreClusterItems.addAll(savedStoresMapItem)
    }
}

/**
 * Draws the drawable at its intrinsic size into a bitmap for a map marker icon.
 */
private fun getBitmapDescriptor(context: Context, @DrawableRes id: Int): BitmapDescriptor {
    // ARGB_8888 keeps the drawable's transparent areas, and the non-null assertion throws if the
    // resource yields no drawable.
    val drawable = ContextCompat.getDrawable(context, id)!!
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
