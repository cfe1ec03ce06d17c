/*
 * The table name used by the rating entity's Room annotation.
 */
package se.zenleren.common.database.entity

const val TABLE_RATING = "PersistedRating"
