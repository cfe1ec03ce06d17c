/*
 * Drives the login screen: input validation results and the authentication state live in one
 * MutableStateFlow of LoginViewState, changed by copying its current value. authenticate runs in
 * viewModelScope and moves the state through Authenticating and possibly LinkingLists. It ends in
 * Authenticated or in an error, which stays until onErrorConfirmed resets it to Uninitiated. Once
 * the state is authenticated, the init pipeline follows the stored list count and reports it to
 * analytics.
 */
package se.zenleren.feature.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melsanor.apputils.network.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.util.InputFieldValidator
import se.zenleren.common.util.InputValidation
import se.zenleren.network.AuthRepository
import se.zenleren.network.api.ProductListsRepository
import se.zenleren.network.api.SyncRepository
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

/**
 * Responsible for validating input forms and authenticating logins. Will then
 * optionally sync lists to the account
 */
class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val inputFieldValidator: InputFieldValidator,
    private val syncRepository: SyncRepository,
    private val productListsRepository: ProductListsRepository,
    private val analytics: ZenlerenAnalytics
) : ViewModel() {

    /**
     * Only this class writes the state; viewState exposes it as a read-only Flow.
     */
    private val _viewState = MutableStateFlow(LoginViewState())
    val viewState: Flow<LoginViewState> = _viewState

    init {
        // Each distinct authenticated state cancels the previous count observation and starts a
        // new one through transformLatest, including a state that differs only in an input field.
        viewState.filter { it.authState is AuthState.Authenticated }
            .distinctUntilChanged()
            .transformLatest { emitAll(productListsRepository.observeListsCount()) }
            .onEach {
                // Runs for every count emitted by the latest observation, for as long as
                // viewModelScope lives.
                analytics.setListCount(it)
            }
            .launchIn(viewModelScope)
    }

    fun authenticate(username: String, password: String) {
        viewModelScope.launch {
            setAuthState(AuthState.Authenticating)
            // This is a var because a failed sync below replaces a successful result.
            var authResult: ApiResult<*, *> = authRepository.authenticate(username, password)
            // Stays false when no sync was needed, so Authenticated(false) means no lists were
            // linked.
            var listSynced = false

            // after a successful login any local lists have to be synced to the account
            if (authResult is ApiResult.Success) {
                try {
                    // Only a successful login gets here; a failed one skips straight to the result
                    // handling.
                    if (syncRepository.needsSync()) {
                        setAuthState(AuthState.LinkingLists)
                        syncRepository.syncUserData()
                        listSynced = true
                    }
                } catch (e: Exception) {
                    // Any sync exception is logged with its cause. The new session is then logged
                    // out with false, and the result becomes a Failure, so the login is reported
                    // as failed.
                    Timber.e(SyncListOnLoginError("Could not sync lists to api", e))
                    authRepository.logout(false)
                    authResult = ApiResult.Failure(ZenlerenApiException.AuthenticationError("could not sync lists to api"))
                }
            }

            // Error results must carry a ZenlerenApiException, or the cast throws. Failure
            // results, including a failed sync, surface as a network error.
            when (authResult) {
                is ApiResult.Success -> setAuthState(AuthState.Authenticated(listSynced))
                is ApiResult.Error -> invalidCredentials(authResult.error as ZenlerenApiException)
                is ApiResult.Failure -> networkError(authResult.error)
            }
        }
    }

    /**
     * Only the state change reaches the UI; the exception itself is only logged.
     */
    private fun invalidCredentials(e: ZenlerenApiException) {
        setAuthState(AuthState.Error.InvalidCredentialsError)
        Timber.e(e)
    }

    private fun networkError(e: Throwable) {
        // The throwable is wrapped with createFromThrowable so that the error state always carries
        // a ZenlerenApiException.
        setAuthState(AuthState.Error.NetworkError(ZenlerenApiException.createFromThrowable(e)))
        Timber.e(e)
    }

    private fun setAuthState(authState: AuthState) {
        // Keeps both input fields and replaces only authState; every auth change in this class
        // goes through here.
        _viewState.value = _viewState.value.copy(authState = authState)
    }

    fun setEmailState(emailState: InputValidation.Email) {
        _viewState.value = _viewState.value.copy(emailInput = emailState)
    }

    fun setPasswordState(passwordState: InputValidation.Password) {
        _viewState.value = _viewState.value.copy(passwordInput = passwordState)
    }

    /**
     * Returns any auth state, not only an error, to Uninitiated so the form can be submitted
     * again.
     */
    fun onErrorConfirmed() {
        _viewState.value = _viewState.value.copy(authState = AuthState.Uninitiated)
    }

    /**
     * The non-short-circuit and runs both validators, so both fields get a state. For example, an
     * empty email and an empty password are both marked Empty.
     */
    fun validateInputFields(
        email: String,
        password: String
    ): Boolean = validateEmail(email) and validatePassword(password)

    private fun validateEmail(email: String): Boolean {
        val emailState = inputFieldValidator.validateEmail(email)
        setEmailState(emailState)
        // Only Empty fails the check; any other Email state returns true.
        return emailState != InputValidation.Email.Empty
    }

    private fun validatePassword(password: String): Boolean {
        val passwordState = inputFieldValidator.validatePassword(password)
        setPasswordState(passwordState)
        return passwordState != InputValidation.Password.Empty
    }

    /**
     * Wraps the sync exception together with its cause for the log entry.
     */
    class SyncListOnLoginError(message: String, cause: Throwable) : Exception(message, cause)
}
