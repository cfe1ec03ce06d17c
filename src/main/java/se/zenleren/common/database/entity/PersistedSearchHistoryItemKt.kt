/*
 * Holds the search history table name and a helper that serializes a filter list for storage.
 */
package se.zenleren.common.database.entity

import se.zenleren.common.database.ZenlerenTypeConverters
import se.zenleren.common.datamodels.Filter

const val TABLE_NAME_LATEST_SEARCH = "latest_search"

fun List<Filter>.toDatabaseString(): String = ZenlerenTypeConverters.fromListOfFilters(this)
