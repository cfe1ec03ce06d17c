/*
 * Maps each optional store to its stock balance through StockBalanceCollector: a null store gives
 * null, otherwise the view model's known balance for its siteId is used.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.common.datamodels.Store

internal class StockBalanceFlow(
    private val upstream: Flow<@JvmSuppressWildcards Store?>,
    private val viewModel: ProductDetailsViewModelImpl
) : Flow<@JvmSuppressWildcards StockBalance?> {
    override suspend fun collect(collector: FlowCollector<StockBalance?>) {
        // The known balances are read at each emission, and the API is asked only when no balance
        // is stored for that siteId.
        upstream.collect(
            StockBalanceCollector(
                collector,
                viewModel
            )
        )
    }
}
