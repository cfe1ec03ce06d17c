package com.melsanor.apputils.common.coroutines

/**
 * Wraps a failure thrown downstream of an emit, so that operators such as [retry] can tell it
 * apart from a failure of the source flow and rethrow [cause] as it is.
 */
internal class EmitError(override val cause: Throwable) : Throwable(cause)
