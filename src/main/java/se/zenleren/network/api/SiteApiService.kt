/*
 * Exposes the site endpoints of the default-configured Retrofit instance as suspend calls. The
 * nested SiteApi interface declares each GET route, the constructor builds one implementation from
 * it, and each public method forwards straight to its matching route and returns the parsed
 * entity. Stores and agents can each be fetched three ways: as the full list, by a text search
 * sent as the q query parameter, or as a single item addressed by id in the path.
 */
package se.zenleren.network.api

import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import se.zenleren.network.datamodels.AgentEntity
import se.zenleren.network.datamodels.AgentSearchResultsEntity
import se.zenleren.network.datamodels.ProductStoresEntity
import se.zenleren.network.datamodels.StoreEntity
import se.zenleren.network.datamodels.StoreSearchResultsEntity
import se.zenleren.network.di.Api
import se.zenleren.network.di.ApiType

class SiteApiService @Inject constructor(@ApiType(Api.DEFAULT) retrofit: Retrofit) {

    /**
     * Built once per service instance; every method shares this proxy.
     */
    private val storeApi: SiteApi = retrofit.create(SiteApi::class.java)

    suspend fun getAllStores(): List<StoreEntity> {
        return storeApi.allStores()
    }

    suspend fun getProductStores(productId: String): ProductStoresEntity {
        return storeApi.getProductStores(productId)
    }

    suspend fun searchStores(query: String): StoreSearchResultsEntity {
        return storeApi.searchStores(query)
    }

    suspend fun getAllAgents(): List<AgentEntity> {
        return storeApi.allAgents()
    }

    suspend fun searchAgents(query: String): AgentSearchResultsEntity {
        return storeApi.searchAgents(query)
    }

    suspend fun getStore(storeId: String): StoreEntity {
        return storeApi.getStore(storeId)
    }

    suspend fun getAgent(agentId: String): AgentEntity {
        return storeApi.getAgent(agentId)
    }

    /**
     * Retrofit URL-encodes path and query values. With suspend routes that return a body type, a
     * non-2xx response throws instead of returning a value.
     */
    interface SiteApi {

        @GET("site/stores")
        suspend fun allStores(): List<StoreEntity>

        @GET("site/stores/{productId}")
        suspend fun getProductStores(@Path("productId") productId: String): ProductStoresEntity

        @GET("sitesearch/store")
        suspend fun searchStores(@Query("q") query: String): StoreSearchResultsEntity

        @GET("site/agents")
        suspend fun allAgents(): List<AgentEntity>

        @GET("sitesearch/agent")
        suspend fun searchAgents(@Query("q") query: String): AgentSearchResultsEntity

        @GET("site/store/{storeId}")
        suspend fun getStore(@Path("storeId") storeId: String): StoreEntity

        @GET("site/agent/{agentId}")
        suspend fun getAgent(@Path("agentId") agentId: String): AgentEntity
    }
}
