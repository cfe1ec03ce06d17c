/*
 * A single selectable filter value, made Serializable so the whole object can be stored or passed
 * as one.
 */
package se.zenleren.feature.search.datamodels

import java.io.Serializable

import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.datamodels.FilterType

data class SearchModifier(
    val filterId: String,
    val type: FilterType,
    val value: String,
    val isActive: Boolean = false,
    val isMultipleChoice: Boolean,
    val count: Int = 0,
    val parentName: String? = null,
): Serializable {
    /**
     * Any two CASK modifiers count as the same item whatever their values, while other types match
     * on value alone and not on filterId.
     */
    fun isSameItem(oldItem: SearchModifier) =
        (type == FilterType.CASK && oldItem.type == FilterType.CASK) || value == oldItem.value

    /**
     * Looked up from filterId on every read rather than stored.
     */
    val filterName: FilterName?
        get() = FilterName.getFromKey(filterId)

    companion object {
         // A null value gives an inactive modifier whose value is the text "null", and true or
         // false give an active one; count is always 1.
         fun createCaskSearchModifier(value: Boolean?): SearchModifier =
            SearchModifier(
                FilterName.CASK.key,
                FilterType.CASK,
                value.toString(),
                value != null,
                false,
                1
            )

        // Holds an en dash, not a hyphen.
        const val RANGE_DIVIDER = "–"
    }
}
