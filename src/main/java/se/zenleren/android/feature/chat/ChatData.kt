/*
 * Holds the URL the chat view loads and the Claims passed alongside it.
 */
package se.zenleren.android.feature.chat

data class ChatData(
    val url: String,
    val claims: Claims
)
