/*
 * Models an agent for Moshi-generated adapters. agentId is the only required field; every other
 * value may be missing or null, including the nested schedule and pickup-hour lists.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgentEntity(
    val agentId: String,
    val name: String?,
    val siteId: String?,
    val isActiveForAgentOrder: Boolean?,
    val isBlocked: Boolean?,
    val address: String?,
    val postalCode: String?,
    val city: String?,
    val phone: String?,
    val county: String?,
    val agentDeliverySchedule: List<DeliveryScheduleEntity>?,
    val agentPickupHours: List<PickupHoursEntity>?,
    val searchArea: String?,
    val position: PositionEntity?

) {
    /**
     * Pairs orderStopDate with deliveryDate, and both are kept as unparsed strings.
     */
    @JsonClass(generateAdapter = true)
    data class DeliveryScheduleEntity(
        val orderStopDate: String?,
        val deliveryDate: String?
    )

    @JsonClass(generateAdapter = true)
    data class PickupHoursEntity(
        val date: String?,
        val pickupFrom: String?,
        val pickupTo: String?
    )
}
