/*
 * Wraps a Boolean collector so that each location becomes true when present and false when null.
 */
package se.zenleren.feature.stores

import android.location.Location

import kotlinx.coroutines.flow.FlowCollector

internal class SearchSitesHasLocationCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Location?> {
    override suspend fun emit(value: Location?) {
        downstream.emit(value != null)
    }
}
