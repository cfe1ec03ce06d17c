/*
 * Models each row of the stores list as one sealed Item type, so a diff-based adapter can compare
 * old and new lists. Each variant answers isSameItem, which decides row identity, and
 * hasSameContents, which uses data-class equality over all fields.
 */
package se.zenleren.feature.stores

import com.melsanor.apputils.recyclerview.DiffUtilComparable
import com.google.android.gms.maps.model.LatLng

sealed class Item : DiffUtilComparable<Item> {

    data class SectionTitleItem(val title: Int) : Item() {
        /**
         * Any two title items match whatever their title, so a changed title counts as a content
         * change of the same row.
         */
        override fun isSameItem(other: Item): Boolean = other is SectionTitleItem
        override fun hasSameContents(other: Item): Boolean = other == this
    }

    data class SectionSavedStoresTitleItem(val layout: SavedStoresLayoutType) : Item() {
        override fun isSameItem(other: Item): Boolean = other is SectionSavedStoresTitleItem
        override fun hasSameContents(other: Item): Boolean = other == this
    }

    data class SiteItem(
        val id: String,
        val name: String,
        val address: String,
        val openingHoursString: String?,
        val isAgent: Boolean,
        val location: LatLng,
        val distance: Float?,
        val stock: Int?,
        val isSaved: Boolean
    ) : Item() {
        /**
         * Identity is id plus isSaved, so saving or unsaving a site makes it a new item rather
         * than a content change of the old one.
         */
        override fun isSameItem(other: Item): Boolean = other is SiteItem && other.id == id && other.isSaved == isSaved
        override fun hasSameContents(other: Item): Boolean = other == this
    }

    data class SavedStores(val items: List<SavedStoreItem>) : Item() {
        override fun isSameItem(other: Item): Boolean = other is SavedStores
        override fun hasSameContents(other: Item): Boolean = other == this
    }

    data class SavedStoreItem(
        val id: String,
        val name: String,
        val address: String,
        val openingHoursString: String?,
        val location: LatLng,
        val distance: Float?,
        val stock: Int?
    ) : Item() {
        override fun isSameItem(other: Item): Boolean = other is SavedStoreItem
        override fun hasSameContents(other: Item): Boolean = other == this
    }
}
