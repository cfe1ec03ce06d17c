/*
 * Sends main-thread checks and main-thread posting through a replaceable Implementation, and falls
 * back to AndroidThreadUtils when none has been set. Callers can assign implementation, for
 * example in tests, and reset() restores the default. The ensure checks only report through
 * logWrongThreadError and do not throw themselves.
 */
package com.melsanor.apputils.common.concurrent

object ThreadUtils {
  private var _implementation: Implementation? = null

  @get:JvmStatic
  @set:JvmStatic
  var implementation: Implementation
    get() = _implementation ?: AndroidThreadUtils
    set(value) { _implementation = value }

  fun reset() {
    _implementation = null
  }

  @JvmStatic
  @JvmOverloads
  fun ensureMainThread(message: String = "You must call this method on the main thread") {
    if (!isOnMainThread) implementation.logWrongThreadError(message)
  }

  @JvmStatic
  @JvmOverloads
  fun ensureNotMainThread(message: String = "You cannot call this method on the main thread") {
    if (isOnMainThread) implementation.logWrongThreadError(message)
  }

  @get:JvmStatic
  val isOnMainThread: Boolean get() = implementation.isOnMainThread

  @JvmStatic
  fun defer(runnable: Runnable) {
    // Always posts, even when already on the main thread, unlike runOnMainThread, which runs
    // inline there.
    ensureMainThread()
    delay(runnable, 0L)
  }

  @JvmStatic
  fun delay(runnable: Runnable, delay: Long) {
    implementation.postDelayedOnMainThread(runnable, delay)
  }

  @JvmStatic
  fun runOnMainThread(runnable: Runnable) {
    // Runs synchronously when already on the main thread; otherwise it posts with zero delay.
    if (isOnMainThread) runnable.run()
    else implementation.postDelayedOnMainThread(runnable, 0L)
  }

  interface Implementation {
    val isOnMainThread: Boolean
    fun logWrongThreadError(message: String)
    fun postDelayedOnMainThread(runnable: Runnable, delay: Long)
  }

}
