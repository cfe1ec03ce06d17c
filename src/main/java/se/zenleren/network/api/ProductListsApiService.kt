/*
 * Client for the user's product lists, built on the Api.DEFAULT_AUTH Retrofit instance. Lists are
 * addressed by a Long id and hold products by product number. Public methods wrap their arguments
 * in request bodies and call the generated ListsApi proxy. Creating, renaming and adding products
 * return the server's ListDetailsEntity, while the two deletes return nothing.
 */
package se.zenleren.network.api

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import se.zenleren.network.datamodels.CreateListBody
import se.zenleren.network.datamodels.DeleteListBody
import se.zenleren.network.datamodels.ListDetailsEntity
import se.zenleren.network.datamodels.ListEntity
import se.zenleren.network.datamodels.UpdateListBody
import se.zenleren.network.datamodels.UpdateListItemsBody
import se.zenleren.network.di.Api
import se.zenleren.network.di.ApiType

class ProductListsApiService
@Inject
constructor(
    @ApiType(Api.DEFAULT_AUTH) retrofit: Retrofit
) {
    private val listsApi: ListsApi =
        retrofit.create(ListsApi::class.java)

    interface ListsApi {
        // Returns ListEntity summaries, while the single-list call below returns
        // ListDetailsEntity. Path casing differs between beverageList and BeverageListItem and is
        // sent exactly as written.
        @GET("beverageList/list")
        suspend fun getLists(): List<ListEntity>

        @POST("beverageList")
        suspend fun createList(@Body body: CreateListBody): ListDetailsEntity

        @GET("BeverageListItem/{listId}")
        suspend fun getList(@Path("listId") listId: Long): ListDetailsEntity

        @PUT("beverageList")
        suspend fun updateList(@Body body: UpdateListBody): ListDetailsEntity

        @POST("BeverageListItem")
        suspend fun addItemsToList(@Body body: UpdateListItemsBody): ListDetailsEntity

        // A DELETE with a body needs @HTTP with hasBody = true, since Retrofit's @DELETE rejects
        // @Body; deleteList below relies on the same.
        @HTTP(method = "DELETE", path = "BeverageListItem", hasBody = true)
        suspend fun removeItemsFromList(@Body body: UpdateListItemsBody)

        @HTTP(method = "DELETE", path = "beverageList", hasBody = true)
        suspend fun deleteList(@Body body: DeleteListBody)
    }

    suspend fun getAllLists(): List<ListEntity> {
        return listsApi.getLists()
    }

    suspend fun getList(listId: Long): ListDetailsEntity {
        return listsApi.getList(listId)
    }

    // description defaults to null, so a list can be created from a name and product numbers
    // alone.
    suspend fun createList(
        name: String,
        description: String? = null,
        productNumbers: List<String>
    ): ListDetailsEntity {
        return listsApi.createList(
            CreateListBody(
                name = name,
                description = description,
                productNumbers = productNumbers
            )
        )
    }

    // Renames a list by sending its id and the new name to the PUT endpoint; the updated list
    // comes back.
    suspend fun updateListName(listId: Long, newName: String): ListDetailsEntity {
        return listsApi.updateList(
            UpdateListBody(
                listId = listId,
                name = newName
            )
        )
    }

    // Adding and removing products share UpdateListItemsBody and the same path, told apart only by
    // POST versus DELETE.
    suspend fun addProductsToList(listId: Long, productNumbers: List<String>): ListDetailsEntity {
        return listsApi.addItemsToList(
            UpdateListItemsBody(
                listId = listId,
                productNumbers = productNumbers
            )
        )
    }

    suspend fun removeProductsFromList(listId: Long, productNumbers: List<String>) {
        listsApi.removeItemsFromList(
            UpdateListItemsBody(
                listId = listId,
                productNumbers = productNumbers
            )
        )
    }

    // Deletes several lists in one request, since DeleteListBody carries a list of ids.
    suspend fun deleteList(listIds: List<Long>) {
        listsApi.deleteList(
            DeleteListBody(
                listIds = listIds
            )
        )
    }
}
