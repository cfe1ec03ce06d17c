/*
 * Defines the three row kinds of the labs list (a header, one row per lab and a feedback row) for
 * diffing. Two rows count as the same item when they are the same kind. Their contents count as
 * the same when the rows are equal.
 */
package se.zenleren.labs.info.list

import androidx.annotation.DrawableRes

import com.melsanor.apputils.recyclerview.DiffUtilComparable

sealed class LabsListItem : DiffUtilComparable<LabsListItem> {
    // Contents are the same when the items are equal.
    override fun hasSameContents(other: LabsListItem): Boolean = this == other

    object HeaderItem : LabsListItem() {
        override fun isSameItem(other: LabsListItem): Boolean = other is HeaderItem
    }

    /**
     * Holds everything a lab row shows. Because this is a data class, a change in any field makes
     * hasSameContents return false, so the row is rebound.
     */
    data class LabsItem(
            val labId: String,
            val name: String,
            val isActive: Boolean,
            val isEnabled: Boolean,
            val showDivider: Boolean,
            @DrawableRes val icon: Int,
            @DrawableRes val backgroundRes: Int,
    ) : LabsListItem() {
        override fun isSameItem(other: LabsListItem): Boolean = other is LabsItem
    }

    object FeedbackItem : LabsListItem() {
        override fun isSameItem(other: LabsListItem): Boolean = other is FeedbackItem
    }
}
