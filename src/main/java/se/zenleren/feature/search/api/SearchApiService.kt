/*
 * Wraps a Retrofit-generated SearchApi for product search, type-ahead suggestions and the filter
 * list. search wraps the filters in RetrofitQueryMap so that multi-valued filters become repeated
 * query parameters. It sends the sort options as their key strings, and Retrofit leaves null
 * @Query arguments out of the request.
 */
package se.zenleren.feature.search.api

import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.feature.search.api.datamodels.SearchResultsEntity
import se.zenleren.feature.search.datamodels.SearchSuggestion
import se.zenleren.network.di.Api
import se.zenleren.network.di.ApiType
import javax.inject.Inject

class SearchApiService @Inject constructor(
    @ApiType(Api.DEFAULT) retrofit: Retrofit
) {
    /**
     * The proxy is created once per service instance from the injected default-API Retrofit.
     */
    private val searchApi = retrofit.create<SearchApi>()

    suspend fun search(
        textQuery: String?,
        filters: Map<String, List<String>>,
        page: Int,
        sortBy: SortByValue?,
        sortDirection: SortDirectionValue?,
        isInStoreAssortmentSearch: Boolean?,
        storeId: String?,
    ): SearchResultsEntity {
        // For example, filters of Brand to A and B produce Brand=A&Brand=B in the query string,
        // next to the fixed parameters.
        val map = RetrofitQueryMap(filters.toMutableMap())
        return searchApi.search(
            textQuery = textQuery,
            page = page,
            sortBy = sortBy?.key,
            sortDirection = sortDirection?.key,
            isInStoreAssortmentSearch = isInStoreAssortmentSearch,
            storeID = storeId,
            filters = map
        )
    }

    suspend fun getSearchSuggestions(query: String): List<SearchSuggestion> =
        searchApi.getTypeAhead(query)

    suspend fun getFilters(): List<SearchResultsEntity.FilterEntity> = searchApi.getFilters()

    interface SearchApi {
        @GET("productsearch/search")
        suspend fun search(
            @Query("TextQuery") textQuery: String?,
            @Query("Page") page: Int,
            @Query("SortBy") sortBy: String?,
            @Query("SortDirection") sortDirection: String?,
            @Query("IsInStoreAssortmentSearch") isInStoreAssortmentSearch: Boolean?,
            @Query("StoreId") storeID: String?,
            @QueryMap filters: RetrofitQueryMap
        ): SearchResultsEntity

        // Suggestions are decoded straight into the SearchSuggestion model, with no entity mapping
        // step.
        @GET("productsearch/typeahead")
        suspend fun getTypeAhead(
            @Query("searchquery") query: String
        ): List<SearchSuggestion>

        // This endpoint takes no parameters, so the filter list it returns does not depend on the
        // current query.
        @GET("productsearch/filter")
        suspend fun getFilters(): List<SearchResultsEntity.FilterEntity>
    }
}
