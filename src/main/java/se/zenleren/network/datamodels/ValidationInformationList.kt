/*
 * One validation entry with nullable source and type strings, held in lists by both UserEntity and
 * ValidationEntity.
 */
package se.zenleren.network.datamodels

data class ValidationInformationList(
    val source: String?,
    val type: String?
)
