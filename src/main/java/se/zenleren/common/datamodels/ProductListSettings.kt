/*
 * Pairs a list id with its sort option, which may be null.
 */
package se.zenleren.common.datamodels

data class ProductListSettings(val listId: Long, val sortOption: SortOption?)
