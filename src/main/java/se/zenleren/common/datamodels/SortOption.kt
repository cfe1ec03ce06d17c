/*
 * Combines an optional sort field with a direction.
 */
package se.zenleren.common.datamodels

data class SortOption (
        val sortBy: SortByValue?,
        val sortDirection: SortDirectionValue
) {
    /**
     * Picks the label resource for the direction; null when sortBy is null, and 0 for TYPE
     * descending.
     */
    val sortLabel: Int? =
            when (sortDirection) {
                SortDirectionValue.ASC -> sortBy?.ascendingLabel
                SortDirectionValue.DESC -> sortBy?.descendingLabel
            }
}
