package se.zenleren.labs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** This view and every view under it. */
internal fun View.viewsUnder(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.let { group ->
        (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).viewsUnder() }
    } ?: emptySequence())

/** Taps the shown text [text], or the row or button around it that takes the tap, as a finger would. */
internal fun View.click(text: String) {
    val view = viewsUnder().first { it.isShown && it is TextView && it.text.toString() == text }
    generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    settle()
}

/** Runs the main looper with its clock moved on, so posted delays and animations come to their end. */
internal fun settle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The dialog that the activity shows now, in whichever fragment manager it was added. */
internal fun FragmentActivity.shownDialog(): DialogFragment? {
    fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }
    return supportFragmentManager.fragments.flatMap { it.withChildren() }
        .filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
}
