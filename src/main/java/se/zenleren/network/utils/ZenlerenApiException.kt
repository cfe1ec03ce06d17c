/*
 * Sorts failures from Retrofit calls into one sealed family of ApiException types.
 * createFromThrowable passes existing instances through, turns IOExceptions into NetworkError, and
 * sends HTTP failures to createFromResponse, which picks a type by status code. Anything else is
 * wrapped in UnknownError. createFromMessage works separately, mapping server error text to
 * singleton subtypes that each carry a fixed message.
 */
package se.zenleren.network.utils

import com.melsanor.apputils.network.api.ApiException

import java.io.IOException

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * Forwards the code and message to ApiException, turning a null message into empty text; subtypes
 * that set neither report code 0.
 */
sealed class ZenlerenApiException(
    serverCode: Int = 0,
    serverMessage: String? = ""
): ApiException(serverCode, serverMessage.orEmpty()) {

    /**
     * Carries the status and reason phrase for unlisted HTTP codes, or only the wrapped throwable
     * with code 0 when there is no response.
     */
    class UnknownError(
        serverCode: Int = 0,
        serverMessage: String = "",
        val throwable: Throwable? = null
    ): ZenlerenApiException(serverCode, serverMessage)

    class AuthenticationError(
        val reason: String? = null
    ): ZenlerenApiException()

    /**
     * NetworkError and ServerError are plain classes, so each one is a new instance and must be
     * matched with is rather than equality.
     */
    class NetworkError: ZenlerenApiException()

    class ServerError: ZenlerenApiException()

    object NotFoundError: ZenlerenApiException()

    object GenericZenlerenError: ZenlerenApiException(serverMessage = "")

    object SsnFormatError: ZenlerenApiException(serverMessage = "SsnFormatError")

    object BirthDateFormatError: ZenlerenApiException(serverMessage = "BirthDateFormatError")

    object ZipCodeFormatError: ZenlerenApiException(serverMessage = "ZipCodeFormatError")

    object MobileNumberFormatError: ZenlerenApiException(serverMessage = "MobileNumberFormatError")

    object ConfirmationEmailHasAlreadyBeenSentError: ZenlerenApiException(serverMessage = "ConfirmationEmailHasAlreadyBeenSentError")

    object CouldNotFindUserInLookUp: ZenlerenApiException(serverMessage = "CouldNotFindUserInLookUp")

    object IllegalAge: ZenlerenApiException(serverMessage = "IllegalAge")

    object UserAlreadyExistsButUnconfirmed: ZenlerenApiException(serverMessage = "UserAlreadyExistsButUnconfirmed")

    object UserAlreadyExists: ZenlerenApiException(serverMessage = "UserAlreadyExists")

    object IllegalListName: ZenlerenApiException()

    companion object {
        /**
         * Private, so it is reached only when an HttpException carries a response; it logs the
         * whole response before choosing a type.
         */
        private fun createFromResponse(response: Response<*>) : ZenlerenApiException {

            Timber.d(response.toString())

            val httpCodeUnauthorized = 401
            val httpCodeInvalidCredentials = 400
            val httpCodeNotFound = 404
            val httpCodeServerError = 500

            // Codes 400 and 401 both become AuthenticationError with no reason; a 403, for
            // example, falls to UnknownError with code 403 and the response's status message.
            return when(response.code()) {
                httpCodeInvalidCredentials,
                httpCodeUnauthorized -> AuthenticationError()
                httpCodeNotFound -> NotFoundError
                httpCodeServerError -> ServerError()
                else -> UnknownError(
                    serverCode = response.code(),
                    serverMessage = response.message()
                )
            }
        }

        //This function builds a ZenlerenApiException for common network errors.
        fun createFromThrowable(throwable: Throwable): ZenlerenApiException {
            // The order matters: an exception that is already a ZenlerenApiException is
            // checked first, so it passes through unchanged.
            return when (throwable) {

                // we already have a ZenlerenApiException, return it as is.
                is ZenlerenApiException -> throwable

                //Indicates some kind of network error. Return NetworkError
                is IOException -> NetworkError()

                //Server returned a response. Build an Error from the response.
                is HttpException -> {
                    // response() may be null, in which case the HttpException itself is kept
                    // inside UnknownError with code 0.
                    throwable.response()?.let { response ->
                        createFromResponse(response)
                    } ?: UnknownError(throwable = throwable)
                }

                else -> UnknownError(throwable = throwable)
            }
        }

        // Keys must match exactly and are case-sensitive. They differ from the stored messages:
        // "MobileNrFormat" maps to MobileNumberFormatError. Any unmatched text yields
        // GenericZenlerenError.
        fun createFromMessage(errorMessage: String): ZenlerenApiException {
            // Every branch returns a shared singleton, so repeated calls with the same key give
            // the identical instance.
            return when (errorMessage) {
                "SsnFormat" -> SsnFormatError
                "BirthDateFormat" -> BirthDateFormatError
                "ZipCodeFormat" -> ZipCodeFormatError
                "MobileNrFormat" -> MobileNumberFormatError
                "ConfirmationEmailHasAlreadyBeenSent" -> ConfirmationEmailHasAlreadyBeenSentError
                "CouldNotFindUserInLookUp" -> CouldNotFindUserInLookUp
                "IllegalAge" -> IllegalAge
                "UserAlreadyExistsButUnconfirmed" -> UserAlreadyExistsButUnconfirmed
                "UserAlreadyExists" -> UserAlreadyExists
                else -> GenericZenlerenError
            }
        }
    }
}
