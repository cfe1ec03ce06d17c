/*
 * Combines origin fields into one comma-separated string, computed once at construction.
 */
package se.zenleren.common.datamodels

data class OriginInfo(
    val country: Country?,
    val countryOfOrigin: String,
    val originLevels: List<String>,
    val isManufacturingCountry: Boolean
) {
    val originString: String =
        mutableListOf<String>().also {
            if (countryOfOrigin.isNotEmpty()) it.add(countryOfOrigin)
            // Origin levels are added only when country is non-null; for example, "A" with levels
            // ["B", ""] gives "A, B".
            if (country != null) it.addAll(originLevels.filter { origin -> origin.isNotEmpty() })
        }.joinToString(", ")
}
