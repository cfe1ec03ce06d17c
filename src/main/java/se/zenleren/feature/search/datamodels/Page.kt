/*
 * A page of search sections that carries any API error alongside the data instead of throwing it.
 */
package se.zenleren.feature.search.datamodels

import se.zenleren.network.utils.ZenlerenApiException

data class Page(
    val sections: List<Section>,
    val error: ZenlerenApiException? = null
)
