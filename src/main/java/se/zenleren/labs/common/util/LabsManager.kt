/*
 * Works out which experimental labs are on by merging remote config values with locally stored
 * preferences. The global switch uses the user's stored choice if set, otherwise the remote
 * boolean. Each lab is on only while the global switch is on, and then follows its own local
 * choice or its configured default. Lab definitions come from a JSON list in remote config. A
 * default map for the same remote keys sits at the end of the file.
 */
package se.zenleren.labs.common.util

import android.net.Uri
import androidx.core.net.toUri
import com.melsanor.apputils.common.coroutines.combineLatest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import se.zenleren.common.config.ZenlerenRemoteConfig
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.labs.common.datamodels.LabAdditionalInformation
import se.zenleren.labs.common.datamodels.LabConfiguration
import se.zenleren.labs.common.datamodels.LabConfigurationEntity
import se.zenleren.labs.common.datamodels.LabIcons
import se.zenleren.labs.common.datamodels.LabImages
import se.zenleren.labs.common.datamodels.Labs

@Singleton
class LabsManager @Inject constructor(
    private val remoteConfig: ZenlerenRemoteConfig,
    private val preferences: ZenlerenPreferences,
) {
    /**
     * Keeps isLabsEnabled collecting eagerly for as long as this singleton lives, on the main
     * dispatcher.
     */
    private val sharedScope = CoroutineScope(Dispatchers.Main.immediate + CoroutineName("LabsManager"))

    /*************************************************************************
     * Labs global
     *************************************************************************/

    /** Local override. */
    val isLabsEnabledLocal: Flow<Boolean?> = preferences.labsEnabledFlow

    /** Effective global state: user's local choice if set, otherwise remote config default. */
    val isLabsEnabled: StateFlow<Boolean> = isLabsEnabledLocal
        .map { it ?: isLabsEnabledRemote }
        .stateIn(sharedScope, SharingStarted.Eagerly, preferences.labsEnabled ?: false)

    /**
     * Read inside the map above only when the local value is null, so a remote change shows up
     * only after the local preference flow emits again.
     */
    val isLabsEnabledRemote: Boolean
        get() = remoteConfig.getBoolean(REMOTE_KEY_GLOBAL_ENABLED)

    /**
     * Passing null removes the override, so the remote value applies again.
     */
    fun setLabsEnabledLocal(value: Boolean?) {
        preferences.labsEnabled = value
    }

    /**
     * Recomputed whenever either flow emits, and true only while labs are on and the shortcut was
     * not dismissed.
     */
    val showLabsShortCut = preferences.hasDismissedLabsShortcutFlow.combine(isLabsEnabled) { dismissed, enabled ->
        enabled && !dismissed
    }

    /*************************************************************************
     * Labs individual
     *************************************************************************/

    val labs: List<LabConfigurationEntity>
        get() {
            // Parses the remote JSON on every access, and a null parse result becomes an empty
            // list.
            return remoteConfig.getListFromJson(REMOTE_KEY_LABS, LabConfigurationEntity::class.java) ?: emptyList()
        }

    /**
     * The lab list is read once, at construction. One flow per lab is merged, so labs A and B with
     * only A enabled give ["A"].
     */
    val activeLabIds: Flow<List<String>> = labs
        .map { lab ->
            isLabEnabled(lab.id).map { isEnabled ->
                if (isEnabled) lab.id else null
            }
        }
        .combineLatest { it.filterNotNull() }

    /**
     * Takes the first entry with a matching id, and returns null if none matches.
     */
    fun getLabConfiguration(labId: String): LabConfiguration? {
        return labs.firstOrNull { it.id == labId }?.toLabConfiguration()
    }

    /**
     * Missing booleans become false, and info entries without a title or body are dropped. A null
     * or blank survey URL becomes Uri.EMPTY.
     */
    private fun LabConfigurationEntity.toLabConfiguration(): LabConfiguration {
        return LabConfiguration(
            id = id,
            title = title,
            description = description,
            toggleTitle = toggleTitle,
            isActive = isActive,
            isEnabledDefaultValue = isEnabledDefaultValue ?: false,
            icon = LabIcons.find(image),
            illustration = LabImages.find(illustration),
            additionalInformation = additionalInformation?.mapNotNull { info ->
                LabAdditionalInformation(
                    title = info.title ?: return@mapNotNull null,
                    body = info.body ?: return@mapNotNull null,
                )
            } ?: emptyList(),
            surveyUri = surveyURL?.takeIf { it.isNotBlank() }?.toUri() ?: Uri.EMPTY,
            isSurveyEnabled = isSurveyEnabled ?: false,
        )
    }

    /** Global + local lab state. */
    fun isLabEnabled(labId: String): Flow<Boolean> {
        // Only TasteProfile has a stored per-lab choice, so every other lab always falls back to
        // its configured default.
        val localState = when (labId) {
            Labs.TasteProfile.id -> preferences.labEnabledTasteProfileFlow
            else -> flowOf<Boolean?>(null)
        }
        // With global true, local null and default true, the result is true. With global false, it
        // is false whatever the local value.
        return localState.combine(isLabsEnabled) { local, global ->
            global && (local ?: getLabConfiguration(labId)?.isEnabledDefaultValue ?: false)
        }
    }

    /**
     * Only TasteProfile has a stored count, and every other id gives 0.
     */
    fun getPerformCount(id: String): Int = when (id) {
        Labs.TasteProfile.id -> preferences.labTasteProfileSurvey
        else -> 0
    }

    /**
     * Read from remote config on each access.
     */
    val labsGeneralSurveyURL: String
        get() = remoteConfig.getString(REMOTE_KEY_GENERAL_SURVEY)

    /*************************************************************************
     * Misc
     *************************************************************************/
    companion object {
        // These strings match the keys used in labsRemoteConfigDefault below.
        private const val REMOTE_KEY_GLOBAL_ENABLED = "labs_enabled_android"
        private const val REMOTE_KEY_LABS = "lab_configurations_android"
        private const val REMOTE_KEY_GENERAL_SURVEY = "labs_survey_url_android"
    }
}

/**
 * Value for the global switch when remote config supplies none.
 */
private const val DEFAULT_GENERAL_SWITCH = true

private const val REMOTE_CONFIG_LABS_GENERAL_SWITCH = "labs_enabled_android"
private const val REMOTE_CONFIG_LAB_CONFIGURATIONS = "lab_configurations_android"
private const val REMOTE_CONFIG_LABS_GENERAL_SURVEY = "labs_survey_url_android"

/**
 * Default values for the three remote keys, keyed by the same strings the companion constants
 * read.
 */
val labsRemoteConfigDefault: Map<String, Any> = mapOf(
    REMOTE_CONFIG_LABS_GENERAL_SWITCH to DEFAULT_GENERAL_SWITCH,
    REMOTE_CONFIG_LAB_CONFIGURATIONS to DEFAULT_LAB_CONFIGURATIONS,
    REMOTE_CONFIG_LABS_GENERAL_SURVEY to DEFAULT_LABS_GENERAL_SURVEY
)
