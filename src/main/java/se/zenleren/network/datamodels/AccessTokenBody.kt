package se.zenleren.network.datamodels

/**
 * Credentials pair; data-class equality and toString cover both fields.
 */
data class AccessTokenBody(val userName: String, val password: String)
