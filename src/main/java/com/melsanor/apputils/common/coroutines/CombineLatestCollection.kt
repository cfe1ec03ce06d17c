package com.melsanor.apputils.common.coroutines

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 *
 * Collects the flows in [flowList] and for each change:
 *
 *  1. collect the source flows
 *  2. apply the transformation function [transform] to a copy of the latest collected values.
 *  3. emit the result from the transformation to [collector]
 *
 * A new value is emitted whenever any of the source flows emits another value after *all* source
 * flows has emitted at least one value.
 *
 * When collecting, make sure to abort execution upon cancellations, if [transform] is a lambda, as
 * failing to do so may unintentionally hide [CancellationException]s.
 *
 * The source flows are collected from within a concurrent context, so make sure that they also
 * handle/are adapted to cases of concurrent collection.
 *
 */
internal suspend fun <T, R> CoroutineScope.combineLatestCollection(
    flowList: List<Flow<T>>,
    arrayCreator: (Int) -> Array<T?>,
    transform: suspend (Array<T>) -> R,
    collector: FlowCollector<R>
) {
    // Slots stay null until every source has emitted; transform only sees the values once ready
    // equals the list size.
    @Suppress("UNCHECKED_CAST")
    val values = arrayCreator(flowList.size) as Array<T>

    val changes = Channel<Unit>(1)
    // Atomic because source collectors may complete on different threads.
    val count = AtomicInteger(0)
    val mutex = Mutex()
    var ready = 0
    var version = 0
    // Starts below version so the first complete set of values is always emitted.
    var lastVersion = version - 1

    for ((idx, flow) in flowList.withIndex()) {
        launch {
            var hasValue = false
            flow.collect { value ->
                mutex.withLock {
                    values[idx] = value
                    if (!hasValue) {
                        hasValue = true
                        ready++
                    }
                    version++
                }
                // Sent outside the lock: send suspends while the one-slot buffer is full, and
                // holding the mutex then would block the consumer that drains it.
                changes.send(Unit)
            }
            // Close the channel once every source flow has completed
            if (count.incrementAndGet() == flowList.size) changes.close()
        }
    }

    // Emit a new value every time some underlying flow emits a value. Only after every flow has been
    // at least emitted one value.
    for (change in changes) { // Iterator will invoke receive.
        val valuesCopy = mutex.withLock {
            // There might be several changes in an interval, and we only want to send the last one...
            // compare versions so we can know if anything has changed in between.
            if (version == lastVersion) return@withLock null // Only proceed if there's a change...
            // lastVersion is left unchanged here, so the pending change is emitted once the last
            // source becomes ready.
            if (ready != flowList.size) return@withLock null
            lastVersion = version
            // Only invoke transform with a copy of the values
            values.copyOf()
        } ?: continue

        // transform runs on the copy, so concurrent writes to values cannot change its input.
        collector.emit(transform(valuesCopy))
    }
}
