/*
 * Holds the settings for a product card preview and derives its view data from them. The ids in
 * productId go through MappedFlow, and that result is passed with isLoading, hasError and
 * isRefreshing to ProductItemLambda. The resulting item, with viewType and the three display
 * flags, goes to ViewDataLambda, whose result becomes viewData.
 */
package se.zenleren.android.feature.engineering.productcard

import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.e8_2
import com.google.android.gms.internal.mlkit_vision_common.m1_2
import model.ProductItem
import repository.ProductRepository
import se.zenleren.component.ui.ProductCardView

class ProductCardViewModel(
    productRepository: ProductRepository
) : ViewModel() {

    data class ViewData(
        val item: ProductItem,
        val viewType: ProductCardView.ViewType,
        val showStockView: Boolean,
        val showAddToCart: Boolean,
        val showMatchesTasteProfile: Boolean,
        val isSelected: Boolean = false,
    )

    val viewType = e8_2.b(ProductCardView.ViewType.SIMPLE)
    val showStockView = e8_2.b(false)
    val showAddToCart = e8_2.b(false)
    val isLoading = e8_2.b(false)
    val hasError = e8_2.b(false)
    val isRefreshing = e8_2.b(false)
    val showMatchesTasteProfile = e8_2.b(false)

    /**
     * This is the starting id that MappedFlow looks up once viewData is collected.
     */
    val productId = e8_2.b("23844671")

    val viewData = m1_2.m(
        m1_2.l(
            MappedFlow(productId, productRepository),
            isLoading,
            hasError,
            isRefreshing,
            ProductItemLambda()::invoke,
        ),
        viewType,
        showStockView,
        showAddToCart,
        showMatchesTasteProfile,
        ViewDataLambda()::invoke,
    )
}
