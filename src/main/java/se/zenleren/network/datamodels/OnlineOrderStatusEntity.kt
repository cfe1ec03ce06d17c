/*
 * Describes the JSON shape of an online order's status, whose optional payment holds one payment
 * record and its list of receipts; @JsonClass has Moshi generate the matching adapters.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlineOrderStatusEntity(
    val secondsToLive: Int,
    val payment: Payment?,
    val payByLinkStatus: String?
) {
    @JsonClass(generateAdapter = true)
    data class Payment(
        val payment: PaymentDetails,
        val receipts: List<Receipt>
    ) {
        @JsonClass(generateAdapter = true)
        data class PaymentDetails(
            val amount: Double,
            val isReservedTransaction: Boolean,
            val date: String,
            val paymentMethod: String
        )

        /**
         * Both flags are required booleans, so a receipt JSON object that lacks either one fails
         * to parse.
         */
        @JsonClass(generateAdapter = true)
        data class Receipt(
            val amount: Double,
            val receiptId: String,
            val isRefundReceipt: Boolean,
            val isAdvanceReceipt: Boolean,
            val date: String,
        )
    }
}
