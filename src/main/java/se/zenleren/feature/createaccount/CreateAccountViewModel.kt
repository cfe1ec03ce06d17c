/*
 * Drives a two-page account-creation form. Each page's validate call stores the entered values in
 * a private form snapshot, publishes a result for each field into the shared view state, and
 * returns whether every checked field passed. lookupUser and createAccount read that snapshot and
 * the selected country, call the user repository in viewModelScope and store the returned user.
 * Every repository call in the create, lookup and resend paths goes through apiRequest, which sets
 * loadingProgress to Success or Error and maps known format errors onto field states.
 * createAccount throws unless a user is already stored, which a successful lookupUser provides.
 */
package se.zenleren.feature.createaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melsanor.apputils.network.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import se.zenleren.common.config.ZenlerenRemoteConfig
import se.zenleren.common.datamodels.User
import se.zenleren.common.util.InputFieldValidator
import se.zenleren.common.util.InputValidation.BirthDate
import se.zenleren.common.util.InputValidation.Email
import se.zenleren.common.util.InputValidation.Mobile
import se.zenleren.common.util.InputValidation.Name
import se.zenleren.common.util.InputValidation.Password
import se.zenleren.common.util.InputValidation.SocialSecurityNumber
import se.zenleren.common.util.InputValidation.ZipCode
import se.zenleren.feature.createaccount.datamodels.SelectedCountry
import se.zenleren.network.UserRepository
import se.zenleren.network.utils.ZenlerenApiException

import timber.log.Timber

class CreateAccountViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val inputFieldValidator: InputFieldValidator,
    remoteConfig: ZenlerenRemoteConfig,
) : ViewModel() {
    /**
     * One state object holds the selected country, loading progress and every field's input state;
     * each setter replaces it through copy, so viewState emits whole combined snapshots.
     */
    private val _viewState = MutableStateFlow(CreateAccountFlowViewState())
    /**
     * Stays null until a lookup or create call succeeds; a failed call keeps whatever user was
     * stored before.
     */
    private val _user = MutableStateFlow<User?>(null)
    /**
     * Filled by the two validate calls even when validation fails, and read later by the network
     * calls.
     */
    private val _formData = MutableStateFlow(FormData())

    val customerSupportEmail: String = remoteConfig.customerSupportEmail
    val customerSupportPhoneE164: String = remoteConfig.customerSupportPhoneE164
    val customerSupportPhoneDisplay: String = remoteConfig.customerSupportPhone

    val viewState: Flow<CreateAccountFlowViewState> = _viewState
    val user: Flow<User?> = _user

    fun validateFirstPage(
        firstName: String,
        lastName: String,
        nationalIdentificationNumber: String,
        birthDate: String,
        zipCode: String,
    ): Boolean {
        // The country decides which identity fields are kept. Norway keeps birth date and zip
        // code, and other countries keep the national identification number. The unused fields are
        // stored as empty strings, so later requests carry blanks for them.
        val isNorway = _viewState.value.selectedCountry == SelectedCountry.NORWAY
        // Uses non-short-circuit `and` so that every validator runs and publishes its field state.
        // For example, an invalid first name still gets the last name checked and marked.
        var ok = validateFirstName(firstName)
        ok = ok and validateLastName(lastName)
        _formData.value = _formData.value.copy(
            firstName = firstName,
            lastName = lastName,
            nationalIdentificationNumber = if (isNorway) "" else nationalIdentificationNumber,
            birthDate = if (isNorway) birthDate else "",
            zipCode = if (isNorway) zipCode else "",
        )
        // Example: with Norway selected, valid names and an invalid birth date, this returns
        // false. Only the birth date and zip code states are refreshed, and ssnInput keeps its old
        // value.
        return if (isNorway) {
            (ok and validateBirthDate(birthDate) and validateZipCode(zipCode))
        } else {
            (ok and validateSsn(nationalIdentificationNumber))
        }
    }

    fun lookupUser() {
        // The country and the form snapshot are read before the coroutine launches, so the request
        // uses the values from the moment of the call.
        val isNorwegian = _viewState.value.selectedCountry == SelectedCountry.NORWAY
        val formData = _formData.value

        viewModelScope.launch {
            setProgressState(LoadingProgress.Loading)
            Timber.d("Lookup initiated with data: ${formData.firstName}, ${formData.lastName}, ${formData.nationalIdentificationNumber}, ${formData.birthDate}, ${formData.zipCode}, isNorwegian: $isNorwegian")
            apiRequest {
                userRepository.lookup(
                    firstName = formData.firstName,
                    lastName = formData.lastName,
                    nationalIdentificationNumber = formData.nationalIdentificationNumber,
                    birthDate = formData.birthDate,
                    zipCode = formData.zipCode,
                    isNorwegian = isNorwegian,
                )
            }?.also {
                // Runs only when apiRequest returns non-null data; on any failure the previously
                // stored user is kept.
                _user.value = it
            }
            Timber.d("Stored USER: ${_user.value}")
        }
    }

    fun validateSecondPage(
        email: String,
        mobileNumber: String,
        password: String,
    ): Boolean {
        // Stored before validation runs, so enteredEmail returns the latest typed address even
        // when it is invalid.
        _formData.value = _formData.value.copy(
            email = email,
            mobileNumber = mobileNumber,
            password = password,
        )

        var ok = validateEmail(email)
        ok = ok and validateMobileNumber(mobileNumber)
        ok = ok and validatePassword(password)

        return ok
    }

    /**
     * Returns false only when the repository call succeeds and reports that the email exists; in
     * that case it also marks the email field AlreadyExist. Any other outcome returns true, and
     * the create call goes ahead.
     */
    private suspend fun canUseEmailForNewAccount(
        email: String
    ): Boolean {
        val result = userRepository.userExist(email)
        if (result is ApiResult.Success) {
            return if (result.data) {
                setEmailState(Email.AlreadyExist)
                false
            } else {
                true
            }
        }

        Timber.d(result.toString())
        return true
    }

    fun createAccount() {
        // Needs a user stored by an earlier successful lookup. Without one it throws on the
        // caller's thread before any coroutine starts.
        val user = _user.value ?: throw IllegalStateException("Fetched user is missing")
        val isNorwegian = _viewState.value.selectedCountry == SelectedCountry.NORWAY
        val formData = _formData.value
        viewModelScope.launch {
            setProgressState(LoadingProgress.Loading)

            // When the email is taken, progress goes from Loading to an Error with no exception
            // attached, and the create request is never sent.
            if (!canUseEmailForNewAccount(formData.email)) {
                setProgressState(LoadingProgress.Error())
                return@launch
            }

            apiRequest {
                // The names come from the looked-up user, with blanks when they are null. The
                // identifiers, contact details and password come from the form snapshot.
                userRepository.create(
                    firstName = user.firstName.orEmpty(),
                    lastName = user.lastName.orEmpty(),
                    nationalIdentificationNumber = formData.nationalIdentificationNumber,
                    birthDate = formData.birthDate,
                    zipCode = formData.zipCode,
                    isNorwegian = isNorwegian,
                    emailAddress = formData.email,
                    password = formData.password,
                    mobileNumber = formData.mobileNumber,
                )
            }?.also {
                _user.value = it
            }
            Timber.d("Stored USER: ${_user.value}")
        }
    }

    fun resendConfirmationEmail() {
        viewModelScope.launch {
            setProgressState(LoadingProgress.Loading)
            apiRequest {
                Timber.d("resend USER: ${_user.value}")
                Timber.d("resend ID  : ${_user.value?.userId}")
                // Falls back to an empty id when no user is stored or the stored user has no id.
                val userId = _user.value?.userId.orEmpty()
                userRepository.resendConfirmationEmail(userId)
            }
        }
    }
    /**
     * Maps each of the three ApiResult outcomes. Success publishes Success and returns the data.
     * Failure first applies handleError, so the field states are in place before progress changes
     * to Error(error). Error publishes Error() without an exception. Both failure branches return
     * null.
     */
    private suspend fun <T> apiRequest(request: suspend () -> ApiResult<T, ZenlerenApiException?>): T? {
        return when (val response = request.invoke()) {
            is ApiResult.Success -> {
                Timber.d("Response data: " + response.data.toString())
                setProgressState(LoadingProgress.Success)
                response.data
            }

            is ApiResult.Failure -> {
                val error = response.error as ZenlerenApiException
                handleError(error)
                setProgressState(LoadingProgress.Error(error))
                Timber.d(response.toString())
                null
            }

            is ApiResult.Error -> {
                setProgressState(LoadingProgress.Error())
                Timber.d(response.toString())
                null
            }
        }
    }

    val enteredEmail: String get() {
        return _formData.value.email
    }

    /**
     * Only loadingProgress returns to Uninitiated; the country, the field states and the form data
     * are left as they are.
     */
    fun resetProgressState() {
        Timber.d("-------> STATE: RESET")
        _viewState.value = _viewState.value.copy(loadingProgress = LoadingProgress.Uninitiated)
    }

    /**
     * Changing country does not clear stored form data; the next validateFirstPage call rewrites
     * the identity fields for the new country.
     */
    fun selectCountry(selected: SelectedCountry) {
        _viewState.value = _viewState.value.copy(selectedCountry = selected)
    }

    fun selectedCountry(): SelectedCountry = _viewState.value.selectedCountry

    /**
     * Every progress change in this class goes through here, so each transition is logged once.
     */
    private fun setProgressState(progressState: LoadingProgress) {
        Timber.d("-------> STATE: $progressState")
        _viewState.value = _viewState.value.copy(loadingProgress = progressState)
    }

    fun setFirstNameState(firstNameState: Name) {
        _viewState.value = _viewState.value.copy(firstNameInput = firstNameState)
    }

    fun setLastNameState(lastNameState: Name) {
        _viewState.value = _viewState.value.copy(lastNameInput = lastNameState)
    }

    fun setSsnState(ssnState: SocialSecurityNumber) {
        _viewState.value = _viewState.value.copy(ssnInput = ssnState)
    }

    fun setBirthDateState(birthDateState: BirthDate) {
        _viewState.value = _viewState.value.copy(birthDateInput = birthDateState)
    }

    fun setZipCodeState(zipCodeState: ZipCode) {
        _viewState.value = _viewState.value.copy(zipCodeInput = zipCodeState)
    }

    fun setEmailState(emailState: Email) {
        _viewState.value = _viewState.value.copy(emailInput = emailState)
    }

    fun setMobileNumberState(mobileNumberState: Mobile) {
        _viewState.value = _viewState.value.copy(mobileInput = mobileNumberState)
    }

    fun setPasswordState(passwordState: Password) {
        _viewState.value = _viewState.value.copy(passwordInput = passwordState)
    }

    /**
     * Only the four format errors change a field state. UserAlreadyExistsButUnconfirmed, any other
     * error and null leave the fields as they are. In every case the caller still publishes the
     * Error progress afterwards.
     */
    private fun handleError(error: ZenlerenApiException?) {
        when {
            error == ZenlerenApiException.SsnFormatError -> {
                setSsnState(SocialSecurityNumber.InvalidFormat)
            }

            error == ZenlerenApiException.BirthDateFormatError -> {
                setBirthDateState(BirthDate.InvalidFormat)
            }

            error == ZenlerenApiException.ZipCodeFormatError -> {
                setZipCodeState(ZipCode.InvalidFormat)
            }

            error == ZenlerenApiException.MobileNumberFormatError -> {
                setMobileNumberState(Mobile.InvalidFormat)
            }

            error == ZenlerenApiException.UserAlreadyExistsButUnconfirmed -> {
                // No up-front handling
            }
        }
    }

    /**
     * Each helper below runs one validator, publishes the result as that field's state, and
     * returns true only for the Valid result. Because of this, the fields the page checked end up
     * showing their results whether the page passes or fails.
     */
    private fun validateFirstName(firstName: String): Boolean =
        inputFieldValidator.validateName(firstName)
            .also { setFirstNameState(it) } == Name.Valid

    private fun validateLastName(lastName: String): Boolean =
        inputFieldValidator.validateName(lastName)
            .also { setLastNameState(it) } == Name.Valid

    private fun validateSsn(ssn: String): Boolean =
        inputFieldValidator.validateSocialSecurityNumber(ssn)
            .also { setSsnState(it) } == SocialSecurityNumber.Valid

    private fun validateBirthDate(birthDate: String): Boolean =
        inputFieldValidator.validateBirthDate(birthDate)
            .also { setBirthDateState(it) } == BirthDate.Valid

    private fun validateZipCode(zipCode: String): Boolean =
        inputFieldValidator.validateZipCode(zipCode)
            .also { setZipCodeState(it) } == ZipCode.Valid

    private fun validateEmail(email: String): Boolean =
        inputFieldValidator.validateEmail(email)
            .also { setEmailState(it) } == Email.Valid

    private fun validateMobileNumber(mobileNumber: String): Boolean =
        inputFieldValidator.validateMobileNumber(mobileNumber)
            .also { setMobileNumberState(it) } == Mobile.Valid

    private fun validatePassword(password: String): Boolean =
        inputFieldValidator.validatePassword(password)
            .also { setPasswordState(it) } == Password.Valid
}
