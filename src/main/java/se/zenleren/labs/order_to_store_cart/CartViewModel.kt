/*
 * Turns the cart repository's tracking steps into a UI state for a cart screen. The cart flow is
 * combined with the store statuses posted to eventBus. A loaded cart with items becomes a Content
 * state, and its items are split into regular, prepaid and invalid lists only when the cart has a
 * store. Each result is written to cartState, which starts as Loading and is read through state.
 */
package se.zenleren.labs.order_to_store_cart

import androidx.activity.n_2
import androidx.compose.ui.platform.h0_2
import androidx.lifecycle.ViewModel
import bg.Analytics
import com.google.android.gms.internal.mlkit_vision_barcode.e8_2
import com.google.android.gms.internal.mlkit_vision_barcode.z3_2
import com.google.android.gms.internal.mlkit_vision_common.m1_2
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.z0_2
import lk.CartRepository
import lk.CartRepository.TrackingStep
import mk.StoreState
import mk.UiState
import pl.SiteRepository

class CartViewModel(
    private val cartRepository: CartRepository,
    private val siteRepository: SiteRepository,
    private val analytics: Analytics
): ViewModel() {

    /**
     * Holds the latest store status; the type is nullable so that null can stand for "no status
     * yet".
     */
    val eventBus = h0_2.b<StoreStatus?>(1, 0, null, 6)
    val events = eventBus.asSharedFlow()

    enum class StoreStatus {
        NoValidItems, NoStore, Valid, PrePaidStore
    }

    val cartState = e8_2.b<UiState>(UiState.Loading)
    val state = m1_2.g(cartState)

    // Rebuilds the UI state whenever the cart or the store status changes
    init {
        // Combine emits nothing until every source has emitted once, so eventBus is seeded with
        // null to let the cart alone drive the first state.
        m1_2.E(
            combine(cartRepository.cart, eventBus.onStart { emit(null) }) { siteId, storeStatus ->
                when (siteId) {
                    is TrackingStep.Error -> UiState.Error(siteId.exception)
                    TrackingStep.Idle -> UiState.Empty
                    is TrackingStep.Loaded -> {
                        val cart = siteId.cart
                        if (cart.items.isEmpty()) {
                            UiState.Empty
                        } else {
                            // The store check reads cart.store, but the id comes from storeId; a
                            // null storeId becomes 0.
                            val storeState = if (cart.store != null) {
                                StoreState.Store(
                                    cart.storeName,
                                    cart.storeId ?: 0,
                                    cart.storeAddress
                                )
                            } else {
                                // The flag is true only when the latest posted status is NoStore.
                                StoreState.NoStore(storeStatus == StoreStatus.NoStore)
                            }
                            // Counts every item, including invalid and prepaid ones. For example,
                            // quantities 2 and 3 give 5.
                            val quantity = cart.items.sumOf { it.quantity }
                            val isStore = storeState is StoreState.Store
                            // With a store, items A (valid), B (valid, prepaid) and C (invalid)
                            // split into [A], [B] and [C]. Without a store, all three stay in
                            // items, and the other lists are empty.
                            val items =
                                if (isStore) cart.items.filter { it.isValid && !it.isPrePaid } else cart.items
                            val prepaid =
                                if (isStore) cart.items.filter { it.isValid && it.isPrePaid } else listOf()
                            val invalid =
                                if (isStore) cart.items.filter { !it.isValid } else listOf()
                            UiState.Content(
                                quantity = quantity,
                                storeName = cart.displayName,
                                storeAddress = cart.displayAddress,
                                storeId = cart.storeId,
                                storeState = storeState,
                                items = items.map { item -> n_2.b(item) },
                                prePaidItems = prepaid.map { item -> n_2.b(item) },
                                invalidItems = invalid.map { item -> n_2.b(item) }
                            )
                        }
                    }
                }
            }
                .onStart { emit(UiState.Loading) }
                .onEach { cartState.value = it },
            z3_2.z(this)
        )
    }

    // Latest loaded cart
    val cart = m1_2.L(
        cartRepository.cart
            .filterIsInstance<TrackingStep.Loaded>()
            .map { it.cart },
        z3_2.z(this),
        z0_2.a_2.a,
        null
    )
}
