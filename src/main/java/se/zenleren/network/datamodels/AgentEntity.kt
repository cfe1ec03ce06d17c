package se.zenleren.network.datamodels

/**
 * Only agentId is non-null. Every other field may be absent and must be null-checked before use.
 */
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
     * Dates and times stay raw strings here; nothing parses them.
     */
    data class DeliveryScheduleEntity(
        val orderStopDate: String?,
        val deliveryDate: String?
    )

    data class PickupHoursEntity(
        val date: String?,
        val pickupFrom: String?,
        val pickupTo: String?
    )
}
