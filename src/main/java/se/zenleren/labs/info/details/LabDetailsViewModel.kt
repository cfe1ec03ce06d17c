/*
 * Contract the details fragment uses to read a lab's configuration, track its enabled state, and
 * log actions.
 */
package se.zenleren.labs.info.details

import kotlinx.coroutines.flow.StateFlow
import se.zenleren.labs.common.datamodels.LabConfiguration

interface LabDetailsViewModel {

    val labId:  String

    fun isEnabled(): StateFlow<Boolean>

    fun setIsEnabled(checked: Boolean)

    fun getLabConfiguration(): LabConfiguration?

    fun disableLabsPopUp()

    fun logGoToSurvey()
}
