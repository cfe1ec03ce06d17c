/*
 * Qualifier that picks one of the Retrofit bindings by its Api value.
 */
package se.zenleren.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApiType(val value: Api)
