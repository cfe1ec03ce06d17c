/*
 * Debug screen state that resets saved preference flags in ZenlerenPreferences to their unset
 * values and passes Labs toggles on to LabsManager. Each method writes straight through to
 * preferences or the manager and keeps no state of its own, so calls take effect in whatever order
 * the screen makes them. The environment getter reads the current preference on every access
 * rather than caching it.
 */
package se.zenleren.android.feature.engineering

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import se.zenleren.common.datamodels.OnboardingViewType
import se.zenleren.common.util.Environment
import se.zenleren.common.util.EnvironmentImpl
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.labs.common.util.LabsManager

class EngineeringViewModel @Inject constructor(
    private val preferences: ZenlerenPreferences,
    private val labsManager: LabsManager
) : ViewModel() {

    /**
     * Exposes the manager's flow unchanged, so a null element reaches collectors as null, matching
     * the nullable value that setLabsEnabledLocal accepts.
     */
    val labsEnabledLocal: Flow<Boolean?> = labsManager.isLabsEnabledLocal

    val environment: Environment
        get() = preferences.environment

    fun useEnvironment(environment: EnvironmentImpl) {
        preferences.environment = environment
    }

    /**
     * Clears two separate records: the DEFAULT onboarding shown flag and the
     * completed-regular-onboarding flag.
     */
    fun resetOnboarding() {
        preferences.setShown(OnboardingViewType.DEFAULT, false)
        preferences.hasCompletedRegularOnboarding = false
    }

    fun resetSavedStoresOnboarding() {
        preferences.setShown(OnboardingViewType.SAVED_STORE, false)
    }

    fun resetAge() {
        preferences.hasShownAgeVerification = false
    }

    fun resetMapHint() {
        preferences.hasShownLocationHint = false
    }

    fun resetEmergencyBox() {
        preferences.hasDismissedEmergencyInfoMessage = false
    }

    /**
     * Overwrites both stored tokens with the same fixed literal, so neither previous value remains
     * in preferences. invalidateAccessToken below does this for the access token only.
     */
    fun invalidateTokens() {
        preferences.accessToken = "dummy"
        preferences.refreshToken = "dummy"
    }

    fun invalidateAccessToken() {
        preferences.accessToken = "dummy"
    }

    // Labs Settings

    val labsEnabledRemoteValue: Boolean
        get() = labsManager.isLabsEnabledRemote

    fun setLabsEnabledLocal(value: Boolean?) {
        labsManager.setLabsEnabledLocal(value)
    }

    fun resetLabsShortcut() {
        preferences.hasDismissedLabsShortcut = false
    }

    fun resetLabsOnboarding() {
        preferences.hasShownLabsOnboarding = false
    }

    fun resetLabsPopup() {
        preferences.hasSeenLabPopUp = false
    }

    fun resetLabsTasteProfile() {
        preferences.labTasteProfileAnswers = null
    }

    fun resetLabsTasteProfileSurvey() {
        preferences.labTasteProfileSurvey = 0
        preferences.labTasteProfileHasSeenSurvey = false
    }

}
