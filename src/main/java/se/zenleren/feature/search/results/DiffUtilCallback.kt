/*
 * Tells DiffUtil how to match and compare quick-filter modifiers, and it looks at count only when
 * counts are shown.
 */
package se.zenleren.feature.search.results

import com.melsanor.apputils.recyclerview.SimpleDiffUtilCallback

import se.zenleren.common.datamodels.FilterType
import se.zenleren.feature.search.datamodels.SearchModifier

internal class DiffUtilCallback(
    oldList: List<SearchModifier>,
    newList: List<SearchModifier>,
    val showCount: Boolean
) : SimpleDiffUtilCallback<SearchModifier>(oldList, newList) {

    /**
     * For TERMS and SINGLE_BOOL_CHILD the value must match too. Every other type matches on
     * filterId alone.
     */
    override fun areItemsTheSame(
        oldItem: SearchModifier,
        newItem: SearchModifier
    ): Boolean = newItem.filterId == oldItem.filterId &&
        (newItem.type != FilterType.TERMS && newItem.type != FilterType.SINGLE_BOOL_CHILD ||
            newItem.value == oldItem.value)

    /**
     * When showCount is false, a change in count alone does not rebind the row.
     */
    override fun areContentsTheSame(
        oldItem: SearchModifier,
        newItem: SearchModifier
    ): Boolean = oldItem.value == newItem.value &&
        oldItem.isActive == newItem.isActive &&
        (!showCount || oldItem.count == newItem.count)
}
