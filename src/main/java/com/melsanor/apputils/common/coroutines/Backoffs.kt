package com.melsanor.apputils.common.coroutines

import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.random.Random
import kotlin.time.Duration
import kotlinx.coroutines.delay

/**
 * Retries at once.
 */
val noBackoff: suspend (attempt: Int, error: Throwable) -> Unit = { _, _ -> }

/**
 * Waits [interval] × [multiplier]^attempt, spread at random by up to ± [randomizationFactor] of
 * that time. With 1000 ms, 0.5 and 2.0, attempt 0 waits 500 to 1500 ms and attempt 2 waits 2000 to
 * 6000 ms.
 */
fun exponentialBackoff(
    interval: Long,
    timeUnit: TimeUnit,
    randomizationFactor: Double,
    multiplier: Double,
): suspend (attempt: Int, error: Throwable) -> Unit {
    require(interval >= 0) { "interval must be >= 0 (was $interval)" }
    require(randomizationFactor in 0.0..1.0) { "randomizationFactor must be in 0..1 (was $randomizationFactor)" }
    val intervalMillis = timeUnit.toMillis(interval).toDouble()
    return { attempt: Int, _: Throwable ->
        val wait = intervalMillis * multiplier.pow(attempt)
        val spread = 1.0 + randomizationFactor * (2.0 * Random.nextDouble() - 1.0)
        delay((wait * spread).toLong())
    }
}

fun exponentialBackoff(
    interval: Duration,
    randomizationFactor: Double,
    multiplier: Double,
): suspend (attempt: Int, error: Throwable) -> Unit =
    exponentialBackoff(interval.inWholeMilliseconds, TimeUnit.MILLISECONDS, randomizationFactor, multiplier)
