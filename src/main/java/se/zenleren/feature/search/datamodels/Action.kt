/*
 * Closed set of actions a search item can trigger, so a `when` over it can be exhaustive.
 */
package se.zenleren.feature.search.datamodels

import android.net.Uri

sealed class Action {
    data class External(val uri: Uri) : Action()
    sealed class Internal : Action()
    object Support : Action()
}
