/*
 * Bundles six required fields, five strings and one Boolean, none of them nullable.
 */
package se.zenleren.network.datamodels

data class LookupBody(
    val firstName: String,
    val lastName: String,
    val nationalIdentificationNumber: String,
    val birthDate: String,
    val zipCode: String,
    val isNorwegian: Boolean
)
