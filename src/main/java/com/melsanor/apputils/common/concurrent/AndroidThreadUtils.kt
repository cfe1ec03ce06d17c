package com.melsanor.apputils.common.concurrent

import android.os.Handler
import android.os.Looper
import timber.log.Timber

/**
 * The default [ThreadUtils.Implementation]: the main thread is the main looper's thread, and a
 * call from the wrong thread is logged as an error with its stack trace, without throwing.
 */
object AndroidThreadUtils : ThreadUtils.Implementation {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override val isOnMainThread: Boolean
        get() = Looper.getMainLooper().thread === Thread.currentThread()

    override fun logWrongThreadError(message: String) {
        Timber.e(IllegalStateException(message))
    }

    override fun postDelayedOnMainThread(runnable: Runnable, delay: Long) {
        mainHandler.postDelayed(runnable, delay)
    }
}
