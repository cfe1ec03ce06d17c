/*
 * Builds nutrient rows whose value text joins quantity and unit; merge changes this entry in place
 * by appending another entry's value after a slash, keeping this entry's indent and name.
 */
package se.zenleren.feature.details

data class NutrientEntry(val indent: Float, val name: String, var value: String) {

    fun merge(with: NutrientEntry) {
        value += "/${with.value}"
    }

    companion object {
        fun newEntry(indent: Float,
                     nutrientTypeCodeName: String,
                     measurementPrecisionCode: String,
                     quantityContained: String,
                     measurementUnitCodeNameShort: String): NutrientEntry {
            // Precision "<", quantity "0.5", unit "g" gives "< 0.5 g", while precision "~" gives
            // "0.5 g".
            val operator = if (ignoreOperators.contains(measurementPrecisionCode)) "" else "$measurementPrecisionCode "
            return NutrientEntry(indent, nutrientTypeCodeName, "$operator$quantityContained $measurementUnitCodeNameShort")
        }

        // Values that doesn't need the "precision code" next to the value
        private val ignoreOperators = listOf("~", "=")
    }
}
