/*
 * Models an update as in progress, succeeded, or failed with its ZenlerenApiException.
 */
package se.zenleren.feature.lists.ui

import se.zenleren.network.utils.ZenlerenApiException

sealed class UpdateState {
    object InProgress : UpdateState()
    object Success : UpdateState()
    data class Error(val e: ZenlerenApiException) : UpdateState()
}
