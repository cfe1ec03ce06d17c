/*
 * Hosts the store picker fragment and returns to the caller once a store is chosen. It reads its
 * setup from intent extras: an order-to-store flag, a required StoreScreenOrigin and an optional
 * analytics product id. A normal selection hands its work to StoreSelectionJob in the view model's
 * scope. An order-to-store selection logs an analytics event and writes the choice straight into
 * the store repository. Both paths then set RESULT_OK with the incoming intent and finish.
 */
package se.zenleren.component.storepicker

import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope

import analytics.Analytics
import analytics.AnalyticsParams.PreviousState
import analytics.AnalyticsParams.StoreScreenOrigin
import analytics.SelectionMethod

import common.BaseActivity

import databinding.ActivityStorePickerBinding

import kotlinx.coroutines.launch

import se.zenleren.common.datamodels.AssortmentType

import storepicker.R

import storepickermodel.StorePickerViewModel
import storepickermodel.StoreSelectionJob

import storepickerui.StorePickerFragment
import storepickerui.StorePickerListener

class StorePickerActivity : BaseActivity(), StorePickerListener {

    private val viewModel by viewModels<StorePickerViewModel>()
    private lateinit var binding: ActivityStorePickerBinding

    /**
     * Read from the intent on every access, and false when the extra is missing.
     */
    override val isOrderToStore: Boolean
        get() = intent.getBooleanExtra("EXTRA_IS_ORDER_TO_STORE", false)

    /**
     * Throws IllegalArgumentException when the origin extra is absent or is not a
     * StoreScreenOrigin, so every caller must supply it.
     */
    override fun storeScreenOrigin() = (
            intent.getSerializableExtra("EXTRA_ORIGIN")
                    as? StoreScreenOrigin ?: throw IllegalArgumentException("Invalid origin")
            )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorePickerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Using replace keeps a single picker fragment in the container, even when the activity is
        // recreated and an earlier fragment has been restored.
        supportFragmentManager.commit {
            replace(R.id.fragment_container, StorePickerFragment.newInstance(this@StorePickerActivity))
        }

        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onStoreSelected(
        storeId: String,
        storeName: String,
        storeScreenOrigin: StoreScreenOrigin,
        isOrderable: Boolean,
        method: SelectionMethod,
    ) {
        val storePickerViewModel = viewModel

        // The job runs asynchronously, and the activity sets its result and finishes without
        // waiting for it.
        storePickerViewModel.viewModelScope.launch(
            block = StoreSelectionJob(
                storePickerViewModel,
                storeScreenOrigin,
                storeName,
                isOrderable,
                method,
                storeId,
                null
            )
        )

        // The incoming intent is handed back as the result data.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onOrderToStoreSelected(
        storeId: String,
        storeName: String,
        storeCity: String,
        storeScreenOrigin: StoreScreenOrigin,
        isOrderable: Boolean,
    ) {
        val storePickerViewModel = viewModel
        val openingLineAtInitialStoreFirstPage =
            intent.getStringExtra("EXTRA_ANALYTICS_PRODUCT_ID")
        val storeRepository = storePickerViewModel.storeRepository

        // An Everything assortment counts as no store selected, and any other type as a store
        // already selected. This is read before the assortment is overwritten below, so it
        // reflects the state before this choice.
        val previousState = if (storeRepository.assortmentType.value is AssortmentType.Everything) {
            PreviousState.NoStoreSelected
        } else {
            PreviousState.StoreSelected
        }

        val bundle = Bundle()
        bundle.putString("previous_state", previousState.value)
        bundle.putString("store_screen_origin", storeScreenOrigin.key)
        // product_id is logged only when the caller passed the analytics extra.
        if (openingLineAtInitialStoreFirstPage != null) {
            bundle.putString("product_id", openingLineAtInitialStoreFirstPage)
        }
        Analytics.logEvent("select_store_to_order", bundle)

        // Clears any pending store, then makes the chosen store the order-to-store assortment
        // along with its name, orderability and city.
        storeRepository.pendingStore.value = null
        storeRepository.assortmentType.value =
            AssortmentType.OrderToStore(storeId, storeName, isOrderable, storeCity)

        setResult(RESULT_OK, intent)
        finish()
    }
}
