/*
 * Holds a new and an old password as one request body value.
 */
package se.zenleren.network.datamodels

data class ChangePasswordBody(
        val newPassword: String,
        val oldPassword: String
)
