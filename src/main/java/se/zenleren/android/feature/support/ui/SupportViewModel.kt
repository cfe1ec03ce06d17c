/*
 * Exposes the support screen's data as one flow that merges the repository's contact options,
 * phone hours, chat flag and chat hours into SupportData.
 */
package se.zenleren.android.feature.support.ui

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import se.zenleren.android.feature.support.repository.SupportRepository

class SupportViewModel @Inject constructor(
    supportRepository: SupportRepository
) : ViewModel() {
    /**
     * combine emits nothing until each repository flow has emitted once; contactOptions is read
     * once here and wrapped by flowOf, so it stays fixed for this view model.
     */
    val supportData: Flow<SupportData> =
        combine(
            flowOf(supportRepository.contactOptions),
            supportRepository.phoneOpeningHours,
            supportRepository.chatEnabled,
            supportRepository.chatOpeningHours
        ) { contact, phoneOpeningHours, chatEnabled, chatOpeningHours ->
            SupportData(phoneOpeningHours, chatEnabled, chatOpeningHours, contact)
        }
}
