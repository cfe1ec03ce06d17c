package se.zenleren.feature.lists.ui

import se.zenleren.network.utils.ZenlerenApiException

sealed class UpdateState {
    object InProgress : UpdateState()
    object Success : UpdateState()
    /**
     * e may be null, so an error can carry no API exception.
     */
    data class Error(val e: ZenlerenApiException?) : UpdateState()
}
