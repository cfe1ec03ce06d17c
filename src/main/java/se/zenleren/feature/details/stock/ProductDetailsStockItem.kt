/*
 * Defines the two row kinds of the stock list, and each row can compare itself with another row
 * for list diffing.
 */
package se.zenleren.feature.details.stock

import com.melsanor.apputils.recyclerview.DiffUtilComparable

import se.zenleren.common.datamodels.StockBalance
import se.zenleren.feature.details.StoreData

sealed class ProductDetailsStockItem : DiffUtilComparable<ProductDetailsStockItem> {
    data class StoreWithStock(
        val title: String?,
        val storeData: StoreData,
        val isSelected: Boolean,
        val stockBalance: StockBalance?,
        val hasNotStartedSelling: Boolean,
    ) : ProductDetailsStockItem() {
        /**
         * Any two StoreWithStock rows count as the same item whatever their store; whether a row
         * changed is decided by data-class equality over all five fields.
         */
        override fun isSameItem(other: ProductDetailsStockItem) = other is StoreWithStock
        override fun hasSameContents(other: ProductDetailsStockItem) = this == other
    }

    data class SelectStore(val isEmpty: Boolean) : ProductDetailsStockItem() {
        override fun isSameItem(other: ProductDetailsStockItem) = other is SelectStore
        override fun hasSameContents(other: ProductDetailsStockItem) = this == other
    }
}
