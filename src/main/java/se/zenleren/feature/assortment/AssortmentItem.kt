/*
 * Defines the row types of the assortment list for a DiffUtil-based adapter. Both hasSameContents
 * and every isSameItem use data-class equality, so any changed field makes a row count as a
 * different item rather than a changed one.
 */
package se.zenleren.feature.assortment

import com.melsanor.apputils.recyclerview.DiffUtilComparable

sealed class AssortmentItem : DiffUtilComparable<AssortmentItem> {
    override fun hasSameContents(other: AssortmentItem): Boolean = this == other

    data class Everything(
        val isChecked: Boolean
    ) : AssortmentItem() {
        override fun isSameItem(other: AssortmentItem) = this == other
    }

    data class Store(
        val storeId: String,
        val storeName: String,
        val isSaved: Boolean,
        val isChecked: Boolean
    ) : AssortmentItem() {
        override fun isSameItem(other: AssortmentItem) = this == other
    }

    data class SectionTitle(
        val label: String,
        val actionLabel: String? = null,
        val action: () -> Unit = {}
    ) : AssortmentItem() {
        override fun isSameItem(other: AssortmentItem) = this == other
    }

    object SelectButton : AssortmentItem() {
        override fun isSameItem(other: AssortmentItem) = this == other
    }
}
