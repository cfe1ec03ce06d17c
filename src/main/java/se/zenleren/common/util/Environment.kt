package se.zenleren.common.util

/**
 * A backend the app talks to. baseUrl must end with a slash, as Retrofit requires.
 */
interface Environment {
    val baseUrl: String
    val subscriptionKey: String
    val displayName: String
}
