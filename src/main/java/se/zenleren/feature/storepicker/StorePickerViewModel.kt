/*
 * onNewStorePicked starts a coroutine in viewModelScope that passes the store id to
 * AssortmentRepository.selectStore. It returns at once, without waiting for the selection to
 * finish.
 */
package se.zenleren.feature.storepicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.zenleren.feature.assortment.AssortmentRepository

class StorePickerViewModel @Inject constructor(
    private val assortmentRepository: AssortmentRepository
): ViewModel() {
    fun onNewStorePicked(storeId: String) {
        viewModelScope.launch {
            assortmentRepository.selectStore(storeId)
        }
    }
}
