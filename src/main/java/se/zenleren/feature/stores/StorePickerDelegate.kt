/*
 * Contract for hosts that receive a newly picked store id and report their analytics screen
 * origin.
 */
package se.zenleren.feature.stores

import se.zenleren.common.analytics.ZenlerenAnalytics

interface StorePickerDelegate {
    val screenOrigin: ZenlerenAnalytics.ScreenOrigin
    fun onNewStorePicked(storeId: String)
}
