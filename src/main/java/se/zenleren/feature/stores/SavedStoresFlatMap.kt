package se.zenleren.feature.stores

// The count only triggers a fresh subscription; its value is not used.
internal fun SitesMapViewModelImpl.savedStoresFlatMap(savedStoresCount: Int) =
    savedStoresRepository.observeSavedStores()
