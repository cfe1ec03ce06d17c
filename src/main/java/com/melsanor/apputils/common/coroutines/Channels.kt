package com.melsanor.apputils.common.coroutines

import kotlinx.coroutines.channels.SendChannel

/**
 * Sends [element] if the channel can take it at once. Unlike the old offer, a closed channel gives
 * false instead of throwing.
 */
fun <E> SendChannel<E>.tryOffer(element: E): Boolean = trySend(element).isSuccess
