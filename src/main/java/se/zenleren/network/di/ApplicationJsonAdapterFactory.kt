package se.zenleren.network.di

import com.squareup.moshi.JsonAdapter

/**
 * Delegates every call to KotshiApplicationJsonAdapterFactory, so adapter lookup lives in one
 * place.
 */
object ApplicationJsonAdapterFactory : JsonAdapter.Factory by KotshiApplicationJsonAdapterFactory
