/*
 * Merges product comments and ratings from two sources into ProductCommentAndRating values: rows
 * in the local database and maps fetched from the server. When both sources have a value, the
 * local one wins. Server data lives in two MutableStateFlows, where null means not fetched since
 * startup or since the last logout. Logged out, saves go to the database; logged in, they go to
 * the server, and observeCommentAndRating pushes local rows up and deletes them.
 */
package se.zenleren.network.api

import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import se.zenleren.common.database.ZenlerenDatabase
import se.zenleren.common.database.entity.PersistedComment
import se.zenleren.common.database.entity.PersistedRating
import se.zenleren.common.util.LoginState
import se.zenleren.common.util.ZenlerenPreferences
import timber.log.Timber

// Keeps only the entries whose key and value are both non-null.
internal inline fun <K, V> Map<K?, V?>.filterNotNull(): Map<K, V> = mapNotNull { (key, value) ->
    if (key != null && value != null) Pair<K, V>(key, value) else null
}.toMap()

@Singleton
class CommentAndRatingRepository @Inject constructor(
    private val database: ZenlerenDatabase,
    private val apiService: CommentAndRatingApiService,
    private val preferences: ZenlerenPreferences
) {

    // Server comments keyed by productId. Null means not loaded, so fetchCommentsAndRatings will
    // request them; an empty map means loaded with no entries.
    private val commentsRemote = MutableStateFlow<Map<String, String>?>(null)
    private val ratingsRemote = MutableStateFlow<Map<String, Int>?>(null)

    // Bumped by clearCache so that responses requested before a logout are not stored.
    @Volatile
    private var cacheGeneration = 0

    // Collected on MainScope from construction onward, independent of whether anyone observes this
    // repository.
    init {
        // Drop the cached remote data as soon as the user logs out
        preferences.loginState
            .filter { it == LoginState.LOGGED_OUT }
            .onEach {
                clearCache()
            }
            .launchIn(MainScope())
    }

    // Any productId present in one of the four maps yields one entry. For example, a local comment
    // for A, a server comment for A and a server rating 4 for B give A with the local comment and
    // no rating, and B with no comment and rating 4. The onStart step runs fetchCommentsAndRatings
    // each time a collector starts.
    val commentsAndRatings = combine(
        database.commentDao().observeComments()
            .map { map -> map.associate { it.productId to it.comment } },
        database.ratingDao().observeRatings()
            .map { map -> map.associate { it.productId to it.rating } },
        commentsRemote.map { it ?: emptyMap() },
        ratingsRemote.map { it ?: emptyMap() }
    ) { localComments, localRatings, remoteComments, remoteRatings ->

        val productIds =
        localComments.keys + localRatings.keys + remoteComments.keys + remoteRatings.keys

        // Local values take precedence over the ones from the server
        return@combine productIds.associateWith { productId ->
            ProductCommentAndRating(
                productId = productId,
                comment = localComments[productId] ?: remoteComments[productId],
                rating = localRatings[productId] ?: remoteRatings[productId]
            )
        }
    }.onStart { fetchCommentsAndRatings() }

    val observeNumberOfCommentsInDb =
        database.commentDao().observeCommentsCount()

    val observeNumberOfRatingsInDb =
        database.ratingDao().observeRatingsCount()

    // Only sources still null are requested, so later collectors do not refetch loaded data. While
    // logged out the refresh returns early, the value stays null, and the next start tries again.
    internal suspend fun fetchCommentsAndRatings() {
        if (commentsRemote.value == null) {
            refreshComments()
        }
        if (ratingsRemote.value == null) {
            refreshRatings()
        }
    }

    private fun clearCache() {
        cacheGeneration++
        commentsRemote.value = null
        ratingsRemote.value = null
    }

    internal suspend fun refreshComments() {
        if (!preferences.isLoggedIn()) return
        // Captured before the request. For example, generation 0 is read, a logout during the call
        // makes it 1, and the response is dropped instead of refilling the cleared cache.
        val generation = cacheGeneration
        try {
            // associate keeps the last entry when a productId repeats, and filterNotNull then
            // drops pairs with a null id or comment. Failures are only logged, so the flow keeps
            // its previous value.
            apiService.getAllComments()
                .associate { apiComment -> apiComment.productId to apiComment.comment }
                .filterNotNull()
                .let { if (generation == cacheGeneration) commentsRemote.emit(it) }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    internal suspend fun refreshRatings() {
        if (!preferences.isLoggedIn()) return
        val generation = cacheGeneration
        try {
            // Same steps as refreshComments: the last rating per productId wins, null pairs are
            // dropped and a stale generation is discarded.
            apiService.getAllRatings()
                .associate { apiBarcodeToRating -> apiBarcodeToRating.productId to apiBarcodeToRating.rating }
                .filterNotNull()
                .let { if (generation == cacheGeneration) ratingsRemote.emit(it) }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // Per-product view with the same local-over-server rule. While logged in, each emission first
    // uploads any local comment or rating. A successful upload deletes the row, so the database
    // flow emits again without a local value and the refreshed server value shows instead.
    fun observeCommentAndRating(
        productId: String
    ) = combine(
        database.commentDao().observeComment(productId = productId),
        commentsRemote.map { it ?: emptyMap() },
        database.ratingDao().observeRating(productId = productId),
        ratingsRemote.map { it ?: emptyMap() }
    ) { localComment, commentsFromServer, localRating, ratingsFromServer ->

        val isLoggedIn = preferences.isLoggedIn()
        if (isLoggedIn && localComment != null) {
            uploadLocalComment(localComment)
        }
        if (isLoggedIn && localRating != null) {
            uploadLocalRating(localRating)
        }

        return@combine ProductCommentAndRating(
            productId = productId,
            comment = localComment?.comment
                ?: commentsFromServer[productId],
            rating = localRating?.rating
                ?: ratingsFromServer[productId]
        )
    }.onStart { fetchCommentsAndRatings() }

    // Deletes the local row only when the server echoes the same productId. Otherwise, or if
    // saving throws, the row stays and is uploaded again on a later emission.
    internal suspend fun uploadLocalComment(comment: PersistedComment) {
        try {
            val uploadedComment =
                apiService.saveComment(comment.productId, comment.comment)
            if (uploadedComment.productId != comment.productId) {
                return
            }
            Timber.d("Product comment successfully uploaded")
            database.commentDao().delete(comment.productId)

            try {
                refreshComments()
            } catch (e: Exception) {
                Timber.e(e, "Couldn't upload product comment")
            }
        } catch (e: Exception) {
            Timber.e(e, "Couldn't upload product comment")
        }
    }

    // Ratings counterpart of uploadLocalComment: the row is removed only after a matching
    // productId comes back, then the server ratings are reloaded.
    internal suspend fun uploadLocalRating(rating: PersistedRating) {
        try {
            val uploadedRating =
                apiService.saveRating(rating.productId, rating.rating)
            if (uploadedRating.productId != rating.productId) {
                return
            }
            Timber.d("Product rating successfully uploaded")
            database.ratingDao().delete(rating.productId)
            try {
                refreshRatings()
            } catch (e: Exception) {
                Timber.e(e, "Couldn't upload product rating")
            }
        } catch (e: Exception) {
            Timber.e(e, "Couldn't upload product rating")
        }
    }

    // Logged in, a null or blank comment is deleted on the server and any other text is saved. The
    // local row is then removed and refreshComments reloads the server copy. Server errors are not
    // caught here, so they reach the caller and the local delete is skipped. Logged out, the
    // comment is stored locally with the current time, or removed.
    suspend fun saveComment(productId: String, comment: String?) {
        val isLoggedIn = preferences.isLoggedIn()
        if (isLoggedIn) {
            if (comment.isNullOrBlank()) {
                apiService.deleteComment(productId)
            } else {
                apiService.saveComment(productId, comment)
            }
            database.commentDao().delete(productId)
            refreshComments()
        } else {
            if (comment.isNullOrBlank()) {
                database.commentDao().delete(productId)
            } else {
                database.commentDao().insertOrUpdate(
                    comment = PersistedComment(
                        productId = productId,
                        comment = comment,
                        modified = Instant.now()
                    )
                )
            }
        }
    }

    // Same branches as saveComment, but only null means delete; a rating of 0 is saved like any
    // other value.
    suspend fun saveRating(productId: String, rating: Int?) {
        val isLoggedIn = preferences.isLoggedIn()
        if (isLoggedIn) {
            if (rating == null) {
                apiService.deleteRating(productId)
            } else {
                apiService.saveRating(productId, rating)
            }
            database.ratingDao().delete(productId)
            refreshRatings()
        } else {
            if (rating == null) {
                database.ratingDao().delete(productId)
            } else {
                database.ratingDao().insertOrUpdate(
                    rating = PersistedRating(
                        productId = productId,
                        rating = rating,
                        modified = Instant.now()
                    )
                )
            }
        }
    }
}
