/*
 * Predicate that returns true for a site whose isSaved flag is set.
 */
package se.zenleren.feature.stores

internal object SitesMapViewModelImplFilterOutSavedStoresPredicate : Function1<SiteDetails, Boolean> {
    override fun invoke(it: SiteDetails): Boolean = it.isSaved
}
