/*
 * Converts site details into a view-model details state and into map cluster items. The public
 * converter dispatches on the subtype to the private overloads, which differ only in which id they
 * pass and the final boolean.
 */
package se.zenleren.feature.stores

internal fun SiteDetails.toState(): SitesMapViewModel.DetailsState = SitesMapViewModel.DetailsState.Data(this)

/**
 * In each branch the smart cast makes the call resolve to the private subtype overload below, so
 * this function does not call itself.
 */
fun SiteDetails.toClusterItem(): SiteClusterItem = when (this) {
    is SiteDetails.StoreDetails -> toClusterItem()
    is SiteDetails.AgentDetails -> toClusterItem()
}

private fun SiteDetails.StoreDetails.toClusterItem(): SiteClusterItem =
    SiteClusterItem(
        this.siteId,
        this.name,
        this.location.latitude,
        this.location.longitude,
        false
    )

/**
 * Agents pass agentId and true as the last argument, while stores pass siteId and false.
 */
private fun SiteDetails.AgentDetails.toClusterItem(): SiteClusterItem =
    SiteClusterItem(
        this.agentId,
        this.name,
        this.location.latitude,
        this.location.longitude,
        true
    )
