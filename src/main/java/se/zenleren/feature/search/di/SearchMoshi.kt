/*
 * Qualifier that tells the search Moshi apart from the plain one in the graph, kept at runtime.
 */
package se.zenleren.feature.search.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchMoshi
