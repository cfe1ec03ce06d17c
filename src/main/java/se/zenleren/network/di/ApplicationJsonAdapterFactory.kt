package se.zenleren.network.di

import com.squareup.moshi.JsonAdapter

/**
 * Delegates every call to BotshinApplicationJsonAdapterFactory, so adapter lookup lives in one
 * place.
 */
object ApplicationJsonAdapterFactory : JsonAdapter.Factory by BotshinApplicationJsonAdapterFactory
