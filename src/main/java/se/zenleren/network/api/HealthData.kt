/*
 * Server health response, holding just a numeric status field.
 */
package se.zenleren.network.api

data class HealthData(
    val status: Int
)
