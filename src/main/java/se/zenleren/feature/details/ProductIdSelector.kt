/*
 * Function object that reads the product id from a Data state's productDetails.
 */
package se.zenleren.feature.details

private object ProductIdSelector : (ProductDetailsViewModelImpl.ProductDetailsState.Data) -> String {

    override fun invoke(state: ProductDetailsViewModelImpl.ProductDetailsState.Data): String {
        return state.productDetails.productId
    }
}
