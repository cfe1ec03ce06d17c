package se.zenleren.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
                System.setProperty("zenleren.subscriptionKey", SUBSCRIPTION_KEY)
            }
        }

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend
        }

        /** Runs the main looper until [done] holds, while the app's network calls go on in their threads. */
        fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMillis
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                check(System.currentTimeMillis() < end) { "timed out waiting" }
                Thread.sleep(20)
            }
        }

        fun idleFor(millis: Long) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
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

    /** Starts the manifest's launcher activity. */
    protected fun launch(): Activity {
        app.startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return startNext()
    }
}
