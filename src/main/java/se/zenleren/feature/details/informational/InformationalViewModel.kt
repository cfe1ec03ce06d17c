/*
 * Exposes the selected content type and its content items as state that can be observed.
 */
package se.zenleren.feature.details.informational

import kotlinx.coroutines.flow.StateFlow
import se.zenleren.feature.details.datamodels.ContentItem

interface InformationalViewModel {
    val contentType: ContentType
    val contentItems: StateFlow<List<ContentItem>>
}
