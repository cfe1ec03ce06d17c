/*
 * Holds one title-and-body text pair, with both strings non-null.
 */
package se.zenleren.labs.common.datamodels

data class LabAdditionalInformation (
    val title: String,
    val body: String
)
