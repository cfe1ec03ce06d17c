/*
 * Treats two visible sites as equal when their ids match, so two nulls also compare equal.
 */
package se.zenleren.feature.stores

internal object VisibleSiteComparison : (SitesMapViewModelImpl.VisibleSite?, SitesMapViewModelImpl.VisibleSite?) -> Boolean {
    override fun invoke(a: SitesMapViewModelImpl.VisibleSite?, b: SitesMapViewModelImpl.VisibleSite?): Boolean {
        return a?.id == b?.id
    }
}
