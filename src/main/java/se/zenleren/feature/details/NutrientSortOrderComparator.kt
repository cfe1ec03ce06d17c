/*
 * Orders nutrients by ascending sortOrder, and compareValues ranks a null sort order first.
 */
package se.zenleren.feature.details

import se.zenleren.common.datamodels.Nutrient

class NutrientSortOrderComparator : Comparator<Nutrient> {
    override fun compare(o1: Nutrient, o2: Nutrient): Int {
        return compareValues(o1.sortOrder, o2.sortOrder)
    }
}
