/*
 * Maps the visible site to its detail state flow: with no site there is a single error state,
 * otherwise a cold flow runs collectVisibleSite for that site.
 */
package se.zenleren.feature.stores

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import se.zenleren.feature.stores.SitesMapViewModel.DetailsState
import se.zenleren.feature.stores.SitesMapViewModelImpl.VisibleSite

internal fun SitesMapViewModelImpl.selectedSiteFlatMap(visibleSite: VisibleSite?): Flow<DetailsState> =
    if (visibleSite == null) {
        flowOf(DetailsState.Error)
    } else {
        flow { collectVisibleSite(viewModel = this@selectedSiteFlatMap, visibleSite = visibleSite) }
    }
