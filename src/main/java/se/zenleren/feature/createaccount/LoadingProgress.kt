/*
 * Tracks request progress: not started, loading, succeeded, or failed with an optional, possibly
 * null, ZenlerenApiException.
 */
package se.zenleren.feature.createaccount

import se.zenleren.network.utils.ZenlerenApiException

sealed class LoadingProgress {
    object Uninitiated : LoadingProgress()
    object Loading : LoadingProgress()
    object Success : LoadingProgress()
    data class Error(val error: ZenlerenApiException? = null) : LoadingProgress()
}
