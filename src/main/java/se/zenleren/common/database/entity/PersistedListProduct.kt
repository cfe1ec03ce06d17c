/*
 * Room entity storing a product as saved in a list, with names, categories, price, volume, stock
 * flags and taste clocks kept as nullable or defaulted columns.
 */
package se.zenleren.common.database.entity

import androidx.room.Entity
import java.time.Instant
import se.zenleren.common.datamodels.TasteClock

const val TABLE_PRODUCT = "PersistedListProduct"

/**
 * The composite key lets each product appear at most once per list, while the same productId may
 * sit in several lists; the Instant and List<TasteClock> fields need Room type converters to be
 * stored.
 */
@Entity(tableName = TABLE_PRODUCT, primaryKeys = ["listId", "productId"])
data class PersistedListProduct(
    val listId: Long,
    val productId: String,
    val productNumber: String?,
    val productNameBold: String?,
    val productNameThin: String?,
    val customCategoryTitle: String?,
    val categoryLevel1: String?,
    val categoryLevel2: String?,
    val categoryLevel3: String?,
    val country: String?,
    val bottleTextShort: String?,
    val price: Double?,
    val volume: Double?,
    val recyclingFee: Double?,
    val imageUrl: String?,
    val isOrganic: Boolean,
    val isNew: Boolean,
    val vintage: String?,
    val packaging: String?,
    val assortment: String?,
    val taste: String?,
    val restrictedParcelQuantity: Int?,
    val productLaunchDate: Instant?,
    val isCompletelyOutOfStock: Boolean = false,
    val isTemporaryOutOfStock: Boolean = false,
    val isWebLaunch: Boolean = false,
    val isRegionalRestricted: Boolean = false,
    val isExpired: Boolean = false,
    val tasteClocks: List<TasteClock>,
    val addedAt: Instant?,
)
