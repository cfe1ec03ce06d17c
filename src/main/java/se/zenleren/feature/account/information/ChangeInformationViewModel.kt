/*
 * Holds the state of a screen that changes a user's email, password or mobile number. A single
 * ViewState in a MutableStateFlow stores each input field's validation result and the progress of
 * a server request, and is exposed as viewState. The validate calls run InputFieldValidator, store
 * its result in the matching field and return whether the input may be submitted. The change calls
 * launch a coroutine in viewModelScope that goes through apiRequest, which sets Loading, runs the
 * request and then sets Success or Error.
 */
package se.zenleren.feature.account.information

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melsanor.apputils.network.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.zenleren.common.util.InputFieldValidator
import se.zenleren.common.util.InputValidation.Email
import se.zenleren.common.util.InputValidation.Mobile
import se.zenleren.common.util.InputValidation.Password
import se.zenleren.network.UserRepository
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

class ChangeInformationViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val inputFieldValidator: InputFieldValidator,
) : ViewModel() {

    /**
     * Every setter replaces the whole ViewState with a copy that changes one field, so the other
     * fields keep their latest values.
     */
    private val _viewState = MutableStateFlow(
        ViewState()
    )

    /**
     * Logs the new state, then replaces only progressState.
     */
    private fun setProgressState(progressState: Progress) {
        Timber.d("-------> STATE: $progressState")
        _viewState.value = _viewState.value.copy(progressState = progressState)
    }

    fun resetProgressState() {
        Timber.d("-------> STATE RESET")
        _viewState.value = _viewState.value.copy(progressState = Progress.Uninitiated)
    }

    fun setEmailState(emailState: Email) {
        _viewState.value = _viewState.value.copy(emailInput = emailState)
    }

    fun setNewPasswordState(passwordState: Password) {
        _viewState.value = _viewState.value.copy(newPasswordInput = passwordState)
    }


    fun setPasswordState(passwordState: Password) {
        _viewState.value = _viewState.value.copy(passwordInput = passwordState)
    }

    fun setMobileNumberState(mobileNumberState: Mobile) {
        _viewState.value = _viewState.value.copy(mobileInput = mobileNumberState)
    }

    fun validateEmail(email: String): Boolean {
        val validation = inputFieldValidator.validateEmail(email)
        setEmailState(validation)
        return validation == Email.Valid
    }

    fun validateNewPassword(password: String): Boolean {
        val validation = inputFieldValidator.validatePassword(password)
        setNewPasswordState(validation)
        return validation == Password.Valid
    }

    fun validatePassword(password: String): Boolean {
        val validation = inputFieldValidator.validatePassword(password)
        setPasswordState(validation)
        // Unlike the other validators, any result except Empty passes here, so the current
        // password only has to be non-empty, though its detailed result is still stored in
        // passwordInput.
        return validation != Password.Empty
    }

    fun validateMobileNumber(mobileNumber: String): Boolean {
        val validation = inputFieldValidator.validateMobileNumber(mobileNumber)
        setMobileNumberState(validation)
        return validation == Mobile.Valid
    }

    fun changeEmail(newEmail: String, password: String) {
        // Each call launches its own coroutine, so two quick calls run two requests that both
        // write progress into the shared state.
        viewModelScope.launch {
            apiRequest {
                userRepository.changeEmail(newEmail, password)
            }
        }
    }

    fun changePassword(newPassword: String, password: String) {
        viewModelScope.launch {
            apiRequest {
                userRepository.changePassword(newPassword, password)
            }
        }
    }

    fun changeMobileNumber(mobileNumber: String, password: String) {
        viewModelScope.launch {
            apiRequest {
                userRepository.changeMobileNumber(mobileNumber, password)
            }
        }
    }

    /**
     * Typed as a read-only Flow so the view cannot write state directly.
     */
    val viewState: Flow<ViewState> = _viewState

    private suspend fun <T> apiRequest(request: suspend () -> ApiResult<T, ZenlerenApiException>) {
        setProgressState(Progress.Loading)

        when (val result = request()) {
            is ApiResult.Success -> {
                // Refresh the cached user so the changed information is picked up
                userRepository.clearCache()
                // Its result is not used here, and Success is set only after it returns.
                userRepository.getUser()
                setProgressState(Progress.Success)
            }

            is ApiResult.Error -> {
                // The as? cast gives null for any error other than UserAlreadyExists, so every
                // other API error becomes Error(null).
                setProgressState(Progress.Error(result.error as? ZenlerenApiException.UserAlreadyExists))
            }

            is ApiResult.Failure -> {
                // Thrown failures are mapped into a ZenlerenApiException, so the view gets
                // the same error type in both error branches.
                setProgressState(Progress.Error(ZenlerenApiException.createFromThrowable(result.error)))
            }
        }
    }
}
