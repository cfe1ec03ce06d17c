/*
 * Crate item model with three nullable Double price fields and six nullable String fields, all
 * defaulting to null. threshold and slots are held as strings.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrateItemEntity(
    var recycleFee: Double? = null,
    var priceInclVatExclRecycleFee: Double? = null,
    var priceInclVat: Double? = null,
    var productNameThin: String? = null,
    var productNameBold: String? = null,
    var productNumber: String? = null,
    var productId: String? = null,
    var threshold: String? = null,
    var slots: String? = null
)
