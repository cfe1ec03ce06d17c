/*
 * Logs a store-data error with Timber at error level and emits nothing.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private suspend inline fun FlowCollector<StoreData>.logStoreDataError(error: Throwable) {
    Timber.e(error)
}
