/*
 * Each collection of this cold flow collects the location upstream and emits, per location,
 * whether it is non-null.
 */
package se.zenleren.feature.stores

import android.location.Location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchSitesHasLocationFlow(private val upstream: Flow<Location?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SearchSitesHasLocationCollector(collector))
    }
}
