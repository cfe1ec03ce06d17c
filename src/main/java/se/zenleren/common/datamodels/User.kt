/*
 * Immutable user profile with a postal address. Every text field may be null; only the two flags
 * are required.
 */
package se.zenleren.common.datamodels

data class User(
    val userId: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val isPromotionalEmailsAllowed: Boolean,
    val mobileNumber: String?,
    val phoneNumber: String?,
    val address: Address?
) {
    /**
     * Nested, so callers refer to it as User.Address.
     */
    data class Address(
        val address: String?,
        val city: String?,
        val postalCode: String?,
        val country: String?,
        val isNationalRegistration: Boolean
    )
}
