/*
 * Logs the throwable with Timber, then emits a ProductDetailsState.Error holding
 * ZenlerenApiException.createFromThrowable of it to the receiving collector.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

private suspend inline fun FlowCollector<ProductDetailsViewModelImpl.ProductDetailsState>.emitProductDetailsError(
    error: Throwable
) {
    Timber.e(error)
    emit(
        ProductDetailsViewModelImpl.ProductDetailsState.Error(
            ZenlerenApiException.createFromThrowable(error)
        )
    )
}
