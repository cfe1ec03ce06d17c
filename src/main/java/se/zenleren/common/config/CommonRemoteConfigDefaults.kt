/*
 * Holds the remote-config key names for support contact details and pairs each of the four keys
 * with a fixed value in one map, so a key renamed here stays in step with its entry.
 */
package se.zenleren.common.config

const val REMOTE_CONFIG_SUPPORT_PHONE_NUMBER = "support_phone_android"
const val REMOTE_CONFIG_SUPPORT_PHONE_NUMBER_FORMATTED = "support_phone_formatted_android"
const val REMOTE_CONFIG_SUPPORT_EMAIL_NUMBER = "support_email_android"
const val REMOTE_CONFIG_SUPPORT_FEEDBACK_EMAIL_NUMBER = "support_feedback_email_android"

val commonRemoteConfigDefaults = mapOf(
    REMOTE_CONFIG_SUPPORT_PHONE_NUMBER to "+46700000000",
    REMOTE_CONFIG_SUPPORT_PHONE_NUMBER_FORMATTED to "070–000 00 00",
    REMOTE_CONFIG_SUPPORT_EMAIL_NUMBER to "support@retailer.example",
    REMOTE_CONFIG_SUPPORT_FEEDBACK_EMAIL_NUMBER to "feedback@retailer.example"
)
