package se.zenleren.network.datamodels

/**
 * Every field is nullable, so any of them may be absent and readers must handle null.
 */
data class ProductWithGtinEntity(
    val productId: String?,
    val productNumber: String?,
    val productNameBold: String?,
    val productNameThin: String?,
    val customCategoryTitle: String?
)
