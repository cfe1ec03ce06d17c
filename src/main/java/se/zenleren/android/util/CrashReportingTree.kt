package se.zenleren.android.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Hands log lines to Crashlytics, which attaches the latest ones to the next crash report, and
 * records the throwables of warnings and errors as non-fatal reports. Verbose and debug lines stay
 * on the device.
 */
class CrashReportingTree(private val crashlytics: FirebaseCrashlytics) : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlytics.log("${priorityLetter(priority)}/${tag ?: "-"}: $message")
        if (t != null && priority >= Log.WARN) {
            crashlytics.recordException(t)
        }
    }

    private fun priorityLetter(priority: Int): String = when (priority) {
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        Log.ASSERT -> "A"
        else -> priority.toString()
    }
}
