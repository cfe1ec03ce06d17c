/*
 * Carries required product numbers, with name and description defaulting to null when not passed.
 */
package se.zenleren.network.datamodels

data class CreateListBody(
    val name: String? = null,
    val description: String? = null,
    val productNumbers: List<String>
)
