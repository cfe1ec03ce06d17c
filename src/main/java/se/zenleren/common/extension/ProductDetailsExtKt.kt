/*
 * Converts a product's detail model into the lighter list-item model so that it can be shown in
 * product lists, stamped with an optional time it was added.
 */
package se.zenleren.common.extension

import java.time.Instant
import se.zenleren.common.datamodels.Image
import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.common.datamodels.ProductList

fun ProductDetails.toListProduct(addedAt: Instant?): ProductList.Product {
    // Volume, price and recycle fee pass through valueOrZero, and the image becomes a small-size
    // URL, or null when there is none. Some fields are renamed: taste becomes description and
    // isNewInAssortment becomes isNews. addedAt is passed through unchanged and may be null.
    return ProductList.Product(
        productId = productId,
        productNumber = productNumber,
        productNameBold = productNameBold,
        productNameThin = productNameThin,
        customCategoryTitle = customCategoryTitle,
        category = category,
        country = originInfo.countryOfOrigin,
        packaging = packaging,
        volume = volume.valueOrZero(),
        price = priceInclVatExclRecycleFee.valueOrZero(),
        recycleFee = recycleFee.valueOrZero(),
        imageUrl = image?.buildWithSize(Image.Size.SMALL),
        isCompletelyOutOfStock = isCompletelyOutOfStock,
        isTemporaryOutOfStock = isTemporaryOutOfStock,
        productLaunchDate = productLaunchDate,
        isOrganic = isOrganic,
        assortment = assortment,
        vintage = vintage,
        isNews = isNewInAssortment,
        description = taste,
        tasteClocks = tasteClockEntities,
        restrictedParcelQuantity = restrictedParcelQuantity,
        isRegionalRestricted = isRegionallyRestricted,
        isWebLaunch = isWebLaunch,
        bottleTextShort = bottleTextShort,
        false,
        addedAt = addedAt
    )
}
