/*
 * Describes one nutrition entry with all fields nullable; child holds nested entries, so entries
 * form a tree.
 */
package se.zenleren.common.datamodels

data class Nutrient(
    val productNutritionId: Int?,
    val productNutritionHeaderId: Int?,
    val nutrientTypeCodeName: String?,
    val sortOrder: Int?,
    val measurementPrecisionCode: String?,
    val quantityContained: Double?,
    val measurementUnitCodeNameShort: String?,
    val child: List<Nutrient>?
)
