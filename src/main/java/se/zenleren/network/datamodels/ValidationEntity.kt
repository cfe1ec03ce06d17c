/*
 * Pairs a nullable status code with a nullable list of validation entries.
 */
package se.zenleren.network.datamodels

data class ValidationEntity(
    val statusCode: String?,
    val validationInformationList: List<ValidationInformationList>?
)
