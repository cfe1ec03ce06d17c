/*
 * Flow adapter that collects the upstream SortOption flow and emits each option's nullable
 * sortLabel in order, without deduplication.
 */
package se.zenleren.feature.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

import se.zenleren.common.datamodels.SortOption

internal class SortLabelFlow(private val flow: Flow<SortOption>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) =
        flow.collect {
            collector.emit(it.sortLabel)
        }
}
