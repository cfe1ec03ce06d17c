package se.zenleren.labs.common.datamodels

/**
 * Only id, title and isActive are required; every other field is nullable and may be absent.
 */
internal data class LabConfigurationEntity(
    val id: String,
    val title: String,
    val description: String?,
    val toggleTitle: String?,
    val isActive: Boolean,
    val isEnabledDefaultValue: Boolean?,
    val image: String?,
    val illustration: String?,
    val surveyURL: String?,
    val isSurveyEnabled: Boolean?,
    val additionalInformation: List<LabAdditionalInformationEntity>?
)
