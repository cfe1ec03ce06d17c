/*
 * Thin client for product comments and ratings, built on the Retrofit instance qualified as
 * Api.DEFAULT_AUTH. Each public method builds the matching request body from plain arguments and
 * forwards it to the generated CommentAndRatingApi proxy, so callers never handle the body
 * classes. Comments and ratings use parallel endpoints: a GET returning every entry, a POST saving
 * one product's entry, and a DELETE with a JSON body removing it.
 */
package se.zenleren.network.api

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

import se.zenleren.network.datamodels.CommentBody
import se.zenleren.network.datamodels.DeleteCommentBody
import se.zenleren.network.datamodels.DeleteRatingBody
import se.zenleren.network.datamodels.ProductCommentEntity
import se.zenleren.network.datamodels.ProductRatingEntity
import se.zenleren.network.datamodels.RatingBody
import se.zenleren.network.di.Api
import se.zenleren.network.di.ApiType

class CommentAndRatingApiService
@Inject
constructor(
    @ApiType(Api.DEFAULT_AUTH) retrofit: Retrofit
) {
    private val commentAndRatingApi: CommentAndRatingApi =
        retrofit.create(CommentAndRatingApi::class.java)

    interface CommentAndRatingApi {
        @GET("productcomment")
        suspend fun getComments(): List<ProductCommentEntity>

        @POST("productcomment")
        suspend fun saveComment(@Body body: CommentBody): ProductCommentEntity

        // Retrofit's @DELETE cannot carry a @Body, so the generic @HTTP annotation with hasBody =
        // true is used to send the product id in the request body.
        @HTTP(method = "DELETE", path = "productcomment", hasBody = true)
        suspend fun deleteComment(@Body body: DeleteCommentBody)

        @GET("productrating")
        suspend fun getRatings(): List<ProductRatingEntity>

        @POST("productrating")
        suspend fun saveRating(@Body body: RatingBody): ProductRatingEntity

        @HTTP(method = "DELETE", path = "productrating", hasBody = true)
        suspend fun deleteRating(@Body body: DeleteRatingBody)
    }

    // Fetches every comment in one request with no product filter; the repository turns the list
    // into a productId-to-comment map.
    suspend fun getAllComments(): List<ProductCommentEntity> {
        return commentAndRatingApi.getComments()
    }

    suspend fun saveComment(productId: String, comment: String): ProductCommentEntity {
        return commentAndRatingApi.saveComment(
            CommentBody(
                productId = productId,
                comment = comment
            )
        )
    }

    suspend fun deleteComment(productId: String) {
        commentAndRatingApi.deleteComment(
            DeleteCommentBody(
                productId = productId
            )
        )
    }

    suspend fun getAllRatings(): List<ProductRatingEntity> {
        return commentAndRatingApi.getRatings()
    }

    // The rating is sent as given; no range check happens here.
    suspend fun saveRating(productId: String, rating: Int): ProductRatingEntity {
        return commentAndRatingApi.saveRating(
            RatingBody(
                productId = productId,
                rating = rating
            )
        )
    }

    suspend fun deleteRating(productId: String) {
        commentAndRatingApi.deleteRating(
            DeleteRatingBody(
                productId = productId
            )
        )
    }
}
