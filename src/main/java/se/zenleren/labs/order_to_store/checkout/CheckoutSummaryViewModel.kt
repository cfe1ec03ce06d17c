/*
 * Builds the checkout summary screen's state from the login state, the loaded cart, contact
 * details entered in checkout and the checkout status, and logs one begin_checkout analytics event
 * when it is created. A login state, or a refresh signal, leads to a user fetch whose result feeds
 * userState. viewState switches on that result: a logged-in user combines the cart summary,
 * screenState and loadingState into Content or Empty, while the other outcomes show Loading. An
 * Error or LoggedOut result emits refreshTrigger, which makes userState re-evaluate the current
 * login state. Any emitted Content also sets the labs preference that checkout has started.
 */
package se.zenleren.labs.order_to_store.checkout

import account.AccountRepository
import analytics.Analytics
import android.os.Bundle
import androidx.activity.n_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.e0_2
import androidx.lifecycle.viewModelScope
import contact.CheckoutState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import labs.LabsManager
import labs.LabsPreferences
import logging.Logger
import order.CheckoutRepository
import order.CheckoutStatus
import order.CheckoutViewState
import order.UserState
import preferences.LoginState
import preferences.UserPreferences
import repository.CartRepository

class CheckoutSummaryViewModel(
    private val cartRepository: CartRepository,
    private val checkoutRepository: CheckoutRepository,
    private val analytics: Analytics,
    private val labsManager: LabsManager,
    private val labsPreferences: LabsPreferences,
    accountRepository: AccountRepository,
    zenlerenPreferences: UserPreferences,
) : ViewModel() {

    private val loadingState = MutableStateFlow<CheckoutState?>(null)

    /**
     * Replay of 1 lets a re-subscribing combine see the last refresh signal, so a later login
     * change is not held back waiting for a new one.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    /**
     * The onStart emission gives combine a first value, so the login state is handled without
     * waiting for any refresh.
     */
    private val userState = combine(zenlerenPreferences.loginState, refreshTrigger.onStart { emit(Unit) }) { loginState, _ -> loginState }
        .flatMapLatest { loginState ->
            flow {
                // Login states other than the two handled emit nothing, so userState keeps its
                // previous value.
                when (loginState) {
                    // Loading is emitted before the fetch, so a retry after Error goes Error,
                    // Loading, Error rather than repeating an equal value that stateIn would drop.
                    LoginState.LOGGED_IN -> try {
                        emit(UserState.Loading)
                        val user = accountRepository.fetchUser()
                        emit(UserState.LoggedIn(user))
                    } catch (e: Exception) {
                        Logger.error(e)
                        emit(UserState.Error)
                    }
                    LoginState.LOGGED_OUT -> emit(UserState.LoggedOut)
                    else -> Unit
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UserState.Loading)

    // Loaded cart, reduced to the items that are available
    private val cartSummary = cartRepository.cartState
        .map { (it as? CartRepository.CartState.Loaded)?.cart }
        .distinctUntilChanged()
        .map { cart -> cart?.copy(items = cart.items.filter { it.available }) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val viewState = userState
        .flatMapLatest { state ->
            when (state) {
                is UserState.LoggedIn -> combine(cartSummary, screenState, loadingState) { cart, status, contactDetails ->
                    if (cart != null && cart.items.isNotEmpty()) {
                        // A null pickup name falls back to the cart address.
                        val storeName = cart.pickupName ?: cart.address
                        val items = cart.items.map { n_2.b(it) }
                        // Contact details entered in checkout take precedence over the profile's
                        val contact = if (contactDetails != null) {
                            CheckoutViewState.Content.Contact(
                                state.user.fullName,
                                contactDetails.email,
                                contactDetails.phoneNumber,
                            )
                        } else {
                            // Missing profile email or phone become empty strings, so Contact
                            // always gets non-null text.
                            CheckoutViewState.Content.Contact(
                                state.user.fullName,
                                state.user.email ?: "",
                                state.user.phoneNumber ?: "",
                            )
                        }
                        CheckoutViewState.Content(
                            storeName,
                            cart.pickupDate,
                            cart.pickupTime,
                            cart.leadTimeDays,
                            items,
                            contact,
                            status,
                        )
                    } else {
                        // This branch covers both no loaded cart and a cart whose items are all
                        // unavailable, because cartSummary has already filtered them out. For
                        // example, a cart with 2 items that are both unavailable becomes
                        // Empty(status).
                        CheckoutViewState.Empty(status)
                    }
                }
                UserState.Error, UserState.LoggedOut -> {
                    // Emitting here re-runs the login handling, so a failed fetch is tried again
                    // while the screen shows Loading.
                    refreshTrigger.emit(Unit)
                    flowOf(CheckoutViewState.Loading)
                }
                UserState.Loading -> flowOf(CheckoutViewState.Loading)
            }
        }
        .onStart { emit(CheckoutViewState.Loading) }
        .onEach {
            // The flag is set again on every Content emission, not only the first one.
            if (it is CheckoutViewState.Content) {
                labsPreferences.hasStartedCheckout = true
            }
        }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * With no replay, events emitted while nothing is collecting are dropped.
     */
    private val navigationEvents = MutableSharedFlow<Unit>()
    val navigationFlow: SharedFlow<Unit> = navigationEvents

    /**
     * This state is read by viewState's combine as the status that is passed into Content and
     * Empty.
     */
    val screenState = MutableStateFlow<CheckoutStatus>(CheckoutStatus.Idle)

    init {
        viewModelScope.launch {
            // Suspends until the repository first reports a Loaded cart. The unavailable count is
            // taken from this unfiltered cart.
            val loaded = cartRepository.cartState.filterIsInstance<CartRepository.CartState.Loaded>().first()
            val unavailablePositionsCount = (loaded?.cart?.items ?: emptyList()).count { !it.available }

            // If the filtered summary is still null at this point, no event is logged.
            val cartSummary = cartSummary.first()
            if (cartSummary != null) {
                val items = cartSummary.items.map {
                    Analytics.Item(
                        it.id,
                        it.name ?: "",
                        it.category,
                        it.variant ?: "",
                        it.quantity,
                        it.price ?: 0.0,
                    )
                }
                val itemBundles = items.map { item ->
                    Bundle().apply {
                        putString("item_id", item.id)
                        putString("item_name", item.name)
                        // A missing category is sent as "Unknown".
                        putString("item_category", item.category ?: "Unknown")
                        putString("item_variant", item.variant)
                        putLong("quantity", item.quantity)
                        putDouble("price", item.price)
                    }
                }.toTypedArray()
                val bundle = Bundle().apply {
                    // For example, a cart of 3 items with 1 unavailable gives a count of 1, while
                    // the items array holds 2.
                    putInt("product_unavailable_count", unavailablePositionsCount)
                    putString("affiliation", "mobile_app_labs")
                    putDouble("value", cartSummary.totalPrice)
                    putString("currency", "SEK")
                    putParcelableArray("items", itemBundles)
                }
                // The safe call skips logging when x is null.
                e0_2.x?.logEvent("begin_checkout", bundle)
            }
        }
    }
}
