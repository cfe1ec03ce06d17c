/*
 * Decides from remote config whether the running build is retired, and supplies the texts for the
 * retirement screen. retirementDefaults gives a default value for every key it reads. Both
 * properties read remote config again on each access, so their results follow the current config
 * values.
 */
package se.zenleren.feature.retirement

import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

import se.zenleren.common.config.ZenlerenRemoteConfig
import se.zenleren.common.util.AppVersion

/**
 * These are the remote config parameter names; renaming one stops the lookup of any value
 * published under the old name.
 */
private const val KEY_RETIRED_VERSION = "retirement_retiredVersion_android"
private const val KEY_RETIRED_TITLE = "retirement_title_android"
private const val KEY_RETIRED_MESSAGE = "retirement_message_android"
private const val KEY_RETIRED_BUTTON_TITLE = "retirement_buttonTitle_android"
private const val KEY_RETIRED_BUTTON_LINK = "retirement_buttonLink_android"

/**
 * With these defaults the retired version "0" parses to 0.0.0, so isRetired is true only if the
 * app version name also parses to 0.0.0. The empty link becomes a null buttonLink, which makes the
 * button open the Play Store.
 */
internal fun retirementDefaults(context: Context): Map<String, String> = mapOf(
    KEY_RETIRED_VERSION to "0",
    KEY_RETIRED_TITLE to context.getString(R.string.forceUpdate_default_label),
    KEY_RETIRED_MESSAGE to context.getString(R.string.forceUpdate_default_text),
    KEY_RETIRED_BUTTON_TITLE to context.getString(R.string.forceUpdate_default_action),
    KEY_RETIRED_BUTTON_LINK to ""
)

/**
 * Knows if the current app version is retired and should not be used anymore.
 */
@Singleton
class RetirementManager @Inject internal constructor(
    private val appVersion: AppVersion,
    private val remoteConfig: ZenlerenRemoteConfig
) {

    /**
     * App retired data.
     */
    val retirement: Retirement
        get() = Retirement(
        remoteConfig.getString(KEY_RETIRED_TITLE),
        remoteConfig.getString(KEY_RETIRED_MESSAGE),
        remoteConfig.getString(KEY_RETIRED_BUTTON_TITLE),
        remoteConfig.getString(KEY_RETIRED_BUTTON_LINK).ifEmpty { null }
    )

    /**
     * True if app is retired and no longer should be used.
     */
    val isRetired: Boolean
        get() {
            val currentVersion = versionOf(appVersion.name)
            val retiredVersion = versionOf(remoteConfig.getString(KEY_RETIRED_VERSION))

            // The comparison is inclusive, so the configured version is itself retired. With app
            // 8.3.12 and retired "8.3", 8.3.12 is compared with 8.3.0; the patch 12 > 0 makes it
            // newer, so the app is not retired. With retired "8.3.12" the versions are equal, so
            // the app is retired.
            return currentVersion <= retiredVersion
        }
}
