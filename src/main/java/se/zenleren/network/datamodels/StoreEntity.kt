/*
 * Store or depot site read by generated Moshi adapters, nesting per-date opening hours and a
 * PositionEntity.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

/**
 * Every flag is a nullable Boolean, so null has to be handled apart from false.
 */
@JsonClass(generateAdapter = true)
data class StoreEntity(
    val siteId: String?,
    val alias: String?,
    val isDepot: Boolean?,
    val isStore: Boolean?,
    val isActive: Boolean?,
    val isActiveForPrepaidOrder: Boolean?,
    val isBlocked: Boolean?,
    val isFullAssortmentOrderStore: Boolean?,
    val isTastingStore: Boolean?,
    val address: String?,
    val postalCode: String?,
    val city: String?,
    val phone: String?,
    val county: String?,
    val openingHours: List<OpeningHoursEntity>?,
    val parentSiteId: String?,
    val searchArea: String?,
    val position: PositionEntity?
) {
    /**
     * Times and reason stay as raw strings; nothing here parses them.
     */
    @JsonClass(generateAdapter = true)
    data class OpeningHoursEntity(
        val date: String?,
        val openFrom: String?,
        val openTo: String?,
        val reason: String?
    )
}
