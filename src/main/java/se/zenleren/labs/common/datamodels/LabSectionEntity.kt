/*
 * Holds one lab section; every field is nullable, and Moshi generates its adapter from the
 * annotation.
 */
package se.zenleren.labs.common.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabSectionEntity(
        val title: String?,
        val body: String?,
        val collapsable: Boolean?,
        val isCollapsedDefaultValue: Boolean?
)
