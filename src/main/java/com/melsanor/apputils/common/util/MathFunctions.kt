package com.melsanor.apputils.common.util

object MathFunctions {
    /**
     * Where [value] lies between [start] (0) and [end] (1); values outside the range give fractions
     * below 0 or above 1. For example 3 between 1 and 5 gives 0.5.
     */
    @JvmStatic
    fun calculateFraction(start: Float, end: Float, value: Float): Float = (value - start) / (end - start)
}
