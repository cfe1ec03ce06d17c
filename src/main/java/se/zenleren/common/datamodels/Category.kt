/*
 * Holds three category levels, any of which may be null.
 */
package se.zenleren.common.datamodels

data class Category(
    val level1: String?,
    val level2: String?,
    val level3: String?
)
