/*
 * Models the two kinds of row on the list details screen, a single header and one row per product,
 * and tells the adapter's comparisons which rows are the same item and whether their contents
 * changed.
 */
package se.zenleren.feature.lists.details

import com.melsanor.apputils.recyclerview.DiffUtilComparable

import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.ui.ProductCardView.ProductItem
import se.zenleren.common.ui.ProductCardView.ViewType

sealed class ListDetailsItem : DiffUtilComparable<ListDetailsItem> {

    /**
     * Contents compare by data class equality, so a change in any field, including viewType,
     * counts as changed contents.
     */
    override fun hasSameContents(other: ListDetailsItem) = this == other

    data class Header(
        val title: String = "",
        val productCount: Int = 0,
        val sortLabel: String? = null,
        val assortmentType: AssortmentType,
        val viewType: ViewType
    ) : ListDetailsItem() {
        /**
         * Any two headers match, so the header is treated as one row whose title, count or label
         * can change.
         */
        override fun isSameItem(other: ListDetailsItem) = other is Header
    }

    data class Product(
        val productItem: ProductItem,
        val viewType: ViewType,
        val assortmentType: AssortmentType
    ) : ListDetailsItem() {
        /**
         * Two products are the same item when they have the same product number.
         */
        override fun isSameItem(other: ListDetailsItem) = other is Product && other.productItem.productNumber == productItem.productNumber
    }
}
