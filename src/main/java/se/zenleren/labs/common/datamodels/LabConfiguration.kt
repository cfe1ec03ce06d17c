/*
 * Holds one lab's settings in ready-to-use form: Int icon and illustration values, a parsed survey
 * Uri, and non-null title-and-body entries.
 */
package se.zenleren.labs.common.datamodels

import android.net.Uri

data class LabConfiguration(
    val id: String,
    val title: String,
    val description: String?,
    val toggleTitle: String?,
    val isActive: Boolean,
    val isEnabledDefaultValue: Boolean,
    val icon: Int,
    val illustration: Int,
    val additionalInformation: List<LabAdditionalInformation>,
    val surveyUri: Uri,
    val isSurveyEnabled: Boolean
)
