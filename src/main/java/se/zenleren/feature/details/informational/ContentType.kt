/*
 * Kinds of explanatory content InformationalActivity can show, sent as Serializable extras.
 */
package se.zenleren.feature.details.informational

enum class ContentType {
    TASTE_CLOCKS,
    TASTE_SYMBOLS,
    TASTE_TYPE,
}
