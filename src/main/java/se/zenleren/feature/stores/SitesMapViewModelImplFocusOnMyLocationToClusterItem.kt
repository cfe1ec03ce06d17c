/*
 * Function object mapping each site detail to its cluster item through toClusterItem.
 */
package se.zenleren.feature.stores

internal object SitesMapViewModelImplFocusOnMyLocationToClusterItem : Function1<SiteDetails, SiteClusterItem> {
    override fun invoke(it: SiteDetails): SiteClusterItem = it.toClusterItem()
}
