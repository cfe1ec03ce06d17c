package se.zenleren.feature.details

import se.zenleren.common.datamodels.ProductDetails

/**
 * Exact, case-sensitive match on the top-level category name.
 */
private val ProductDetails.isWine: Boolean
    get() = category.level1 == "Vin"
