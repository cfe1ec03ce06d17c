package se.zenleren.common.extension

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Collect a [Flow] while the fragment is at least STARTED and pass all emissions to the [observer] callback.
 */
fun <T> Fragment.collectFlow(flow: Flow<T>, observer: (T) -> Unit) {
    lifecycleScope.launchWhenStarted {
        flow.collect {
            // Once the lifecycle scope is cancelled, ensureActive throws, so observer never
            // receives a late emission.
            ensureActive()
            observer(it)
        }
    }
}

fun Fragment.shareWithChooser(text: String) {
    Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
        // The chooser asks for the target app each time; a null title leaves the system default.
        startActivity(Intent.createChooser(this, null))
    }
}
