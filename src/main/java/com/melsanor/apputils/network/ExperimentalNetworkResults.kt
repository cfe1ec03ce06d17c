package com.melsanor.apputils.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Marks the experimental API that converts network exceptions to result types.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
public annotation class ExperimentalNetworkResults
