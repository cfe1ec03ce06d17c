/*
 * Process-wide holder of a FirebaseAnalytics instance that forwards user properties and events to
 * it. Until init has run, every method silently does nothing, since each call goes through the
 * nullable reference. The accessibility methods delegate to the extension functions on the
 * instance.
 */
package se.zenleren.common.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object FbAnalytics {

    private var fbAnalytics: FirebaseAnalytics? = null

    @JvmStatic
    fun init(context: Context) {
        fbAnalytics = FirebaseAnalytics.getInstance(context)
    }

    @JvmStatic
    fun setUserProperty(property: String, value: String?) {
        fbAnalytics?.setUserProperty(property, value)
    }

    fun logEvent(event: String, params: Bundle = Bundle()) {
        fbAnalytics?.logEvent(event, params)
    }

    @JvmStatic
    fun logAccessibilityEvent(context: Context) {
        fbAnalytics?.logAccessibilityEvent(context)
    }

    @JvmStatic
    fun setAccessibilityUserProperties(context: Context) {
        fbAnalytics?.setAccessibilityUserProperties(context)
    }
}
