package se.zenleren.feature.details

import se.zenleren.feature.details.stock.ProductDetailsStockAdapter

class StockAdapterFactory(private val fragment: ProductDetailsFragment) :
    () -> ProductDetailsStockAdapter {
    /**
     * Each call builds a new adapter; requireContext throws unless the fragment is attached.
     */
    override fun invoke() : ProductDetailsStockAdapter {
        return ProductDetailsStockAdapter(
            fragment.requireContext()
        ) { storeId ->
            // Posted: this runs while the row binds, and the fetch's coroutine may hand a stock
            // update to this adapter at once, which RecyclerView refuses during a layout.
            fragment.view?.post { fragment.viewModel.fetchStockBalance(storeId) }
        }
    }
}
