/*
 * Groups personal, contact and login details as non-null values, with isNorwegian the only
 * non-String field.
 */
package se.zenleren.network.datamodels

data class CreateBody(
    val firstName: String,
    val lastName: String,
    val nationalIdentificationNumber: String,
    val birthDate: String,
    val zipCode: String,
    val isNorwegian: Boolean,
    val emailAddress: String,
    val password: String,
    val phoneNumber: String,
    val mobileNumber: String
)
