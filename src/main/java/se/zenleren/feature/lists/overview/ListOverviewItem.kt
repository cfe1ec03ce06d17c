/*
 * Defines the four kinds of row in the lists overview as one sealed hierarchy, so the adapter can
 * diff a mixed list. Header, LoginOrRegister and CreateList match any row of the same kind,
 * whereas List rows match only on listId.
 */
package se.zenleren.feature.lists.overview

import com.melsanor.apputils.recyclerview.DiffUtilComparable

/**
 * Rows are compared by type, and lists also by id, in isSameItem and by value equality in hasSameContents.
 */
internal sealed class ListOverviewItem : DiffUtilComparable<ListOverviewItem> {

    data class Header(
        val listCount: Int
    ) : ListOverviewItem() {

        override fun isSameItem(other: ListOverviewItem): Boolean {
            return other is Header
        }
    }

    /**
     * Objects compare equal only to themselves, so hasSameContents is true whenever two rows are
     * both this object.
     */
    object LoginOrRegister : ListOverviewItem() {

        override fun isSameItem(other: ListOverviewItem): Boolean {
            return other is LoginOrRegister
        }
    }

    data class List(
        val listId: Long,
        val name: String,
        val productCount: Int
    ) : ListOverviewItem() {

        /**
         * Example: List(1, "A", 3) and List(1, "B", 3) count as the same row, but their contents
         * differ, so the row is redrawn in place.
         */
        override fun isSameItem(other: ListOverviewItem): Boolean {
            return other is List && other.listId == listId
        }
    }

    object CreateList : ListOverviewItem() {

        override fun isSameItem(other: ListOverviewItem): Boolean {
            return other is CreateList
        }
    }

    /**
     * For data classes == compares every property. A header going from listCount 2 to 3 is the
     * same item with changed contents.
     */
    override fun hasSameContents(other: ListOverviewItem): Boolean {
        return this == other
    }
}
