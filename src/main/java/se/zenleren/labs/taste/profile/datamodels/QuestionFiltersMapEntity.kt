package se.zenleren.labs.taste.profile.datamodels

/**
 * Maps one answer to one question onto its filters; filters may be null.
 */
data class QuestionFiltersMapEntity(
    val questionId: String,
    val answerId: String,
    val filters: List<QuestionFilterEntity>?
)
