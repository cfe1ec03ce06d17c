package se.zenleren.common.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Collects [flow] while the [AppCompatActivity] is at least in the STARTED state and passes each emission to
 * [observer].
 */
fun <T> AppCompatActivity.collectFlow(flow: Flow<T>, observer: (T) -> Unit) {
    lifecycleScope.launchWhenStarted {
        flow.collect {
            // Once the lifecycle scope is cancelled, ensureActive throws, so observer never
            // receives a late emission.
            ensureActive()
            observer(it)
        }
    }
}
