/*
 * One days-and-times pair, matching each object in the opening hours JSON.
 */
package se.zenleren.android.feature.support.datamodels

data class OpeningHours(
    val days: String,
    val times: String
)
