/*
 * Holds a user id, email address and validation information list, all nullable.
 */
package se.zenleren.network.datamodels

data class ChangePasswordEntity(
    val userId: String?,
    val emailAddress: String?,
    val validationInformationList: List<ValidationInformationList>?
)
