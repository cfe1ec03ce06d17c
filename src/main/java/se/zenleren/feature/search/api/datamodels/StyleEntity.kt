/*
 * Lists display styles, three of them read from camelCase JSON names through Moshi.
 */
package se.zenleren.feature.search.api.datamodels

import com.squareup.moshi.Json

enum class StyleEntity {
    @Json(name = "cardLink")
    CARD_LINK,

    @Json(name = "tileText")
    TILE_TEXT,

    @Json(name = "tileIconText")
    TILE_ICON_TEXT,

    UNKNOWN,
}
