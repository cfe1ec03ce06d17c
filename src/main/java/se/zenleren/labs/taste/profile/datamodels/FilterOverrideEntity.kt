package se.zenleren.labs.taste.profile.datamodels

/**
 * Holds condition answers alongside replacement answers, each a question/answer id pair.
 */
internal data class FilterOverrideEntity(
    val conditions: List<FilterOverrideValueEntity>,
    val replacements: List<FilterOverrideValueEntity>
)
