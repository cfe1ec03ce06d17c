/*
 * Builds coroutine retry backoffs that suspend until connectivity returns on network errors, and
 * exposes connectivity as a Flow<Boolean>. networkBackoff wraps exponentialBackoff with
 * resumeWhenNetworkIsConnected. The caller invokes the resulting suspend function once per failed
 * attempt, passing the attempt number and the error. networkConnectivityFlow registers a monitor
 * chosen by SDK level and unregisters it when collection stops. conflate keeps only the latest
 * state, and distinctUntilChanged drops repeats.
 */
package com.melsanor.apputils.common.coroutines

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

/**
 * Returns an exponential backoff which resumes when the network is connected.
 *
 * @param interval the backoff interval, see [exponentialBackoff]
 * @param timeUnit the unit for [interval], see [exponentialBackoff]
 * @param randomizationFactor see [exponentialBackoff]
 * @param multiplier see [exponentialBackoff]
 * @param ignoreCurrentState whether to ignore the current connectivity state, waiting for the next
 *        change in state before resuming
 */
@JvmOverloads fun networkBackoff(
  context: Context,
  interval: Long = 1000L,
  timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
  randomizationFactor: Double = 0.5,
  multiplier: Double = 2.0,
  isNetworkError: (Throwable) -> Boolean = { it is IOException },
  ignoreCurrentState: Boolean = true,
): suspend (attempt: Int, error: Throwable) -> Unit = exponentialBackoff(
  interval = interval,
  timeUnit = timeUnit,
  randomizationFactor = randomizationFactor,
  multiplier = multiplier,
).resumeWhenNetworkIsConnected(
  context = context,
  ignoreCurrentState = ignoreCurrentState,
  isNetworkError = isNetworkError,
)

/**
 * Same composition as the overload above, but the interval is a kotlin.time Duration instead of a
 * Long plus a TimeUnit.
 */
@OptIn(ExperimentalTime::class)
@JvmOverloads fun networkBackoff(
  context: Context,
  interval: Duration,
  randomizationFactor: Double = 0.5,
  multiplier: Double = 2.0,
  isNetworkError: (Throwable) -> Boolean = { it is IOException },
  ignoreCurrentState: Boolean = true,
): suspend (attempt: Int, error: Throwable) -> Unit = exponentialBackoff(interval, randomizationFactor, multiplier)
  .resumeWhenNetworkIsConnected(
    context = context,
    ignoreCurrentState = ignoreCurrentState,
    isNetworkError = isNetworkError,
  )

/**
 * At ERROR level, calls fail to compile, and ReplaceWith lets the IDE rewrite them to the
 * extension.
 */
@Deprecated("Use the extension", ReplaceWith("backoff.resumeWhenNetworkIsConnected(context)"), DeprecationLevel.ERROR)
fun networkBackoff(context: Context, backoff: suspend (attempt: Int, error: Throwable) -> Unit) = backoff.resumeWhenNetworkIsConnected(context)

@Deprecated("Use the extension", ReplaceWith("backoff.resumeWhenNetworkIsConnected(context, isNetworkError = isNetworkError)"), DeprecationLevel.ERROR)
fun networkBackoff(
  context: Context,
  backoff: suspend (attempt: Int, error: Throwable) -> Unit,
  isNetworkError: (Throwable) -> Boolean = { it is IOException },
) = backoff.resumeWhenNetworkIsConnected(context, isNetworkError)

@JvmOverloads fun (suspend (attempt: Int, error: Throwable) -> Unit).resumeWhenNetworkIsConnected(
  context: Context,
  isNetworkError: (Throwable) -> Boolean = { it is IOException },
  ignoreCurrentState: Boolean = true,
): suspend (attempt: Int, error: Throwable) -> Unit {
  // The returned lambda may outlive the caller, so it holds the application context instead of the
  // given one.
  val appContext = context.applicationContext
  val backoff = this@resumeWhenNetworkIsConnected
  // The flow is cold, so each first() below collects afresh and registers a new monitor. drop(1)
  // discards the first emission, which the parameter doc describes as the current state. As a
  // result, a retry waits for the next change to connected even when the device is already online.
  val changes = networkConnectivityFlow(appContext).let { if (ignoreCurrentState) it.drop(1) else it }
  return { attempt: Int, error: Throwable ->
    // Network errors wait for connectivity; anything else uses the wrapped backoff
    if (isNetworkError(error)) {
      // Suspends until true arrives. first then cancels collection, which triggers awaitClose and
      // unregisters the monitor. The attempt number is not used here, so the delay for network
      // errors never grows.
      changes.first { it }
    } else {
      backoff(attempt, error)
    }
  }
}

/**
 * Takes the first emitted state without waiting for a connected one.
 */
suspend fun isNetworkConnected(context: Context) = networkConnectivityFlow(context).first()

suspend fun awaitNetworkConnected(context: Context) {
  networkConnectivityFlow(context.applicationContext).first { it }
}

fun networkConnectivityFlow(context: Context): Flow<Boolean> =
  callbackFlow<Boolean> {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // SDK 24 and above use the NetworkCallback monitor, and older releases use NetworkReceiver.
    var networkMonitor = if (Build.VERSION.SDK_INT >= 24) {
      NetworkMonitor.NetworkCallback(manager, this)
    } else {
      NetworkMonitor.NetworkReceiver(context.applicationContext, manager, this)
    }
    networkMonitor.register()
    // awaitClose keeps the producer active until the collector cancels or the channel closes, and
    // then unregisters the monitor.
    awaitClose { networkMonitor.unregisterOnClose() }
  }.conflate().distinctUntilChanged()
