/*
 * Backs the account overview by loading the user whenever the login state reports logged in,
 * exposing that user and any load error as flows, and passing on the labs flags and the pop-up
 * flag. Fetch and logout run in viewModelScope, so their work is cancelled when the ViewModel is
 * cleared.
 */
package se.zenleren.feature.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import se.zenleren.common.datamodels.User
import se.zenleren.common.util.LoginState
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.labs.common.datamodels.Labs
import se.zenleren.labs.common.util.LabsManager
import se.zenleren.network.AuthRepository
import se.zenleren.network.UserRepository
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

class AccountOverviewViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    labsManager: LabsManager,
    private val preferences: ZenlerenPreferences
) : ViewModel() {

    /**
     * onEach runs only while something collects, so a fetch fires for each LOGGED_IN value a
     * collector sees, including again on every new collection.
     */
    val loginState: Flow<LoginState> = preferences
        .loginState
        .onEach {
            if (it == LoginState.LOGGED_IN) fetchUserFromApi()
        }

    private val _user = MutableStateFlow<User?>(null)
    val user: Flow<User?> = _user

    private val _error = MutableStateFlow<ZenlerenApiException?>(null)
    /**
     * The initial null is filtered out, so collectors see only real errors; a failed fetch leaves
     * any earlier user in place.
     */
    val error: Flow<ZenlerenApiException> = _error.filterNotNull()

    val isLabsEnabled: StateFlow<Boolean> = labsManager.isLabsEnabled
    val isTasteProfileEnabled: Flow<Boolean> = labsManager.isLabEnabled(Labs.TasteProfile.id)

    /**
     * Reads and writes go straight to preferences with no cached copy.
     */
    var hasSeenLabPopUp: Boolean
        get() = preferences.hasSeenLabPopUp
        set(value) {
            preferences.hasSeenLabPopUp = value
        }

    private fun fetchUserFromApi() {
        // Each call starts its own coroutine, so overlapping calls can finish in any order and the
        // last to finish sets the value.
        viewModelScope.launch {
            try {
                val user = userRepository.getUser()
                _user.value = user
            } catch (e: Exception) {
                _error.value = ZenlerenApiException.createFromThrowable(e)
                Timber.e(e)
            }
        }
    }

    fun refresh() {
        fetchUserFromApi()
    }
    fun logOut() {
        viewModelScope.launch {
            authRepository.logout()
            // Cleared only after logout returns; if it throws, the user stays set. The repository's
            // copy goes too, or the next account to log in would be shown this one.
            userRepository.clearCache()
            _user.value = null
        }
    }
}
