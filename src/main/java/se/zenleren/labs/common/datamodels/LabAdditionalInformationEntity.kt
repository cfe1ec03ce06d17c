/*
 * Internal counterpart of the title-and-body pair, in which either string may be null.
 */
package se.zenleren.labs.common.datamodels

internal data class LabAdditionalInformationEntity (
    val title: String?,
    val body: String?
)
