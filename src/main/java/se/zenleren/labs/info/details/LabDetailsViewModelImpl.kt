/*
 * Shows the details screen state for one lab, identified by the injected labId. The lab's enabled
 * flag comes from LabsManager as a StateFlow, and toggles are written to ZenlerenPreferences and
 * reported to analytics. Turning Taste Profile off also clears its stored answers and survey
 * counter.
 */
package se.zenleren.labs.info.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.labs.common.datamodels.LabConfiguration
import se.zenleren.labs.common.datamodels.Labs
import se.zenleren.labs.common.util.LabsManager

class LabDetailsViewModelImpl @Inject constructor(
    private val labsManager: LabsManager,
    @LabDetailsModule.LabId override val labId: String,
    private val preferences: ZenlerenPreferences,
    private val analytics: ZenlerenAnalytics,
) : ViewModel(), LabDetailsViewModel {

    private val _isEnabled: Flow<Boolean> = labsManager.isLabEnabled(labId)
    /**
     * Eager sharing starts collecting as soon as the view model is built. The false initial value
     * is what the switch shows until LabsManager's first emission arrives.
     */
    private val isEnabledState: StateFlow<Boolean> = _isEnabled
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    override fun isEnabled(): StateFlow<Boolean> = isEnabledState

    override fun getLabConfiguration(): LabConfiguration? = labsManager.getLabConfiguration(labId)

    override fun setIsEnabled(checked: Boolean) {
        // If enabled state is the same, do nothing
        if (preferences.labEnabledTasteProfile == checked) {
            return
        }

        analytics.logLabSwitch(labId, checked)

        // Only the Taste Profile id is persisted here. Any other labId is logged to analytics but
        // nothing is stored.
        when (labId) {
            Labs.TasteProfile.id -> {
                preferences.labEnabledTasteProfile = checked
                if (!checked) {
                    // If Taste Profile was turned off, delete local data.
                    preferences.labTasteProfileAnswers = null
                    // The survey counter is reset together with the answers, so turning the lab
                    // back on starts from zero.
                    preferences.labTasteProfileSurvey = 0
                }
            }
        }
    }

    override fun disableLabsPopUp() {
        preferences.hasSeenLabPopUp = true
    }

    override fun logGoToSurvey() {
        preferences.labTasteProfileHasSeenSurvey = true
        // The count passed is always the Taste Profile's perform count, even though the event
        // carries this view model's labId.
        analytics.logLabSurvey(
            labId,
            ZenlerenAnalytics.SurveyOrigin.ProfileLabs,
            labsManager.getPerformCount(Labs.TasteProfile.id),
        )
    }
}
