/*
 * Models an online order payload: optional order details with a customer and order lines, plus a
 * creation flag and a payment-redirect flag. Each class carries @JsonClass(generateAdapter =
 * true), so Moshi uses a generated adapter named after the nested class path, such as
 * OnlineOrderEntity_DetailsEntityJsonAdapter.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlineOrderEntity(
        val order: DetailsEntity?,
        val hasBeenCreated: Boolean,
        val redirectToPayment: Boolean?,
) {
    @JsonClass(generateAdapter = true)
    data class DetailsEntity(
            val orderId: String,
            val amount: Double,
            val isValid: Boolean,
            val errorType: String?,
            val errorMessage: String?,
            val orderCustomer: CustomerEntity?,
            val orderLines: List<OrderLineEntity>?,
    ) {

        @JsonClass(generateAdapter = true)
        data class CustomerEntity(
                val customerName: String?,
                val phoneNumber: String?,
        )

        /**
         * Non-null properties here, such as orderLineId, isValid and wantedQuantity, are the ones
         * a generated adapter treats as required.
         */
        @JsonClass(generateAdapter = true)
        data class OrderLineEntity(
                val orderLineId: String,
                val isValid: Boolean,
                val wantedQuantity: Int,
                val productId: String?,
                val errorType: String?,
                val errorMessage: String?,
                val bookingId: String?,
                val bookedQuantity: Int?,
                val bookingValidUntil: String?,
                val bookingType: String?,
        )
    }
}
