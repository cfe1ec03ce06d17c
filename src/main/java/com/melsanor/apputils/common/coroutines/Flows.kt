package com.melsanor.apputils.common.coroutines

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

/**
 * Returns a new flow that emits all elements of this flow, later followed by all the elements
 * emitted by [block].
 *
 * Similar to Kotlin's Iterable.plus, but for flows.
 */
public fun <T> Flow<T>.andThen(block: suspend () -> Flow<T>): Flow<T> = flow {
    // This flow must complete normally before block is invoked; if it throws, block never runs.
    collect(this)
    block().collect(this)
}

/**
 * Repeats resubscription to this flow upon completion [times] times.
 *
 * @param times number of times to repeat. If this is `0` this flow is returned as is.
 * @param onRepeat will be invoked immediately after normal completion, before collecting this flow
 * again, with the current repeat index as argument, starting at `0`.
 */
public fun <T> Flow<T>.repeat(
    times: Int = Int.MAX_VALUE,
    onRepeat: suspend (Int) -> Unit = {},
): Flow<T> {
    require(times >= 0) { "times must be >= 0 (was $times)" }
    // With times = 0 onRepeat is never invoked; otherwise the source is collected times + 1 times
    // in total.
    if (times == 0) return this

    return flow {
        // Collect flow once
        collect(this)

        // And then `times` more (possibly) times
        kotlin.repeat(times) {
            onRepeat(it)
            collect(this)
        }
    }
}

/**
 * Retries the flow in case of failures.
 *
 * If the [backoff] and [shouldRetry] methods are lambdas, make sure that the invocation correctly
 * handles [CancellationException].
 *
 * @param count the max number of retries. `0` returns this.
 * @param backoff called between retries, suspend until a backoff wait has elapsed.
 * @param shouldRetry predicate that can be used to abort retrying based on a specific exception.
 * Returning false aborts retrying.
 *
 */
public fun <T> Flow<T>.retry(
    count: Int = Int.MAX_VALUE,
    backoff: suspend (attempt: Int, error: Throwable) -> Unit = noBackoff,
    shouldRetry: suspend (attempt: Int, error: Throwable) -> Boolean = { _, _ -> true },
): Flow<T> {
    require(count >= 0) { "Count must be >= 0 (was $count)" }
    if (count == 0) return this

    return flow {
        var attempt = 0
        var lastError: Exception? = null
        while (true) {
            // Only Exception subclasses are retried; any other Throwable leaves the loop uncaught.
            try {
                // Failures of the downstream emit are wrapped so that they are not retried
                this@retry.collect { value ->
                    try {
                        emit(value)
                    } catch (e: Throwable) {
                        // Wrapped so that a downstream failure is not mistaken for a source
                        // failure and retried.
                        throw EmitError(e)
                    }
                }
                return@flow
            } catch (emitError: EmitError) {
                throw emitError.cause
            } catch (ce: CancellationException) {
                // Must come before the Exception handler, since CancellationException is itself an
                // Exception and would otherwise be retried.
                throw ce
            } catch (e: Exception) {
                // Each failure carries the previous one as suppressed, so the error finally thrown
                // holds the whole chain.
                lastError?.let(e::addSuppressed)

                if (!shouldRetry(attempt, e)) throw e
                // With count = 2 the source is collected at most three times, and the third
                // failure is thrown.
                if (attempt + 1 > count) throw e

                backoff(attempt, e)

                lastError = e
                ++attempt
            }
        }
    }
}

/**
 * Returns a Flow that will emit every time any of this flow's underlying signals change. The given
 * [transform] is applied to the latest values from each source Flow.
 */
@JvmName("combineLatestExt")
public inline fun <reified T, R> Iterable<Flow<T>>.combineLatest(
    crossinline transform: suspend (Array<T>) -> R
): Flow<R> = combineLatest(this) { transform(it) }

/**
 * Returns a Flow that will emit every time any of this flow's underlying signals change. The given
 * [transform] is applied to the latest values from each source Flow.
 */
public inline fun <reified T, R> combineLatest(
    vararg flows: Flow<T>,
    crossinline transform: suspend (Array<T>) -> R
): Flow<R> = combineLatest(flows.asList()) { transform(it) }

/**
 * Returns a Flow that will emit every time any of this flow's underlying signals change. The given
 * [transform] is applied to the latest values from each source Flow.
 */
public inline fun <reified T, R> combineLatest(
    flows: Iterable<Flow<T>>,
    noinline transform: suspend (Array<T>) -> R
): Flow<R> = combineLatestInternal(flows, { arrayOfNulls<T>(it) }, transform)

/**
 * Required so the public inline overloads can call this internal function.
 */
@PublishedApi
internal fun <T, R> combineLatestInternal(
    flows: Iterable<Flow<T>>,
    arrayCreator: (Int) -> Array<T?>,
    transform: suspend (Array<T>) -> R
): Flow<R> {
    // Iterates flows once, so the size used for the values array matches the number of launched
    // collectors.
    val flowList = flows.toList()
    if (flowList.isEmpty()) return emptyFlow()

    // Note:: The used FlowCollector behaves as required by the Flow contract, as in only
    // collected in one coroutine context (the one invoking `collect` on the source flow).
    return flow {
        // Launched source collectors become children of this scope, so they are cancelled with the
        // downstream collector and the flow only completes once they have all finished.
        coroutineScope {
            combineLatestCollection(flowList, arrayCreator, transform, this@flow)
        }
    }
}

/**
 * Returns a new flow that emits all elements of _this_ [Flow], later followed by *all* the elements
 * emitted by the [other] [Flow].
 *
 * Similar to Kotlin's Iterable.plus, but for flows instead of iterables/sequences.
 */

public operator fun <T> Flow<T>.plus(other: Flow<T>): Flow<T> = flow {
    collect(this)
    other.collect(this)
}
