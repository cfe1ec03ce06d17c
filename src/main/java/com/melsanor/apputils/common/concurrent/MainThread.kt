package com.melsanor.apputils.common.concurrent

/**
 * Package-level forms of [ThreadUtils.isOnMainThread] and [ThreadUtils.ensureMainThread].
 */
fun isOnMainThread(): Boolean = ThreadUtils.isOnMainThread

fun ensureMainThread() = ThreadUtils.ensureMainThread()
