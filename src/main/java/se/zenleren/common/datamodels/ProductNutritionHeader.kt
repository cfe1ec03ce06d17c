/*
 * Groups a list of nutrients under one basis quantity and unit; every field may be null.
 */
package se.zenleren.common.datamodels

data class ProductNutritionHeader(
        val productNutritionHeaderId: Int?,
        val nutrientBasisQuantity: Double?,
        val measurementUnitCodeNameShort: String?,
        val productNutritions: List<Nutrient>?,
)
