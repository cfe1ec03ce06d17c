/*
 * Holds one non-nullable list of Long ids, with no Moshi codegen annotation.
 */
package se.zenleren.network.datamodels

data class DeleteListBody(
    val listIds: List<Long>
)
