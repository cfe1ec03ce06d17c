/*
 * Describes a lab as decoded from JSON, keeping the image, illustration and survey address as
 * plain strings.
 */
package se.zenleren.labs.common.datamodels

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class. An absent nullable key decodes as null, while an
 * absent id, title or isActive makes decoding throw.
 */
@JsonClass(generateAdapter = true)
data class LabConfigurationEntity(
    val id: String,
    val version: String?,
    val title: String,
    val description: String?,
    val subsections: List<LabSectionEntity>?,
    val buttonTitle: String?,
    val toggleTitle: String?,
    val isActive: Boolean,
    val isEnabledDefaultValue: Boolean?,
    val image: String?,
    val illustration: String?,
    val surveyURL: String?,
    val isSurveyEnabled: Boolean?,
    val additionalInformation: List<LabSectionEntity>?
)
