/*
 * Holds the data for an online order together with its order lines. The @JsonClass annotations ask
 * Moshi to pair each class with a dedicated adapter, and only storeId, orderLines, productId and
 * quantity lack defaults.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class CreateOnlineOrderBody(
  val orderSpecificPhoneNumber: String? = null,
  val orderSpecificEmailAddress: String? = null,
  val storeId: String,
  val permitControl: String? = null,
  val orderLines: List<OrderLine>,
  val orderedByUserId: String? = null
) {
  @JsonClass(
      generateAdapter = true
  )
  data class OrderLine(
    val productId: String,
    val quantity: Int,
    val bookingId: String? = null,
    val bookingValidUntil: String? = null
  )
}
