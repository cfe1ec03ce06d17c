/*
 * Sealed row types for a recycler list, each implementing DiffUtilComparable. isSameItem compares
 * only the row kind, while hasSameContents uses equality, so two rows of one kind are treated as
 * one item whose contents may change.
 */
package se.zenleren.labs.taste.profile

import com.melsanor.apputils.recyclerview.DiffUtilComparable
import se.zenleren.common.datamodels.Filter

sealed class TasteProfileViewItem: DiffUtilComparable<TasteProfileViewItem>  {
    /**
     * Data classes compare every constructor property; the objects are single instances, so for
     * them equality is identity.
     */
    override fun hasSameContents(other: TasteProfileViewItem) = this == other

    object CreateYourProfile : TasteProfileViewItem() {
        override fun isSameItem(other: TasteProfileViewItem) = other is CreateYourProfile
    }
    data class Header(
        val description: String? = null
    ) : TasteProfileViewItem() {
        override fun isSameItem(other: TasteProfileViewItem) = other is Header
    }
    data class Card(
        val id: String,
        val title: String?,
        val actionTitle: String?,
        val description: String?,
        val filters: List<FilterView>,
        val apiFilters: List<Filter>
    ) : TasteProfileViewItem() {
        /**
         * Any Card matches any other Card regardless of id, so differing fields show up only
         * through hasSameContents.
         */
        override fun isSameItem(other: TasteProfileViewItem) = other is Card

        /**
         * Each variant keeps a label; equality also covers min and max, or value.
         */
        sealed class FilterView(open val label: String) {
            data class ClockFilter(
                override val label: String,
                val min: Int,
                val max: Int
            ) : FilterView(label)
            data class ValueFilter(
                override val label: String,
                val value: String
            ) : FilterView(label)
        }
    }
    object Footer : TasteProfileViewItem() {
        override fun isSameItem(other: TasteProfileViewItem) = other is Footer
    }
}
