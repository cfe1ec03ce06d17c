/*
 * App, OS and device details, plus user fields that are null when logged out.
 */
package se.zenleren.android.feature.chat

data class Claims(
    val appVersion: String,
    val osVersion: String,
    val device: String,
    val firstName: String?,
    val emailAddress: String?
)
