/*
 * User record holding contact details, a promotional-email flag, two postal addresses and
 * validation entries; every field may be null, so callers must handle absent values.
 */
package se.zenleren.network.datamodels

data class UserEntity(
    val userId: String?,
    val firstName: String?,
    val lastName: String?,
    val emailAddress: String?,
    val mobileNumber: String?,
    val phoneNumber: String?,
    val isPromotionalEmailsAllowed: Boolean?,
    val isValidNordicMobileNumber: Boolean?,
    val primaryUserAddress: AddressEntity?,
    val alternativeUserAddress: AddressEntity?,
    val validationInformationList: List<ValidationInformationList>?
) {
    /**
     * Address shape shared by the primary and alternative address fields, with nullable flags for
     * home-order postal codes and national registration.
     */
    data class AddressEntity(
        val address: String?,
        val postalCity: String?,
        val postalCode: String?,
        val isPostalCodeActiveForHomeOrder: Boolean?,
        val country: String?,
        val isNationalRegistration: Boolean?
    )
}
