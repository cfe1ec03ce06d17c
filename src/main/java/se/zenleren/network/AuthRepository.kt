/*
 * Handles sign-in, token refresh and logout, keeping tokens in ZenlerenPreferences. authenticate
 * and refreshToken both call AuthApiService and, when an access token comes back, hand the
 * response to saveToken, which writes both tokens and an absolute expiry time. authenticate
 * reports problems as ApiResult values, while refreshToken throws RefreshTokenError subclasses;
 * logout clears preferences and optionally list data.
 */
package se.zenleren.network

import com.melsanor.apputils.network.ApiResult

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

import se.zenleren.common.database.ListsDatabaseManager
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.network.api.AuthApiService
import se.zenleren.network.datamodels.AuthEntity
import se.zenleren.network.utils.ZenlerenApiException

@Singleton
class AuthRepository @Inject constructor(
    private val authApiService: AuthApiService,
    private val preferences: ZenlerenPreferences,
    private val listsDatabaseManager: ListsDatabaseManager
) {

    suspend fun authenticate(username: String, password: String): ApiResult<Nothing?, ZenlerenApiException> {
        return try {
            val result = authApiService.authenticate(username = username, password = password)
            // A response without an access token counts as a rejected login and carries the
            // server's error description.
            if (result.accessToken != null) {
                saveToken(result)
                ApiResult.Success(null)
            } else {
                ApiResult.Error(
                    ZenlerenApiException.AuthenticationError(
                        result.errorDescription
                    )
                )
            }
        } catch (e: Exception) {
            val apiException = ZenlerenApiException.createFromThrowable(e)
            // Authentication errors become ApiResult.Error, matching a rejected login above; every
            // other exception becomes ApiResult.Failure.
            when (apiException) {
                is ZenlerenApiException.AuthenticationError -> {
                    ApiResult.Error(apiException)
                }
                else -> {
                    ApiResult.Failure(apiException)
                }
            }
        }
    }

    private fun saveToken(data: AuthEntity) {
        preferences.accessToken = data.accessToken
        preferences.refreshToken = data.refreshToken
        // expiresIn is in seconds and becomes an absolute time in milliseconds: with expiresIn
        // 3600 the expiry is now plus 3,600,000 ms; a null expiresIn stores the current time.
        preferences.tokenExpirationDate = System.currentTimeMillis() + (data.expiresIn?.times(1000) ?: 0)
    }

    suspend fun refreshToken(): AuthEntity {
        val refreshToken = preferences.refreshToken
            ?: throw RefreshTokenError.NoRefreshTokenAvailable
        val result = try {
            authApiService.refreshToken(refreshToken)
        } catch (e: Exception) {
            // IOException becomes NetworkError, HTTP 401 becomes UnAuthorized, other HTTP codes
            // become UnknownError with code and message, an HTTP error without a response becomes
            // UnknownError(0, ""), and anything else is wrapped in UnknownError.
            throw when (e) {
                is IOException -> {
                    RefreshTokenError.NetworkError(e)
                }
                is HttpException -> {
                    e.response()?.let {
                        if (it.code() == 401) {
                            RefreshTokenError.UnAuthorized(e)
                        } else {
                            RefreshTokenError.UnknownError(
                                it.code(),
                                it.message() ?: ""
                            )
                        }
                    } ?: RefreshTokenError.UnknownError(0, "")
                }
                else -> {
                    RefreshTokenError.UnknownError(e = e)
                }
            }
        }
        // The same entity is returned after its tokens are saved; a response without an access
        // token is thrown as an error instead.
        return result.apply {
            if (accessToken != null) {
                saveToken(this)
            } else {
                throw RefreshTokenError.UnknownError(statusMessage = errorDescription ?: "")
            }
        }
    }

    suspend fun logout(clearUserLists: Boolean = true, clearUserListSettings: Boolean = true) {
        preferences.clearPreferencesOnLogout()
        if (clearUserLists) {
            listsDatabaseManager.clearListData(clearUserListSettings)
        }
    }
}
