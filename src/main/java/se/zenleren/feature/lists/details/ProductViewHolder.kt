/*
 * Holds one ProductCardView row in a RecyclerView. bind stores the item and its expired flag,
 * renders it with whether the assortment is a selected store, then applies selection mode and
 * checked state. updateSelecting and toggleSelected change those two flags without rebinding.
 */
package se.zenleren.feature.lists.details

import androidx.recyclerview.widget.RecyclerView

import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.ui.ProductCardView

class ProductViewHolder(private val productView: ProductCardView)
    : RecyclerView.ViewHolder(productView) {

    internal var isExpired: Boolean = false

    /**
     * Accessing this before bind throws, since it is lateinit.
     */
    internal lateinit var productItem: ProductCardView.ProductItem

    fun bind(
        item: ProductCardView.ProductItem,
        viewType: ProductCardView.ViewType,
        selecting: Boolean,
        isSelected: Boolean,
        assortmentType: AssortmentType
    ) {
        productItem = item
        isExpired = productItem.isExpired

        productView.bind(viewType, item, (assortmentType is AssortmentType.SelectedStore))

        productView.isSelectable = selecting
        productView.isChecked = isSelected
    }

    fun updateSelecting(selecting: Boolean) {
        productView.isSelectable = selecting
    }

    fun toggleSelected(selected: Boolean) {
        productView.isChecked = selected
    }
}
