/*
 * Fetches stock balances for several products in one store through a Retrofit GET route. When no
 * product id is given, it skips the network call and returns an empty list.
 */
package se.zenleren.network.api

import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import se.zenleren.network.datamodels.StockBalanceEntity
import se.zenleren.network.di.Api
import se.zenleren.network.di.ApiType

class StockApiService @Inject constructor(@ApiType(Api.DEFAULT) retrofit: Retrofit) {

    private val stockApi: StockApi = retrofit.create(StockApi::class.java)

    suspend fun getStockBalances(
        productIds: List<String>,
        storeId: String
    ): List<StockBalanceEntity> {
        if (productIds.isEmpty()) {
            return emptyList()
        }
        return stockApi.getStockBalances(productIds, storeId)
    }

    interface StockApi {

        /**
         * Retrofit repeats the productIds parameter once per list element.
         */
        @GET("stockbalance/store")
        suspend fun getStockBalances(
            @Query("productIds") productIds: List<String>,
            @Query("storeId") storeId: String
        ): List<StockBalanceEntity>
    }
}
