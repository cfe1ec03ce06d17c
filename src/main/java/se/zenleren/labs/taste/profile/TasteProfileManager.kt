package se.zenleren.labs.taste.profile

private const val OPEN_COUNT_BEFORE_SURVEY = 3
private const val REMOTE_CONFIG_TASTE_PROFILE_CONFIGURATION = "labs_taste_profile_configuration_android"

/**
 * This maps the remote config key to its built-in default configuration.
 */
val tasteProfileRemoteConfigDefault = mapOf(
    REMOTE_CONFIG_TASTE_PROFILE_CONFIGURATION to DEFAULT_TASTE_PROFILE_CONFIGURATION,
)
