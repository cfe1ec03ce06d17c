/*
 * Fetches one product by number and converts the network entity to the shared ProductDetails
 * model; request errors are not caught.
 */
package se.zenleren.network.api

import javax.inject.Inject

import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.network.datamodels.toProductDetails

class ProductDetailRepository
@Inject
constructor(
    private val apiService: ProductDetailsApiService
){
    suspend fun getProductDetails(productNumber: String): ProductDetails {
        return apiService.getDetails(productNumber).toProductDetails()
    }
}
