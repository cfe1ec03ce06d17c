/*
 * Turns a site picked on the map into a stream of detail states for the details panel. It first
 * emits a loading state built from the site's own name and coordinates. It then picks a source by
 * site kind and use case: agents follow the last location alone, while stores also follow their
 * saved state and, in the stock use case, the product details. Each upstream change queries the
 * repository again and maps a site that can't be found to an error state. Failures other than
 * cancellation are logged and end with one error state.
 */
package se.zenleren.feature.stores

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import se.zenleren.feature.stores.SitesMapViewModel.DetailsState
import se.zenleren.feature.stores.SitesMapViewModelImpl.VisibleSite
import se.zenleren.feature.stores.di.SitesMapUseCaseType
import timber.log.Timber

internal suspend fun FlowCollector<DetailsState>.collectVisibleSite(viewModel: SitesMapViewModelImpl, visibleSite: VisibleSite) {
    val selectedSite = SiteClusterItem(
            id = visibleSite.id,
            name = visibleSite.name,
            latitude = visibleSite.latitude,
            longitude = visibleSite.longitude,
            isAgent = visibleSite.isAgent
        )
        // Emitted before any lookup so the panel can show the site at once while the repository
        // calls are pending.
        emit(DetailsState.Loading(selectedSite))
    try {
        val nextDetailsFlow = if (visibleSite.isAgent) {
            // mapLatest cancels a pending agent lookup when a newer location arrives, so only the
            // result for the latest position is emitted.
            viewModel._lastLocation.mapLatest { userLocation ->
                viewModel.siteRepository.findAgent(visibleSite.id)
                    ?.let {
                        viewModel.toAgentDetails(it, userLocation)
                    }
                    ?.toState()
                    ?: DetailsState.Error
            }
        } else {
            if (viewModel.useCase is SitesMapUseCaseType.StoresWithStock) {
                // A new value from location, saved state or product details reruns the stock
                // lookup; combine waits until each source has emitted at least once.
                combine(
                    viewModel._lastLocation,
                    viewModel.savedStoresRepository.observeStoreSavedState(visibleSite.id),
                    viewModel._productDetails
                ) { userLocation, isStoreSaved, productDetails ->
                    viewModel.siteRepository.findStoreWithStock(visibleSite.id)
                        ?.let {
                            viewModel.toStoreDetails(
                                storeWithStock = it,
                                currentLocation = userLocation,
                                isSaved = isStoreSaved,
                                showSelect = viewModel.useCase.canSelectStore,
                                productDetails = productDetails
                            )
                        }
                        ?.toState()
                        ?: DetailsState.Error
                }
            } else {
                combine(
                    viewModel._lastLocation,
                    viewModel.savedStoresRepository.observeStoreSavedState(visibleSite.id)
                ) { userLocation, isStoreSaved ->
                    viewModel.siteRepository.findStore(visibleSite.id)
                        ?.let {
                            viewModel.toStoreDetails(
                                store = it,
                                currentLocation = userLocation,
                                isSaved = isStoreSaved,
                                showSelect = viewModel.useCase.canSelectStore
                            )
                        }
                        ?.toState()
                        ?: DetailsState.Error
                }
            }
        }
        // Forwards every state from the chosen flow and suspends until that flow ends or
        // collection is cancelled.
        emitAll(nextDetailsFlow)
    } catch (e: Exception) {
        // Cancellation ends the flow quietly; any other failure is logged and shown as an error state.
        if (e !is CancellationException) {
            Timber.e(e)
            emit(DetailsState.Error)
        }
    }
}
