/*
 * Holds each create-account form field as a string; every field defaults to empty, so FormData()
 * is blank.
 */
package se.zenleren.feature.createaccount

data class FormData(
    val firstName: String = "",
    val lastName: String = "",
    val nationalIdentificationNumber: String = "",
    val birthDate: String = "",
    val zipCode: String = "",
    val email: String = "",
    val mobileNumber: String = "",
    val password: String = ""
)
