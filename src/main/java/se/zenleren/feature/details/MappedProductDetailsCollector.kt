package se.zenleren.feature.details

import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

internal class MappedProductDetailsCollector(
    private val downstream: FlowCollector<ProductDetailsViewModelImpl.ProductDetailsState>,
    private val viewModel: ProductDetailsViewModelImpl,
) : FlowCollector<@JvmSuppressWildcards Int> {
    override suspend fun emit(value: @JvmSuppressWildcards Int) {
        // We need to map it to a ProductDetailsState
        val productReview = try {
            // Here the magic happens. We fetch our product details from the repository
            // and create a new object based on those values
            val productDetails = viewModel.productDetailRepository.getProductDetails(viewModel.productNumber)
            // Analytics values are stored on the view model before Data is emitted, so they are
            // set once downstream receives it.
            viewModel.productAnalyticsValues = ProductDetailsViewModelImpl.ProductAnalyticsValues(
                productDetails.productNameBold,
                productDetails.beveragePackagingOrNull(),
                productDetails.volumeOrNull()
            )
            ProductDetailsViewModelImpl.ProductDetailsState.Data(
                productDetails
            )
        } catch (e: Exception) {
            // Any Exception from the fetch is logged and turned into an Error state, so the flow
            // keeps running for later values.
            Timber.e(e)
            ProductDetailsViewModelImpl.ProductDetailsState.Error(
                ZenlerenApiException.createFromThrowable(e)
            )
        }

        // Exactly one state, Data or Error, is emitted per upstream value.
        downstream.emit(productReview)
    }
}
