/*
 * Extension functions that read the device's appearance and accessibility settings and report them
 * to FirebaseAnalytics. The accessibility check builds one event bundle from system services and
 * settings, logs it, then derives a single any_accessibility property from that same bundle.
 */
package se.zenleren.common.analytics

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.res.Configuration
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.InputDevice
import android.view.accessibility.AccessibilityManager

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Matches by substring of the service id, across all feedback types, so any enabled service whose
 * id contains the name counts.
 */
private fun AccessibilityManager.isAccessibilityServiceEnabled(serviceName: String): Boolean {
    val enabledServices = getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
    val isInitiated = enabledServices.any {
        it.id.contains(serviceName)
    }


    return isInitiated
}

/***
 * Sets the system appearance (light/dark) as a user property.
 */
fun FirebaseAnalytics.setAccessibilityUserProperties(context: Context) {
    // Only the night bits of uiMode are kept, so night-yes gives dark; any other value, such as
    // undefined, gives undefined.
    val appearance = when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> "dark"
        Configuration.UI_MODE_NIGHT_NO -> "light"
        else -> "undefined"
    }

    setUserProperty("system_appearance", appearance)
}

/***
 * Logs the device's accessibility settings and whether any of them is enabled.
 */
fun FirebaseAnalytics.logAccessibilityEvent(context: Context) {
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val eventData = Bundle().apply {
        putString("voice_over", accessibilityManager.isTouchExplorationEnabled.toString())
        putString(
            "speak_selection",
            accessibilityManager.isAccessibilityServiceEnabled("SelectToSpeakService").toString()
        )
        putString(
            "switch_control",
            accessibilityManager.isAccessibilityServiceEnabled("SwitchAccessService").toString()
        )
        // Falls back to 0 when the font scale setting is missing.
        putFloat("text_size", Settings.System.getFloat(context.contentResolver, "font_scale", 0f))
        if (VERSION.SDK_INT >= VERSION_CODES.N) {
            // Current density over the stable density, e.g. 480 / 420 gives about 1.14; the key is
            // left out below Android N.
            putFloat(
                "preferred_display_size",
                context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE
            )
        }
        putString(
            "invert_colors", (Settings.Secure.getInt(
                context.contentResolver,
                "accessibility_display_inversion_enabled",
                0
            ) == 1).toString()
        )
        // Counts as reduced only when all three scales are 0, which is also the result when none
        // is set.
        putString(
            "reduce_motion", listOf(
                Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 0f),
                Settings.Global.getFloat(context.contentResolver, "window_animation_scale", 0f),
                Settings.Global.getFloat(context.contentResolver, "transition_animation_scale", 0f)
            ).all { it == 0f }.toString()
        )
        putString(
            "external_keyboard", InputDevice.getDeviceIds().map {
                InputDevice.getDevice(it)
            }.filterNotNull().any {
                // Only physical, non-virtual devices with a keyboard source and an alphabetic
                // layout count.
                it.sources and InputDevice.SOURCE_KEYBOARD == InputDevice.SOURCE_KEYBOARD
                        && it.keyboardType == InputDevice.KEYBOARD_TYPE_ALPHABETIC
                        && !it.isVirtual
            }.toString()
        )
    }

    // The two float entries never equal the string true, so only the string flags decide
    // any_accessibility below.
    logEvent("accessibility_info", eventData)

    // The flags are stored as strings, so compare against their string form.
    setUserProperty(
        "any_accessibility",
        eventData.keySet().any { eventData.get(it) == true.toString() }.toString()
    )

}
