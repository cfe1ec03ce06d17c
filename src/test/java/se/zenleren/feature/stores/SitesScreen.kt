package se.zenleren.feature.stores

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import se.zenleren.android.R
import se.zenleren.common.ui.SuccessDialogFragment
import se.zenleren.testing.AppTest.Companion.idleFor
import se.zenleren.testing.AppTest.Companion.idleUntil
import se.zenleren.testing.AppTest.Companion.texts

/** The stores map and list (SitesMapFragment) as a person sees and works it, in whichever screen hosts it. */
internal class SitesScreen(private val activity: Activity) {

    val fragment: SitesMapFragment = (activity as FragmentActivity).supportFragmentManager.let { manager ->
        idleUntil { manager.fragments.any { it is SitesMapFragment } }
        manager.fragments.first { it is SitesMapFragment } as SitesMapFragment
    }

    val map: GoogleMap by lazy {
        var ready: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { ready = it }
        idleUntil { ready != null }
        ready!!
    }

    fun view(id: Int): View = fragment.requireView().findViewById(id)

    /** The rows of the list sheet, title rows included. */
    val list get() = texts(view(R.id.sites))

    /** The select button of the store whose details are open. */
    val select: View get() = view(R.id.store_header_view).findViewById(R.id.select)

    val details get() = texts(view(R.id.bottom_sheet_details))

    /** The titles of the markers on the map. */
    val markers get() = map.markers.map { it.title }

    init {
        idleUntil { list.isNotEmpty() }
    }

    fun search(text: String) {
        view(R.id.searchInput).performClick()
        (view(R.id.searchInput) as EditText).setText(text)
        idleFor(300)
    }

    /**
     * Taps the star of the store whose details are open, and tells whether a confirmation showed;
     * that one covers the screen and is closed, as by a tap beside it.
     */
    fun tapStar(): Boolean {
        view(R.id.store_header_view).findViewById<View>(R.id.save).performClick()
        val confirmation = fragment.childFragmentManager.findFragmentByTag(SuccessDialogFragment.TAG) as SuccessDialogFragment?
        confirmation?.dialog?.cancel()
        idleFor(100)
        return confirmation != null
    }

    fun scrollUp() = (view(R.id.sites) as RecyclerView).scrollToPosition(0)

    /** Taps the site [name] in the list (a row, or a card of the saved stores) and waits for its details. */
    fun open(name: String) {
        idleUntil { clickable(view(R.id.sites), name) != null }
        clickable(view(R.id.sites), name)!!.performClick()
        idleUntil { details.firstOrNull() == name }
    }

    private fun clickable(view: View, text: String): View? {
        if (!view.isShown || text !in texts(view)) return null
        val inner = (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it), text) } }
        return inner ?: view.takeIf { it.hasOnClickListeners() }
    }
}

/** Idles until [actual] gives [expected], then checks it, so that a failure shows both. */
internal fun <T> assertSoon(expected: T, actual: () -> T) {
    runCatching { idleUntil { actual() == expected } }
    assertEquals(expected, actual())
}
