package com.melsanor.apputils.common.util

/**
 * Marks an API whose shape may still change. It documents only: using it needs no opt-in.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ExperimentalApi
