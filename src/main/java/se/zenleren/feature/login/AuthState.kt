/*
 * Describes authentication as a sealed hierarchy, so a when over it can be checked for
 * exhaustiveness across progress, success and both error kinds.
 */
package se.zenleren.feature.login

import se.zenleren.network.utils.ZenlerenApiException

sealed class AuthState {
    object Uninitiated : AuthState()
    object Authenticating : AuthState()
    object LinkingLists : AuthState()

    data class Authenticated(val listsLinked: Boolean) : AuthState()

    sealed class Error : AuthState() {

        object InvalidCredentialsError : Error()

        /**
         * The exception is nullable, so a network error can be reported without a causing
         * exception.
         */
        data class NetworkError(val e: ZenlerenApiException?) : Error()
    }
}
