package se.zenleren.feature.details

import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.datamodels.Store
import timber.log.Timber

/**
 * Collector which gets the [Store] object for a given [AssortmentType.SelectedStore]
 */
internal class StoreCollector(
    private val downstream: FlowCollector<@JvmSuppressWildcards Store?>,
	private val viewModel: ProductDetailsViewModelImpl
) : FlowCollector<AssortmentType> {
    /**
     * A failed store lookup never ends the flow, so later assortment changes still get through.
     */
    override suspend fun emit(value: AssortmentType) {
        // Get the store object if we have the selected store type, otherwise use null.
        // A failed lookup is logged and also gives null.
        val store: Store? = when (value) {
            is AssortmentType.SelectedStore -> try {
                viewModel.siteRepository.getStore(value.storeId)
            } catch (e: java.lang.Exception) {
                Timber.e(e)
                null
            }
            else -> null
        }

        // Null is emitted too, so each assortment type replaces the previously emitted store.
        downstream.emit(store)
    }
}
