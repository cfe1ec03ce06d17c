@file:JvmName("ApiSingles")

package com.melsanor.apputils.network.api

import com.melsanor.apputils.network.api.ApiResponse.Success

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result

/**
 * Wrap the result in a [Single] in an [ApiResponse]. The [transformer] will take care of
 * making the received response into a [ApiResponse] object. The [valueMapper] function will
 * convert the retrieved result value into the wanted value to be stored in the [ApiResponse]
 * object.
 */
fun <U, D> Single<Result<U>>.wrapApiResponse(
    transformer: ApiResponseTransformer<U>,
    valueMapper: (U) -> D
): Single<ApiResponse<D?>> =
    this
        .compose(transformer)
        .map { original ->
            if (original is Success) {
                // The mapper runs only on non-null data; a null body stays null instead of being
                // passed to valueMapper.
                original.withData(original.data?.let(valueMapper))
            } else {
                // Error is ApiResponse<Nothing>, so this cast only changes the static type.
                @Suppress("UNCHECKED_CAST")
                (original as ApiResponse<D?>)
            }
        }

/**
 * Map the value of the [Success] of the [ApiResponse] in the [Single] on success
 * @param mapper The function to transform the contained result
 * @return A new [Single]'s [ApiResponse] [Success] containing the mapped result if the
 * [Success] was present in the retrieved [ApiResponse]
 */
fun <T, R> Single<ApiResponse<T>>.mapResult(
    mapper: (Success<T>) -> R
): Single<ApiResponse<R>> =
    map { original ->
        if (original is Success) {
            // Unlike wrapApiResponse, the mapper receives the whole Success, including when its
            // data is null.
            original.withData(mapper(original))
        } else {
            @Suppress("UNCHECKED_CAST")
            (original as ApiResponse<R>)
        }
    }

/**
 * Wrap the result in a [Single] in an [ApiResponse]. The [transformer] will take care of
 * making the received response into a [ApiResponse] object. The [valueMapper] function will
 * convert the retrieved resulting list values into the wanted value to be stored in the
 * [ApiResponse].
 *
 * @param transformer The transformer to use in order to transform the received response into a
 * [ApiResponse] object.
 * @param valueMapper The function to transform the received list items into the wanted ones. Note
 * that null values will be keeped
 * @return An [ApiResponse] of nullable values
 */
fun <UT, U : List<UT>, D> Single<Result<U>>.wrapApiResponseOfList(
    transformer: ApiResponseTransformer<U>,
    valueMapper: (UT) -> D
): Single<ApiResponse<List<D>?>> =
    this
        .compose(transformer)
        .map { original ->
            if (original is Success<U>) {
                // Items are mapped one by one; a null list stays null rather than becoming an
                // empty list.
                original.withData(original.data?.map(valueMapper))
            } else {
                @Suppress("UNCHECKED_CAST")
                (original as ApiResponse<List<D>?>)
            }
        }

/**
 * Handles a successful result list (from an api call) that is empty - set the result to an
 * empty list
 */
fun <T> Single<ApiResponse<List<T>>>.emptyResultToList() =
    map { list ->
        if (list is Success) {
            // A null list becomes an empty list, so downstream code never sees null data on
            // success.
            list.withData(
                list.data ?: listOf()
            )
        } else {
            // Errors pass through unchanged.
            list
        }
    }

/**
 * Handles a successful [ApiResponse] that is empty by throwing an error of the type returned in
 * the [errorCreator] on the [Single] stream
 */
fun <T> Single<ApiResponse<T>>.emptyResultToError(errorCreator: (Success<*>) -> Throwable) =
    map { response ->
        if (response is Success) {
            // Non-null data is kept; null data throws the created error, which the Single emits as
            // onError.
            response.data?.let {
                response.withData(it)
            } ?: throw errorCreator(
                response
            )
        } else {
            response
        }
    }

/**
 * Handles a successful [ApiResponse] that is empty by letting the provided [defaultValueCreator]
 * function set a new result value
 */
fun <T> Single<ApiResponse<T>>.emptyResultToDefault(
    defaultValueCreator: (
        Success<*>
    ) -> T
) =
    map { response ->
        if (response is Success) {
            // defaultValueCreator is called only when data is null.
            response.withData(
                response.data ?: defaultValueCreator(response)
            )
        } else {
            response
        }
    }
