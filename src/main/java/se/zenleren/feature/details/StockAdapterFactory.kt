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
            fragment.viewModel.fetchStockBalance(storeId)
        }
    }
}
