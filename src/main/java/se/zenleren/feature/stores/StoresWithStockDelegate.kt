/*
 * Supplies the product id, product number and analytics screen origin to code hosted by an
 * implementing screen.
 */
package se.zenleren.feature.stores

import se.zenleren.common.analytics.ZenlerenAnalytics

interface StoresWithStockDelegate {

    val productId: String

    val productNumber: String

    val screenOrigin: ZenlerenAnalytics.ScreenOrigin
}
