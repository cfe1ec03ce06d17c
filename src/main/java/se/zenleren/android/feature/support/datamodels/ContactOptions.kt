/*
 * Bundles the phone number and the two email addresses for contacting support.
 */
package se.zenleren.android.feature.support.datamodels

data class ContactOptions(
    val phoneE164: String,
    val customerServiceEmail: String,
    val feedbackEmail: String
)
