/*
 * Builds the lab rows for the labs screen from the labs the manager reports, keeping only those
 * whose id appears in Labs. Each kept lab becomes a flow that emits its row. These flows are
 * merged with combineLatest into one list flow, which emits a new list when a watched preference
 * changes. A row's position in the list decides its divider and its background shape.
 */
package se.zenleren.labs.info.list

import android.net.Uri

import androidx.lifecycle.ViewModel

import com.melsanor.apputils.common.coroutines.combineLatest

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.labs.common.datamodels.LabIcons
import se.zenleren.labs.common.datamodels.Labs
import se.zenleren.labs.common.util.LabsManager
import se.zenleren.labs.info.R

internal class LabsListViewModel @Inject constructor(
        labsManager: LabsManager,
        preferences: ZenlerenPreferences,
) : ViewModel() {

    /**
     * Keeps only labs whose id matches a Labs entry. This filter runs once, at construction, so
     * the result is a snapshot of the list at that moment.
     */
    private val visibleLabs = labsManager.labs.filter { lab -> Labs.values().map { it.id }.contains(lab.id) }

    internal val labsCount = visibleLabs.size

    val labs: Flow<List<LabsListItem.LabsItem>> =
            visibleLabs.mapIndexed { index, lab ->
                when (lab.id) {
                    // Only the taste profile lab follows a stored preference. Every other lab gets
                    // a single null value, which makes its enabled state fall back to its default.
                    Labs.TasteProfile.id -> preferences.labEnabledTasteProfileFlow
                    else -> flowOf(null)
                }.map {
                    LabsListItem.LabsItem(
                            labId = lab.id,
                            name = lab.title,
                            isActive = lab.isActive,
                            isEnabled = it ?: lab.isEnabledDefaultValue ?: false,
                            showDivider = labsCount > 1 && index != 0,
                            icon = LabIcons.find(lab.image),
                            backgroundRes = when {
                                // With three labs, indexes 0, 1 and 2 get the top, middle and
                                // bottom backgrounds, and only rows 1 and 2 show a divider. A
                                // single lab gets the standalone background and no divider.
                                labsCount <= 1 -> R.drawable.bg_item_standalone
                                index == 0 -> R.drawable.bg_list_item_top
                                index == labsCount - 1 -> R.drawable.bg_list_item_bottom
                                else -> R.drawable.bg_list_item_middle
                            },
                    )
                }
            }.combineLatest { it.toList() }

    val surveyUri: Uri = Uri.parse(labsManager.labsGeneralSurveyURL)
}
