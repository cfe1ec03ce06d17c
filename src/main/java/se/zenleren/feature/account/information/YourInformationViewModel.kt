/*
 * Loads the current user from the repository as soon as the view model is created and publishes
 * the result as a view state: either the user data or an error wrapped as a ZenlerenApiException.
 * Observers of viewState see nothing until the first fetch finishes. refreshUser clears the
 * repository cache before fetching again.
 */
package se.zenleren.feature.account.information

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import se.zenleren.common.datamodels.User
import se.zenleren.network.UserRepository
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

class YourInformationViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _viewState = MutableStateFlow<ViewState?>(null)
    /**
     * The state starts as null and filterNotNull drops it, so collectors get no placeholder before
     * the first result arrives.
     */
    val viewState: Flow<ViewState> = _viewState.filterNotNull()

    init {
        fetchUserFromRepository()
    }

    fun refreshUser() {
        // The cache is cleared before the fetch starts so the new request does not see the old
        // cache.
        userRepository.clearCache()
        fetchUserFromRepository()
    }

    private fun fetchUserFromRepository() {
        viewModelScope.launch {
            try {
                val user = userRepository.getUser()
                _viewState.value = ViewState.Data(user)
            } catch (e: Exception) {
                // Every exception, not only network ones, is converted, so the UI only ever deals
                // with ZenlerenApiException.
                _viewState.value = ViewState.Error(ZenlerenApiException.createFromThrowable(e))
                Timber.e(e)
            }
        }
    }

    sealed class ViewState {
        data class Data(val user: User) : ViewState()
        data class Error(val e: ZenlerenApiException) : ViewState()
    }
}
