/*
 * Pairs a question id with an answer id, visible only within this module.
 */
package se.zenleren.labs.taste.profile.datamodels

internal data class FilterOverrideValueEntity(
    val questionId: String,
    val answerId: String
)
