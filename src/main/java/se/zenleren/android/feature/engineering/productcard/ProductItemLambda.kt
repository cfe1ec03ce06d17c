/*
 * Maps a loaded product to the ProductItem that a product card shows, and returns null when there
 * is no product so callers can pass the null on. Nullable product fields fall back to empty
 * strings, zero or false. Stock info is fixed, and the three flags only switch fixed sample values
 * on.
 */
package se.zenleren.android.feature.engineering.productcard

import formatting.formatPercentage
import formatting.formatVolume
import formatting.parseAmount
import model.Product
import model.ProductItem
import model.StoreHours
import se.zenleren.common.datamodels.Image
import util.formatLaunchDate
import util.isUpcoming
import util.toDisplayList

class ProductItemLambda {

    // Builds the displayed item; optional fields get sample values when their flag is set.
    suspend operator fun invoke(
        product: Product?,
        showGreeting: Boolean,
        showQuantity: Boolean,
        showPriceBadge: Boolean
    ): ProductItem? {
        // A null product, such as a failed lookup from MappedFlow, gives a null item, which
        // ViewDataLambda then turns into null view data.
        if (product == null) {
            return null
        }
        val categories = product.categories
        val volume = product.volume
        val alcoholPercentage = product.alcoholPercentage
        val launchDate = product.launchDate
        // Arguments are positional, so their order must match the ProductItem constructor. For
        // example, a volume of 0.75 gives 0.75 and its formatted text, while a null volume gives
        // 0.0 and an empty string. A null launch date gives no date text and an upcoming value of
        // false.
        return ProductItem(
            product.productNumber,
            product.productNumberShort,
            product.id,
            product.name,
            product.subtitle,
            product.producer,
            product.country.name ?: "",
            volume ?: 0.0,
            volume?.let { formatVolume(it) } ?: "",
            product.price,
            product.packaging,
            alcoholPercentage?.let { formatPercentage(it) } ?: "",
            parseAmount(product.comparisonPrice),
            product.image?.url(Image.Size.SMALL),
            product.assortment,
            product.vintage,
            ProductItem.StockInfo(9, StoreHours("id", "08", "14")),
            product.availability,
            product.isDiscontinued,
            product.isLimitedEdition,
            launchDate?.let { formatLaunchDate(it) },
            launchDate?.let { isUpcoming(it) } ?: false,
            product.isOrganic,
            product.tags,
            product.symbols,
            product.tasteProfile,
            product.description,
            if (showQuantity) 3 else null,
            if (showGreeting) "Hello" else null,
            toDisplayList(product.pairings),
            false,
            null,
            if (showPriceBadge) 10 else null,
            false,
            ProductItem.TrackingInfo(
                product.id,
                product.name,
                categories.level1,
                product.producer,
                product.price,
                product.isOrganic,
                product.segment,
                product.listName,
            ),
            categories.level1 ?: "",
            categories.level2 ?: "",
            categories.level3 ?: "",
            product.labels,
        )
    }
}
