/*
 * Packs a product item and the card's display settings into view data, and returns null when the
 * item is null so a missing product yields no card data. isSelected keeps its false default.
 */
package se.zenleren.android.feature.engineering.productcard

import model.ProductItem
import se.zenleren.component.ui.ProductCardView

class ViewDataLambda {

    suspend operator fun invoke(
        item: ProductItem?,
        viewType: ProductCardView.ViewType,
        showStockView: Boolean,
        showAddToCard: Boolean,
        showMatchesTasteProfile: Boolean
    ): ProductCardViewModel.ViewData? {
        return if (item != null) {
            ProductCardViewModel.ViewData(
                item = item,
                viewType = viewType,
                showStockView = showStockView,
                showAddToCart = showAddToCard,
                showMatchesTasteProfile = showMatchesTasteProfile,
            )
        } else {
            null
        }
    }
}
