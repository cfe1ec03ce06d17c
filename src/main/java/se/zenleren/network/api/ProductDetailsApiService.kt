/*
 * Retrofit client for a single endpoint that returns a product's details by its product number,
 * using the Api.DEFAULT instance.
 */
package se.zenleren.network.api

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

import se.zenleren.network.datamodels.ProductDetailsEntity
import se.zenleren.network.di.Api
import se.zenleren.network.di.ApiType

class ProductDetailsApiService
@Inject
constructor(
    @ApiType(Api.DEFAULT) retrofit: Retrofit
) {
    private val detailsApi: DetailsApi = retrofit.create(DetailsApi::class.java)

    interface DetailsApi {
        // The product number is inserted as a path segment; with no leading slash, the path
        // resolves against the base URL.
        @GET("product/productNumber/{productNumber}")
        suspend fun getDetails(@Path("productNumber") productNumber: String): ProductDetailsEntity
    }

    suspend fun getDetails(productNumber: String): ProductDetailsEntity {
        return detailsApi.getDetails(productNumber)
    }
}
