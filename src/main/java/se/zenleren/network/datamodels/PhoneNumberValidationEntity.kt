/*
 * Holds the phone number fields read by PhoneNumberValidationEntityJsonAdapter; only typeOfNumber
 * may be null.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberValidationEntity(val formattedNumber: String, val internationalFormat: String, val typeOfNumber: String?, val country: String, val isValidNumber: Boolean) {
    // Printed and hashed in field order, not in constructor order.
    override fun toString(): String {
        return "PhoneNumberValidationEntity(formattedNumber=$formattedNumber, internationalFormat=$internationalFormat, " +
                "typeOfNumber=$typeOfNumber, isValidNumber=$isValidNumber, country=$country)"
    }

    /**
     * Uses the same five properties that data-class equals compares. Boolean.hashCode gives 1231
     * for true and 1237 for false, and a null typeOfNumber adds 0.
     */
    override fun hashCode(): Int {
        var result = formattedNumber.hashCode()
        result = result * 31 + internationalFormat.hashCode()
        result = result * 31 + (typeOfNumber?.hashCode() ?: 0)
        result = result * 31 + isValidNumber.hashCode()
        result = result * 31 + country.hashCode()
        return result
    }
}
