/*
 * Wraps a Retrofit interface that fetches product details by GTIN from the default API and copies
 * five of their fields into a ProductWithGtinEntity for the scan feature.
 */
package se.zenleren.feature.scan.api

import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import se.zenleren.network.datamodels.ProductDetailsEntity
import se.zenleren.network.datamodels.ProductWithGtinEntity
import se.zenleren.network.di.Api
import se.zenleren.network.di.ApiType

class ScanApiService @Inject constructor(@ApiType(Api.DEFAULT) retrofit: Retrofit) {

    /**
     * Retrofit builds the ScanApi implementation once for each instance of this service.
     */
    private val scanApi: ScanApi = retrofit.create(ScanApi::class.java)

    suspend fun getProductWithGtin(gtin: String): ProductWithGtinEntity {
        val productWithGtinApi: ProductDetailsEntity = scanApi.getProductWithGtin(gtin)
        return ProductWithGtinEntity(
            productWithGtinApi.productId,
            productWithGtinApi.productNumber,
            productWithGtinApi.productNameBold,
            productWithGtinApi.productNameThin,
            productWithGtinApi.customCategoryTitle
        )
    }

    interface ScanApi {
        /**
         * The GTIN goes into the URL path exactly as given, so any padding must be done by the
         * caller.
         */
        @GET("product/gtin/{gtin}")
        suspend fun getProductWithGtin(
            @Path(value = "gtin") gtin: String
        ): ProductDetailsEntity
    }
}
