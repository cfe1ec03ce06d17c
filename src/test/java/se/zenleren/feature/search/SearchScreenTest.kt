package se.zenleren.feature.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.zenleren.android.MainActivity
import se.zenleren.android.R
import se.zenleren.testing.AppTest
import java.time.Duration

/**
 * The search tab as a person sees it: the main window and the dialogs shown over it. The screen
 * is tall, so that lists lay out all their rows.
 */
@Config(qualifiers = "w400dp-h2000dp")
abstract class SearchScreenTest : AppTest() {

    protected lateinit var main: MainActivity

    protected fun openStartPage() {
        main = launchMain()
        waitFor("Search among 12 drinks")
    }

    private fun dialogs(manager: FragmentManager): List<View> = manager.fragments.flatMap { fragment ->
        listOfNotNull((fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView) +
            dialogs(fragment.childFragmentManager)
    }

    /** The window on top: the dialog shown last, or the main screen. */
    protected fun top(): View = dialogs(main.supportFragmentManager).lastOrNull() ?: main.window.decorView

    protected fun seen() = texts(top())

    /** Idles, letting the app's clock run for its debounces, until [done] holds. */
    protected fun waitUntil(done: () -> Boolean) = try {
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()
        }
    } catch (e: IllegalStateException) {
        throw AssertionError("the screen shows ${seen()}", e)
    }

    protected fun waitFor(vararg text: String) = waitUntil { seen().containsAll(text.toList()) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Taps [text] on the top window (or inside its view [within]), on the nearest view around it that takes taps. */
    protected fun tap(text: String, within: Int = View.NO_ID) {
        val root = if (within == View.NO_ID) top() else top().findViewById(within)
        var view = views(root).first { it.isShown && (it as? TextView)?.text?.toString()?.trim() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    protected fun tap(id: Int) {
        waitUntil { top().findViewById<View>(id) != null }
        top().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Types [text] in the search field and sends it from the keyboard. */
    protected fun search(text: String) {
        waitUntil { top().findViewById<View>(R.id.searchInput) != null }
        top().findViewById<EditText>(R.id.searchInput).run {
            setText(text)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
    }
}
