/*
 * Holds a named product list as immutable data: its timestamps, optional description and share id,
 * and its products, each one a nested record of catalogue details and stock flags. The share link
 * is derived from the share id when the object is built.
 */
package se.zenleren.common.datamodels

import java.time.Instant

data class ProductList(
    val listId: Long = 0,
    val name: String,
    val created: Instant,
    val modified: Instant,
    val description: String? = null,
    val shareId: String?,
    val products: List<Product> = emptyList()
) {
    /**
     * Equality compares every constructor field, so two entries that differ only in addedAt are
     * not equal.
     */
    data class Product(
        val productId: String,
        val productNumber: String,
        val productNameBold: String,
        val productNameThin: String,
        val customCategoryTitle: String?,
        val category: Category,
        val country: String?,
        val packaging: Packaging,
        val volume: Double,
        val price: Double,
        val recycleFee: Double,
        val imageUrl: String?,
        val isCompletelyOutOfStock: Boolean,
        val isTemporaryOutOfStock: Boolean,
        val productLaunchDate: Instant?,
        val isOrganic: Boolean,
        val assortment: String?,
        val vintage: String?,
        val isNews: Boolean,
        val description: String?,
        val tasteClocks: List<TasteClock>,
        val restrictedParcelQuantity: Int?,
        val isRegionalRestricted: Boolean,
        val isWebLaunch: Boolean,
        val bottleTextShort: String?,
        val isExpired: Boolean,
        val addedAt: Instant?,
    )

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and component
     * functions, and copy recomputes it from the new shareId; a null shareId gives a null link.
     */
    val shareUrl: String? = if (shareId != null) "https://shop.example/delad-lista/?shareId=$shareId" else null
}
