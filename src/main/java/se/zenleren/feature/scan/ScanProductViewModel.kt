/*
 * Turns a scanned barcode into screen state. Each detection sets Loading, looks up the product by
 * that barcode as GTIN through the repository, then publishes ProductFound or Error through a
 * read-only StateFlow that starts as Waiting. Failures are mapped to ZenlerenApiException, and
 * only a not-found failure thrown by the request is reported to analytics.
 */
package se.zenleren.feature.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.feature.scan.api.ScanRepository
import se.zenleren.network.datamodels.ProductWithGtinEntity
import se.zenleren.network.utils.ZenlerenApiException

class ScanProductViewModel @Inject constructor(
    private val scanRepository: ScanRepository
) : ViewModel() {

    /**
     * This field is injected after construction and read only in the catch path, so it must be set
     * before any lookup can fail as not found.
     */
    @Inject
    lateinit var analytics: ZenlerenAnalytics

    var isFlashOn: Boolean = false

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Waiting)
    val state: StateFlow<State> = _state

    fun onBarcodeDetected(barcodeValue: String) {
        viewModelScope.launch {
            _state.value = State.Loading

            try {
                val productEntity = scanRepository.getProductWithGtin(barcodeValue)

                // A response that lacks either id is treated as not found, but unlike the catch
                // path it is not logged to analytics.
                if (productEntity.productId != null && productEntity.productNumber != null) {
                    _state.value = State.ProductFound(productEntity, barcodeValue)
                } else {
                    _state.value = State.Error(ZenlerenApiException.NotFoundError)
                }
            } catch (e: Exception) {
                val apiException = ZenlerenApiException.createFromThrowable(e)
                if (apiException == ZenlerenApiException.NotFoundError) {
                    analytics.logScanBarcodeMissing(barcodeValue)
                }
                _state.value = State.Error(apiException)
            }
        }
    }

    sealed class State {
        object Waiting : State()
        object Loading : State()
        data class ProductFound(val product: ProductWithGtinEntity, val gtin: String) : State()
        data class Error(val e: ZenlerenApiException) : State()
    }
}
