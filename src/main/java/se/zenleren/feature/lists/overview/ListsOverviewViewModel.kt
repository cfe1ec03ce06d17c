/*
 * Holds the state of the lists overview screen and exposes it as flows: errors, delete progress,
 * swipe-to-refresh state, whether to show the login card, the sort label and the sorted lists.
 * Login state from preferences enables swipe refresh and triggers a fetch each time the user
 * becomes logged in, while refreshLists triggers one on demand. Both go through fetchLists, which
 * clears the refreshing flag when done. The current sort option is a state flow that drives both
 * the label and the repository query; sort persists it in preferences, and it is also carried
 * through a saved-state bundle.
 */
package se.zenleren.feature.lists.overview

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.common.datamodels.SortOption
import se.zenleren.common.ui.SortDialogFragment
import se.zenleren.common.util.LoginState
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.lists.ui.SwipeRefreshState
import se.zenleren.feature.lists.ui.UpdateState
import se.zenleren.network.api.ProductListsRepository
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

private const val KEY_STATE = "SavedState"

class ListsOverviewViewModel @Inject constructor(
    private val listsRepository: ProductListsRepository,
    private val preferences: ZenlerenPreferences
) : ViewModel() {

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    private val _error = MutableStateFlow<ZenlerenApiException?>(null)
    /**
     * Collectors see only non-null errors; nothing resets the field, so a new collector gets the
     * latest error.
     */
    val error = _error.filterNotNull()

    private val _updateState = MutableStateFlow<UpdateState?>(null)
    // Reset after each emission so the same state can be delivered again later
    val updateState = _updateState.filterNotNull().onEach { _updateState.value = null }

    /**
     * Enabled starts from the stored login flag and then follows loginState in init.
     */
    private val _swipeRefreshState = MutableStateFlow(
        SwipeRefreshState(
            enabled = preferences.isLoggedIn(),
            isRefreshing = false
        )
    )
    val swipeRefreshState: Flow<SwipeRefreshState> = _swipeRefreshState

    init {
        // This onEach is upstream of the filter below, so the single launched collection both
        // updates the enabled flag for every state and fetches only on LOGGED_IN.
        preferences.loginState.onEach { state ->
            _swipeRefreshState.value = _swipeRefreshState.value.copy(
                enabled = state == LoginState.LOGGED_IN
            )
        }.also {
            it.filter { state -> state == LoginState.LOGGED_IN }
                .onEach { fetchLists() }
                .launchIn(viewModelScope)
        }

        // Dispatched rather than started at once, so a count that Room already has ready is not
        // handled inside this constructor, before Dagger has set the analytics field.
        listsRepository.observeListsCount().distinctUntilChanged()
            .onEach { analytics.setListCount(it) }
            .launchIn(viewModelScope + Dispatchers.Main)
    }

    /**
     * Read by showLoginCard each time the login state emits; setting it does not make that flow
     * emit again.
     */
    var hasDismissedLoginCard: Boolean
        get() = preferences.hasDismissedListTabLoginPrompt
        set(value) {
            preferences.hasDismissedListTabLoginPrompt = value
        }

    val showLoginCard: Flow<Boolean> = preferences.loginState.map {
        it == LoginState.LOGGED_OUT && !hasDismissedLoginCard
    }

    /**
     * Set as a side effect of collecting lists, so it stays false until the lists flow has emitted
     * a non-empty result.
     */
    var showCreateListButton: Boolean = false
        private set

    var showEditMenuItem: Boolean = false
        private set

    /**
     * The four combinations offered in the sort dialog; the first matches the fallback in
     * getDefaultSortOption.
     */
    val sortChoiceItems = listOf(
        SortDialogFragment.SortChoiceItem(SortByValue.DATE_ADDED, SortDirectionValue.DESC),
        SortDialogFragment.SortChoiceItem(SortByValue.DATE_ADDED, SortDirectionValue.ASC),
        SortDialogFragment.SortChoiceItem(SortByValue.NAME, SortDirectionValue.ASC),
        SortDialogFragment.SortChoiceItem(SortByValue.NAME, SortDirectionValue.DESC),
    )

    /**
     * A saved option wins; otherwise the newest added come first.
     */
    private fun getDefaultSortOption() = preferences.getSavedListSortOption()
        ?: SortOption(SortByValue.DATE_ADDED, SortDirectionValue.DESC)

    private val currentSortOption = MutableStateFlow(getDefaultSortOption())
    /**
     * Started eagerly with the current label, so it has a value before any collector, and equal
     * labels are not repeated.
     */
    val sortLabel = currentSortOption.map { it.sortLabel }.distinctUntilChanged().stateIn(
        viewModelScope, SharingStarted.Eagerly, currentSortOption.value.sortLabel
    )

    /**
     * transformLatest cancels the repository observation for the old option whenever the sort
     * option changes, so only the newest order is emitted.
     */
    val lists = currentSortOption.transformLatest {
        emitAll(listsRepository.observeLists(it))
    }.onEach {
        showCreateListButton = it.isNotEmpty()
        showEditMenuItem = it.isNotEmpty()
    }

    val currentSortBy get() = currentSortOption.value.sortBy
    val currentSortDirection get() = currentSortOption.value.sortDirection

    fun deleteLists(listIds: List<Long>) {
        // The update state moves from InProgress to Success, or to Error wrapping the failure.
        viewModelScope.launch {
            try {
                _updateState.value = UpdateState.InProgress
                listsRepository.removeLists(listIds)
                _updateState.value = UpdateState.Success
            } catch (e: Exception) {
                _updateState.value =
                    UpdateState.Error(ZenlerenApiException.createFromThrowable(e))
                Timber.e(e, "Failed to delete lists")
            }
        }
    }

    fun refreshLists() {
        // Marked refreshing before the launch so the indicator shows at once; fetchLists clears
        // it.
        _swipeRefreshState.value = _swipeRefreshState.value.copy(
            isRefreshing = true
        )

        viewModelScope.launch {
            fetchLists()
        }
    }

    /**
     * Shared by refreshLists and the login trigger; failures become an error value instead of
     * being thrown.
     */
    private suspend fun fetchLists() {
        try {
            listsRepository.fetchAndPersistLists()
        } catch (e: Exception) {
            Timber.e(e, "Failed to refresh lists")
            _error.value = ZenlerenApiException.createFromThrowable(e)
        } finally {
            // Runs on success and failure alike, including fetches started by login, where the
            // flag was never set.
            _swipeRefreshState.value = _swipeRefreshState.value.copy(
                isRefreshing = false
            )
        }
    }

    fun sort(sortBy: SortByValue, sortDirection: SortDirectionValue) {
        val option = SortOption(sortBy, sortDirection)
        // Analytics logs only real changes; the option is still saved, and setting an equal value
        // on the StateFlow emits nothing.
        if (currentSortOption.value != option) {
            analytics.logListSortOverview(sortBy, sortDirection)
        }
        preferences.setSavedListSortOption(option)
        currentSortOption.value = option
    }

    /**
     * Saves only the sort choice, under the key that onRestoreState reads.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            "SavedState",
            SaveState(
                currentSortBy,
                currentSortDirection
            )
        )
    }

    fun onRestoreState(savedInstanceState: Bundle?) {
        // Restoring sets the option without saving it to preferences or logging analytics; a null
        // bundle or missing entry keeps the current option.
        savedInstanceState?.getParcelable<SaveState>("SavedState")?.let {
            currentSortOption.value = SortOption(
                sortBy = it.sortBy,
                sortDirection = it.sortDirection
            )
        }
    }
}
