/*
 * Decides which start-up screens the main UI needs and keeps analytics user properties in step
 * with app data. On construction it logs accessibility and login state and clears the selected
 * store. It also starts collectors in viewModelScope that push saved-store count, list count,
 * taste-profile survey value, active lab ids and comment and rating counts into analytics for as
 * long as the ViewModel lives. The onboarding, age-verification and labs-onboarding flags are
 * worked out from preferences again on every read. getEmergencyInfoMessage saves the id of any
 * message it returns through the manager as a side effect.
 */
package se.zenleren.android

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.EmergencyInfoMessage
import se.zenleren.common.datamodels.OnboardingViewType
import se.zenleren.common.util.LoginState
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.opinfo.EmergencyBoxManager
import se.zenleren.feature.retirement.RetirementManager
import se.zenleren.feature.savedstores.SavedStoresRepository
import se.zenleren.labs.common.util.LabsManager
import se.zenleren.network.api.CommentAndRatingRepository
import se.zenleren.network.api.ProductListsRepository

class MainViewModel
@Inject
constructor(
    applicationContext: Context,
    private val preferences: ZenlerenPreferences,
    private val retirementManager: RetirementManager,
    private val emergencyBoxManager: EmergencyBoxManager,
    private val commentAndRatingRepository: CommentAndRatingRepository,
    savedStoresRepository: SavedStoresRepository,
    productListsRepository: ProductListsRepository,
    private val analytics: ZenlerenAnalytics,
    private val labsManager: LabsManager,
) : ViewModel() {

    init {
        analytics.logAccessibilityEvent(applicationContext)
        analytics.setSelectedStore(null)
        analytics.setLoggedIn(preferences.isLoggedIn())

        savedStoresRepository.observeSavedStoresCount
            .onEach { analytics.setSavedStoreCount(it) }
            .launchIn(viewModelScope)

        // Equal consecutive list counts are dropped, so analytics is updated only when the count
        // actually changes.
        productListsRepository.observeListsCount()
            .distinctUntilChanged()
            .onEach { analytics.setListCount(it) }
            .launchIn(viewModelScope)

        updateNumberOfCommentsAndRatingsInDb()

        preferences.labTasteProfileSurveyFlow
            .onEach { analytics.setTasteProfileCount(it) }
            .launchIn(viewModelScope)

        labsManager.activeLabIds
            .onEach { analytics.setActiveLabs(it) }
            .launchIn(viewModelScope)
    }

    fun isRetired(): Boolean =
        retirementManager.isRetired

    // True as soon as any OnboardingViewType has not yet been marked shown in preferences.
    val needsOnboarding: Boolean
        get() = OnboardingViewType.values().any { !preferences.hasShown(it) }

    val needsAgeVerification: Boolean
        get() = !preferences.hasShownAgeVerification

    val needsLabsOnboarding: Boolean
        get() = with(labsManager) {
            // Labs onboarding waits for labs to be enabled, regular onboarding to be completed and
            // both other start-up flows to be done; for example, labs enabled with age
            // verification still pending gives false.
            isLabsEnabled.value &&
                    !preferences.hasShownLabsOnboarding &&
                    preferences.hasCompletedRegularOnboarding &&
                    !needsAgeVerification &&
                    !needsOnboarding
        }

    fun getLoginState(): Flow<LoginState> =
        preferences.loginState

    // Yields the operational info only when the manager says it should be shown, and saves its id
    // before returning it; null when there is no info or it should not be shown.
    fun getEmergencyInfoMessage(): EmergencyInfoMessage? =
        emergencyBoxManager.getOperationalInfo()
            ?.takeIf { emergencyBoxManager.shouldShowEmergencyInfoMessage(it) }
            ?.also { emergencyBoxManager.saveEmergencyInfoMessageId(it) }

    fun setHasCompletedOnboarding() {
        preferences.hasCompletedRegularOnboarding = true
    }

    fun dismissEmergencyMessage() {
        emergencyBoxManager.dismissEmergencyInfoMessage(true)
    }

    // While logged in, this forwards every combined change of the two database counts to
    // analytics; on logout it reports null for both.
    private fun updateNumberOfCommentsAndRatingsInDb() {
        preferences.loginState
            .distinctUntilChanged()
            .transformLatest { loginState ->
                when (loginState) {
                    LoginState.LOGGED_IN -> {
                        val numberOfCommentsInDbFlow = commentAndRatingRepository.observeNumberOfCommentsInDb
                        val numberOfRatingsInDbFlow = commentAndRatingRepository.observeNumberOfRatingsInDb
                        // combine emits only after both count flows have produced a value, then
                        // again on each change of either one.
                        val flow = numberOfCommentsInDbFlow.combine(
                            numberOfRatingsInDbFlow,
                        ) { numberOfCommentsInDb, numberOfRatingsInDb ->
                            Pair(numberOfCommentsInDb, numberOfRatingsInDb)
                        }
                        emitAll(flow)
                    }
                    LoginState.LOGGED_OUT -> emitAll(flowOf(Pair(null, null)))
                }
            }
            .onEach {
                val (numberOfCommentsInDb, numberOfRatingsInDb) = it
                analytics.setNumberOfCommentsAndRatingsInDb(
                    numberOfCommentsInDb,
                    numberOfRatingsInDb,
                )
            }.launchIn(viewModelScope)
    }
}
