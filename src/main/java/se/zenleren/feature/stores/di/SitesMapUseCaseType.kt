/*
 * Describes the three ways the sites map is used. Each variant fixes whether a store can be
 * selected or swiped to save, whether agents appear, whether saved stores come first, and which
 * analytics screen origin is reported. The two delegate-backed variants also carry the host
 * activity's delegate and take their screen origin from it.
 */
package se.zenleren.feature.stores.di

import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.feature.stores.StorePickerDelegate
import se.zenleren.feature.stores.StoresWithStockDelegate

sealed class SitesMapUseCaseType(
    val canSelectStore: Boolean,
    val canSwipeToSave: Boolean,
    val showAgents: Boolean,
    val showSavedStoresAtTop: Boolean,
    val screenOrigin: ZenlerenAnalytics.ScreenOrigin,
) {
    object SitesExplorer : SitesMapUseCaseType(
        canSelectStore = false,
        canSwipeToSave = true,
        showAgents = true,
        showSavedStoresAtTop = true,
        screenOrigin = ZenlerenAnalytics.ScreenOrigin.MAP_STORE_VIEW
    )

    /**
     * The screen origin is read from the delegate once, when this value is constructed.
     */
    data class StorePicker(
        val storePickerDelegate: StorePickerDelegate
    ) : SitesMapUseCaseType(
        canSelectStore = true,
        canSwipeToSave = true,
        showAgents = false,
        showSavedStoresAtTop = false,
        screenOrigin = storePickerDelegate.screenOrigin
    )

    data class StoresWithStock(
        val delegate: StoresWithStockDelegate
    ) : SitesMapUseCaseType(
        canSelectStore = false,
        canSwipeToSave = true,
        showAgents = false,
        showSavedStoresAtTop = false,
        screenOrigin = delegate.screenOrigin
    )
}
