/*
 * Request states for the change-information screen; Error optionally carries a
 * ZenlerenApiException.
 */
package se.zenleren.feature.account.information

import se.zenleren.network.utils.ZenlerenApiException

sealed class Progress {
    object Uninitiated : Progress()
    object Loading : Progress()
    object Success : Progress()
    class Error(val error: ZenlerenApiException? = null) : Progress()
}
