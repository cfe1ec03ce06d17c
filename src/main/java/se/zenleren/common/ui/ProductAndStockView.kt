/*
 * Fills a card with a product's name, category, image and stock state in the current store. `bind`
 * reads a StockBalance and ProductDetails, then picks one of three states. A null stock shows the
 * not-in-store banner. A non-null stock shows the stock group and passes the balance to the nested
 * stock view. The image is loaded asynchronously through Coil.
 */
package se.zenleren.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil.Coil
import coil.clear
import coil.request.ImageRequest
import com.melsanor.apputils.common.ui.dp2px
import com.google.android.material.card.MaterialCardView
import se.zenleren.common.R
import se.zenleren.common.databinding.ViewProductAndStockBinding
import se.zenleren.common.datamodels.Image
import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.common.extension.setOrHideText

class ProductAndStockView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Passing this card as parent attaches the inflated layout directly as the card's content.
     */
    private val binding = ViewProductAndStockBinding.inflate(LayoutInflater.from(context), this)

    init {
        resources.apply {
            this@ProductAndStockView.run {
                // Sets the card styling in code: a 4 dp corner radius here and a 2 dp elevation
                // below, over the primaryBackground1 colour.
                radius = dp2px(4f)
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.primaryBackground1))
                cardElevation = dp2px(2f)
            }
        }
    }

    fun bind(
        stockBalance: StockBalance,
        productDetails: ProductDetails
    ) {
        binding.apply {
            // A null stock means the product is not carried here, so the banner and the stock
            // group below are always opposite in visibility.
            productNotInYourStoreBanner.isVisible = stockBalance.stock == null

            groupStockBalance.isVisible = stockBalance.stock != null

            // This shows only when stock is exactly 0 and the launch date is already past. Stock 0
            // with a future launch stays hidden, and a null stock gives false.
            groupTemporaryOutOfStock.isVisible =
                stockBalance.stock?.let { it == 0 && !productDetails.launchDateIsTodayOrInTheFuture } ?: false

            if (stockBalance.stock != null) {
                // Here `this.stockBalance` is the bound child view, not the parameter, and it is
                // bound only when there is a stock to show.
                this.stockBalance.bind(stockBalance)
            }

            title.text = productDetails.productNameBold
            subtitle.setOrHideText(productDetails.productNameThin)
            category.setOrHideText(productDetails.customCategoryTitle)

            image.apply {
                // Cancels any earlier request first, so a slow load for a previous product cannot
                // land in this reused view.
                clear()
                // With no product image the data is null, so the packaging icon is shown as the
                // fallback.
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
                    .data(productDetails.image?.buildWithSize(Image.Size.SMALL))
                    .target(this)
                    .crossfade(true)
                    .fallback(productDetails.packaging.iconId)
                    .build()
                )
            }
        }
    }

}
