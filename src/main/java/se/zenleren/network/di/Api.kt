/*
 * Names the two Retrofit configurations that the network layer can inject.
 */
package se.zenleren.network.di

enum class Api {
    DEFAULT,
    DEFAULT_AUTH
}
