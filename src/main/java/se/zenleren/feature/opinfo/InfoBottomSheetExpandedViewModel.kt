/*
 * Gives the expanded sheet the emergency message only when EmergencyBoxManager says it should
 * show, and records the message's id whenever it does.
 */
package se.zenleren.feature.opinfo

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import se.zenleren.common.datamodels.EmergencyInfoMessage

class InfoBottomSheetExpandedViewModel @Inject constructor(
    private val emergencyBoxManager: EmergencyBoxManager
) : ViewModel() {

    /**
     * Computed on every read and never cached.
     */
    val emergencyInfoMessage: EmergencyInfoMessage?
        get() = emergencyBoxManager.getOperationalInfo()?.let {
            when (emergencyBoxManager.shouldShowEmergencyInfoMessage(it)) {
                true -> {
                    emergencyBoxManager.saveEmergencyInfoMessageId(it)
                    it
                }
                else -> null
            }
        }
}
