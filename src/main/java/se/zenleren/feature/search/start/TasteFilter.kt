/*
 * A taste option: the filter id as name, a value and an optional icon.
 */
package se.zenleren.feature.search.start

import androidx.annotation.DrawableRes

data class TasteFilter(
    val name: String,
    val value: String,
    @DrawableRes val iconId: Int?
)
