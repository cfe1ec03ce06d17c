/*
 * Models a user with contact fields, two nested addresses and validation entries, each mapped to
 * its JSON key through Moshi's @Json name.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.Json

/**
 * Only emailAddress and phoneNumber have defaults, so callers must pass every other argument, even
 * if null.
 */
data class CreateUserFlowEntity(
    @Json(name = "userId")
    val userId: String?,
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "lastName")
    val lastName: String?,
    @Json(name = "emailAddress")
    val emailAddress: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "alternativeAddress")
    val alternativeAddress: AddressEntity?,
    @Json(name = "primaryAddress")
    val primaryAddress: AddressEntity?,
    @Json(name = "validationInformationList")
    val validationInformationList: List<ValidationInformationList>?
) {
    /**
     * Serves as the shape of both primaryAddress and alternativeAddress, and every field in it is
     * nullable.
     */
    data class AddressEntity(
        @Json(name = "address")
        val address: String?,
        @Json(name = "postalCity")
        val postalCity: String?,
        @Json(name = "postalCode")
        val postalCode: String?,
        @Json(name = "isPostalCodeActiveForHomeOrder")
        val isPostalCodeActiveForHomeOrder: Boolean?,
        @Json(name = "country")
        val country: String?,
        @Json(name = "isNationalRegistration")
        val isNationalRegistration: Boolean?
    )
}
