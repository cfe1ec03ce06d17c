package se.zenleren.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.BeforeClass
import se.zenleren.android.MainActivity
import se.zenleren.android.R
import se.zenleren.common.datamodels.OnboardingViewType
import se.zenleren.common.ui.TextInputView
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.server.BackendServer
import java.io.File

/**
 * The base of the tests that run the app as the program joins it: ZenlerenApplication from the
 * manifest, its Dagger graph, and the backend stand-in, started once and named through the
 * settings that EnvironmentImpl reads.
 */
abstract class AppTest {

    protected val app get() = RuntimeEnvironment.getApplication()

    companion object {
        const val SUBSCRIPTION_KEY = "test-subscription-key"

        val backend: BackendServer by lazy {
            BackendServer(SUBSCRIPTION_KEY).also {
                System.setProperty("zenleren.baseUrl", it.start())
                System.setProperty("zenleren.chatUrl", System.getProperty("zenleren.baseUrl") + "chat")
                System.setProperty("zenleren.subscriptionKey", SUBSCRIPTION_KEY)
            }
        }

        /**
         * An exception that escapes on a thread goes to the default handler, which Crashlytics
         * wraps; under Robolectric the platform's one would end the JVM. Kept here instead, and
         * thrown by the next idle, so the test fails with it.
         */
        @Volatile
        private var uncaught: Throwable? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend
            Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught = e }
        }

        private fun rethrowUncaught() {
            uncaught?.let { uncaught = null; throw it }
        }

        /** Runs the main looper until [done] holds, while the app's network calls go on in their threads. */
        fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMillis
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                rethrowUncaught()
                if (done()) return
                check(System.currentTimeMillis() < end) { "timed out waiting" }
                Thread.sleep(20)
            }
        }

        fun idleFor(millis: Long) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                rethrowUncaught()
                Thread.sleep(20)
            }
        }

        /** The texts a person sees on [view], in layout order. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * Robolectric's window session adds a dialog's window as an app that is not visible, where a
         * device shows it; Lottie plays only in a shown window, and the loading dialogs wait for it.
         */
        fun showDialogWindows() {
            val windows = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
            ReflectionHelpers.getField<List<Any>>(windows, "mRoots").filter { !ReflectionHelpers.getField<Boolean>(it, "mAppVisible") }
                .forEach { ReflectionHelpers.callInstanceMethod<Any>(it, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true)) }
        }

        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** Starts the activity that the app asked for last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    protected fun startNext(): Activity {
        val intent: Intent = checkNotNull(shadowOf(app).nextStartedActivity) { "no activity was started" }
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idleFor(200) }
    }

    /** The user's answers to the start gates, as the age, onboarding and labs onboarding screens store them. */
    protected fun passStartGates() {
        ZenlerenPreferences(app).apply {
            hasShownAgeVerification = true
            OnboardingViewType.values().forEach { setShown(it) }
            hasShownLabsOnboarding = true
        }
    }

    /** Past the gates, on the main screen with its bottom navigation. */
    protected fun launchMain(): MainActivity {
        passStartGates()
        return launch() as MainActivity
    }

    /** Logs in on the app's own login screen, as a user would (the stand-in's accounts are in stubs/server). */
    protected fun logIn(email: String = "anna.andersson@example.com", password: String = "Sommarvin24") {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app)).setup().get()
        login.findViewById<TextInputView>(R.id.email_input).setText(email)
        login.findViewById<TextInputView>(R.id.password_input).setText(password)
        login.findViewById<View>(R.id.log_in_button).performClick()
        idleUntil { ZenlerenPreferences(app).isLoggedIn() }
    }

    /** The remote config values a test replaced, put back after it. */
    private var remoteConfigBefore: Map<String, String>? = null

    /**
     * Sets remote config values as the remote would hand them, over the defaults that the app set
     * when its first screen read the config (so call this after a screen of the app has started).
     */
    protected fun setRemoteConfig(vararg values: Pair<String, String>) {
        val config = FirebaseRemoteConfig.getInstance()
        val current = config.all.mapValues { it.value.asString() }
        if (remoteConfigBefore == null) remoteConfigBefore = current
        val task = config.setDefaultsAsync(current + values)
        idleUntil { task.isComplete }
    }

    @After
    fun restoreRemoteConfig() {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfigBefore ?: return)
        idleUntil { task.isComplete }
    }

    /** Starts the manifest's launcher activity. */
    protected fun launch(): Activity {
        app.startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return startNext()
    }
}
