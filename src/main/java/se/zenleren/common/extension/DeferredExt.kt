package se.zenleren.common.extension

import kotlinx.coroutines.Deferred

/**
 * Gets the value of the completed Deferred. Please be aware that it is up to the caller
 * to ensure that you have completed the Deferred you're trying to asking for its outcome.
 *
 * Example of safe use
 *
 * Deferred myDeferred;
 *
 * if(myDeferred != null && myDeferred.isCompleted()) {
 *    Object result = myDeferred.getResultOrNull();
 *    // do something with result
 * }
 */
fun <T> Deferred<T?>.getResultOrNull(): T? = if (isCancelled || isActive) {
    // A failed Deferred also reports isCancelled, so only a normally completed one reaches
    // getCompleted.
    null
} else {
    getCompleted()
}
