/*
 * Turns any failure in the details flow into one Error state and drops the throwable.
 */
package se.zenleren.feature.stores

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SitesMapViewModel.DetailsState>.VisibleSiteDetailsErrorEmitter(throwable: Throwable) {
    emit(SitesMapViewModel.DetailsState.Error)
}
