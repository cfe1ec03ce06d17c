/*
 * Models each row of the search filter list as one sealed family of row types, and each row can
 * tell a list differ two things: whether another row is the same entry, and whether its contents
 * changed. Most rows are identified by filterId. Contents are compared through data-class
 * equality, which the base class sets once.
 */
package se.zenleren.feature.search.results.filter

import com.melsanor.apputils.recyclerview.DiffUtilComparable
import java.time.Instant
import se.zenleren.common.datamodels.FilterRange
import se.zenleren.common.datamodels.TasteClockName
import se.zenleren.feature.search.datamodels.SearchModifier

sealed class FilterItem : DiffUtilComparable<FilterItem> {

    data class DateItem(
            val filterId: String,
            val from: Instant?,
            val to: Instant?,
            val isMultipleChoice: Boolean
    ) : FilterItem() {
        override fun isSameItem(other: FilterItem): Boolean = other is DateItem && filterId == other.filterId
    }

    data class BoolItem(
            val filterId: String,
            val isActive: Boolean,
            val isMultipleChoice: Boolean
    ) : FilterItem() {
        override fun isSameItem(other: FilterItem): Boolean = other is BoolItem && filterId == other.filterId
    }

    /**
     * Keyed by taste clock rather than filterId; the nested range only matters in the content
     * check.
     */
    data class TasteClockItem(
            val tasteClock: TasteClockName,
            val range: RangeItem
    ) : FilterItem() {
        override fun isSameItem(other: FilterItem): Boolean = other is TasteClockItem && tasteClock == other.tasteClock
    }

    data class RangeItem(
            val filterId: String,
            val min: Double,
            val max: Double,
            var selectedMin: Double,
            var selectedMax: Double,
            val isMultipleChoice: Boolean
    ) : FilterItem() {
        /**
         * Looked up once from filterId at construction, and null when getFromKey finds nothing;
         * declared in the body, so equals ignores it.
         */
        val unit: Int? = FilterRange.getFromKey(filterId)?.unitId

        override fun isSameItem(other: FilterItem): Boolean = other is RangeItem && filterId == other.filterId
    }

    /**
     * Keyed by its text, so edited text reads as a different row, not a changed one.
     */
    data class InfoItem(
            val description: String
    ) : FilterItem() {
        override fun isSameItem(other: FilterItem): Boolean = other is InfoItem && description == other.description
    }

    data class Header(
            val filterId: String,
            val displayName: String,
            val expanded: Boolean
    ) : FilterItem() {
        override fun isSameItem(other: FilterItem): Boolean = other is Header && filterId == other.filterId
    }

    data class ShowMore(
            val filterId: String,
            val expanded: Boolean,
            val height: Int
    ) : FilterItem() {
        /**
         * Height is part of identity, so a new height makes this a different row.
         */
        override fun isSameItem(other: FilterItem): Boolean = other is ShowMore && filterId == other.filterId && height == other.height
    }

    data class ActiveFilters(
            val filters: List<SearchModifier>
    ) : FilterItem() {
        /**
         * Any two ActiveFilters rows count as the same row; their filter lists are compared only
         * in the content check.
         */
        override fun isSameItem(other: FilterItem): Boolean = other is ActiveFilters
    }

    /**
     * Holds no data and reports a match on both checks without looking at the other item.
     */
    object SectionDivider : FilterItem() {
        override fun isSameItem(other: FilterItem): Boolean = true
        override fun hasSameContents(other: FilterItem): Boolean = true
    }

    /**
     * Data-class equals, so every constructor property counts, including RangeItem's mutable
     * selections.
     */
    override fun hasSameContents(other: FilterItem): Boolean = other == this
}
