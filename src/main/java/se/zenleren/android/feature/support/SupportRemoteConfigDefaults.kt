/*
 * Remote config key names for the support chat and phone settings, with a fallback value for each,
 * collected into one map keyed by those names.
 */
package se.zenleren.android.feature.support

const val REMOTE_CONFIG_SUPPORT_CHAT_ENABLED = "support_chat_enabled_android"
const val REMOTE_CONFIG_SUPPORT_CHAT_OPENING_HOURS = "support_chat_opening_hours_android"
/**
 * A JSON array of two objects, each with days and times fields, which is the same shape as
 * OpeningHours.
 */
val DEFAULT_CHAT_OPENING_HOURS = "[\n" +
        "  {\n" +
        "    \"days\": \"Måndag - fredag\",\n" +
        "    \"times\": \"09:00 - 20:00\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"days\": \"Lördag\",\n" +
        "    \"times\": \"09:00 - 15:00\"\n" +
        "  }\n" +
        "]"
const val REMOTE_CONFIG_SUPPORT_PHONE_OPENING_HOURS = "support_opening_hours_android"
val DEFAULT_PHONE_OPENING_HOURS = "[\n" +
        "  {\n" +
        "    \"days\": \"Måndag - fredag\",\n" +
        "    \"times\": \"09:30 - 17:00\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"days\": \"Lördag\",\n" +
        "    \"times\": \"Stängt\"\n" +
        "  }\n" +
        "]"
const val DEFAULT_SUPPORT_CHAT_ENABLED = false

/**
 * The values mix JSON strings and a Boolean, so each key must be read with the type that matches
 * its value.
 */
val supportRemoteConfigDefaults = mapOf(
    REMOTE_CONFIG_SUPPORT_PHONE_OPENING_HOURS to DEFAULT_PHONE_OPENING_HOURS,
    REMOTE_CONFIG_SUPPORT_CHAT_OPENING_HOURS to DEFAULT_CHAT_OPENING_HOURS,
    REMOTE_CONFIG_SUPPORT_CHAT_ENABLED to DEFAULT_SUPPORT_CHAT_ENABLED,
)
