/*
 * Function object that turns a site detail into a list site item through the given view model's
 * toSiteItem.
 */
package se.zenleren.feature.stores

internal class SitesMapViewModelImplFocusOnMyLocationToSiteItem(
    private val viewModel: SitesMapViewModelImpl,
) : Function1<SiteDetails, Item.SiteItem> {
    override fun invoke(it: SiteDetails): Item.SiteItem = viewModel.toSiteItem(it)
}
