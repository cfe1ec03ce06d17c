package se.zenleren.labs.common.util

private const val DEFAULT_GENERAL_SWITCH = true

private const val REMOTE_CONFIG_LABS_GENERAL_SWITCH = "labs_enabled_android"
private const val REMOTE_CONFIG_LAB_CONFIGURATIONS = "lab_configurations_android"
private const val REMOTE_CONFIG_LABS_GENERAL_SURVEY = "labs_survey_url_android"

/**
 * Fallback values keyed by parameter name; a key must match the remote parameter name exactly, or
 * its default is never used.
 */
val labsRemoteConfigDefault: Map<String, Any> = mapOf(
    REMOTE_CONFIG_LABS_GENERAL_SWITCH to DEFAULT_GENERAL_SWITCH,
    REMOTE_CONFIG_LAB_CONFIGURATIONS to DEFAULT_LAB_CONFIGURATIONS,
    REMOTE_CONFIG_LABS_GENERAL_SURVEY to DEFAULT_LABS_GENERAL_SURVEY
)
