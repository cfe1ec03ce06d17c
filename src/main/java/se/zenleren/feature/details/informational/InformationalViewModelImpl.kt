/*
 * Fetches the content list for the injected content type once, when the view model is created, on
 * viewModelScope. The list is published through a StateFlow that holds an empty list until the
 * repository returns.
 */
package se.zenleren.feature.details.informational

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.zenleren.feature.details.api.ContentRepository
import se.zenleren.feature.details.datamodels.ContentItem
import timber.log.Timber

internal class InformationalViewModelImpl @Inject constructor(
    contentRepository: ContentRepository,
    override val contentType: ContentType
) : ViewModel(), InformationalViewModel {

    override val contentItems = MutableStateFlow<List<ContentItem>>(emptyList())

    init {
        viewModelScope.launch {
            try {
                // The when covers every ContentType, so each type reads its own repository
                // property.
                contentItems.value = when (contentType) {
                    ContentType.TASTE_CLOCKS -> contentRepository.tasteClockContent
                    ContentType.TASTE_SYMBOLS -> contentRepository.tasteSymbolContent
                    ContentType.TASTE_TYPE -> contentRepository.tasteTypeContent
                }
            } catch (t: Throwable) {
                // Any throwable is only logged, and the flow keeps its empty list.
                Timber.e(t)
            }
        }
    }
}
