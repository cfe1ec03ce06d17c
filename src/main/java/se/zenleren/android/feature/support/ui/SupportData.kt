/*
 * Bundles phone hours, chat flag, chat hours and contact details into one value with field-based
 * equality.
 */
package se.zenleren.android.feature.support.ui

import se.zenleren.android.feature.support.datamodels.ContactOptions
import se.zenleren.android.feature.support.datamodels.OpeningHours

data class SupportData(
    val phoneOpeningHours: List<OpeningHours>,
    val isChatEnabled: Boolean,
    val chatOpeningHours: List<OpeningHours>,
    val contactOptions: ContactOptions
)
