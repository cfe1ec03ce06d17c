/*
 * Wraps another nutrient comparator. Any non-zero result from it is returned as is. Only ties fall
 * through to the short unit names, where compareValues ranks null first.
 */
package se.zenleren.feature.details

import se.zenleren.common.datamodels.Nutrient

// Sort secondarily by unit
class NutrientUnitComparator(private val previous: Comparator<Nutrient>) : Comparator<Nutrient> {
    override fun compare(o1: Nutrient, o2: Nutrient): Int {
        val previousOrder = previous.compare(o1, o2)
        return if (previousOrder == 0) {
            compareValues(o1.measurementUnitCodeNameShort, o2.measurementUnitCodeNameShort)
        } else {
            previousOrder
        }
    }
}
