/*
 * Describes an agent site with its address, coordinates, delivery schedule and per-date pickup
 * hours. `Agent` passes its id, and its name or "" when the name is null, up to `Site`.
 * `PickupHours` treats a date with neither a start nor an end time as closed, and renders open
 * hours as display text.
 */
package se.zenleren.common.datamodels

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import se.zenleren.common.util.timeFormatter

data class Agent(
  val agentId: String,
  val name: String?,
  val isActiveForAgentOrder: Boolean?,
  val isBlocked: Boolean?,
  val address: String,
  val postalCode: String?,
  val city: String,
  val phone: String?,
  val county: String?,
  val agentDeliverySchedule: List<DeliverySchedule>,
  val agentPickupHours: List<PickupHours>,
  val searchArea: String?,
  val latitude: Double,
  val longitude: Double
) : Site(agentId, name ?: "") {
  data class DeliverySchedule(
    val orderStopDate: Instant?,
    val deliveryDate: LocalDate?,
  )
  data class PickupHours(
    val date: LocalDate,
    val pickupFrom: LocalTime?,
    val pickupTo: LocalTime?
  ) {
    /**
     * Computed once at construction from the two vals.
     */
    val isClosed = pickupFrom == null && pickupTo == null
    /**
     * Returns null when closed. Otherwise "from–to", "from–" when only the start is known, or just
     * "to" when only the end is known, each time formatted with timeFormatter.
     */
    fun format(): String? {
      return if (isClosed) {
        null
      } else {
        buildString {
          if (pickupFrom != null) {
            append(pickupFrom.format(timeFormatter))
            append("–")
          }
          if (pickupTo != null) {
            append(pickupTo.format(timeFormatter))
          }
        }
      }
    }
  }
}
