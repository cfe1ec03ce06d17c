/*
 * Shows one store's details and a product's stock at that store as a fullscreen dialog opened for
 * a store id. The id comes from the arguments set by newInstance. onViewCreated asks the view
 * model to fetch the stock balance, then collects two flows keyed by that id: one feeds bindStore
 * and one feeds bindProduct. The view model is obtained with the parent fragment as its owner, so
 * this dialog shares that screen's view model and must be shown from within a fragment.
 */
package se.zenleren.feature.details.store

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import com.melsanor.apputils.appcompat.ui.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import se.zenleren.common.analytics.ContactChoice
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.common.extension.bindLottieAnimation
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.showCallDialog
import se.zenleren.common.ui.FullscreenDialogFragment
import se.zenleren.common.ui.SuccessDialogFragment
import se.zenleren.feature.details.ProductDetailsViewModel
import se.zenleren.feature.details.ProductDetailsViewModelImpl
import se.zenleren.feature.details.R
import se.zenleren.feature.details.StoreData
import se.zenleren.feature.details.databinding.FragmentStoreDetailsForProductBinding

class StoreDetailsForProductFragment : FullscreenDialogFragment() {

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ProductDetailsViewModel
    private val binding by viewBinding(FragmentStoreDetailsForProductBinding::bind)

    /**
     * Set in onViewCreated before any collector starts, because bindStore and the save click
     * handler both use it.
     */
    private lateinit var animationDrawable: LottieDrawable

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that analytics and viewModelFactory are set
        // before any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentStoreDetailsForProductBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationDrawable = binding.save.bindLottieAnimation(R.raw.star_32)
        // requireParentFragment throws if this dialog has no parent fragment.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(ProductDetailsViewModelImpl::class.java)

        binding.toolbar.setNavigationOnClickListener {
            dismissAllowingStateLoss()
        }

        // The double-bang throws if the fragment was built without newInstance and so has no store
        // id argument.
        val storeId = arguments?.getString(EXTRA_STORE_ID)!!

        viewModel.fetchStockBalance(storeId)
        collectFlow(viewModel.storeDataFlow(storeId)) { bindStore(it) }
        collectFlow(viewModel.productWithStockFlow(storeId)) {
            bindProduct(it.productDetails, it.stockBalance)
        }
    }

    private fun bindStore(storeData: StoreData) {
        binding.save.apply {
            isSelected = storeData.isSaved
            // An unsaved store resets the star to its first frame. A saved store jumps to the last
            // frame only when no animation is running. That way, the play started by tapping save
            // finishes instead of being cut short when the updated StoreData arrives.
            if (!isSelected) {
                animationDrawable.progress = 0f
            } else if (!animationDrawable.isAnimating) {
                animationDrawable.progress = 1f
            }
        }
        // The listener is replaced on every emission and captures that emission's storeData, so a
        // tap toggles based on the most recently bound saved state.
        binding.save.setOnClickListener {
            if (storeData.isSaved) {
                animationDrawable.cancelAnimation()
                animationDrawable.progress = 0f
                viewModel.removeSavedStore(ZenlerenAnalytics.ScreenOrigin.PRODUCT_DETAILS_STOCK, storeData.id)
            } else {
                animationDrawable.playAnimation()
                viewModel.saveStore(ZenlerenAnalytics.ScreenOrigin.PRODUCT_DETAILS_STOCK, storeData.id)
                // The confirmation appears only when saving, not when removing.
                getStoreSavedConfirmationDialog().show(childFragmentManager)
            }
        }

        binding.name.text = storeData.name
        binding.address.text = storeData.address

        binding.openInfo.apply {
            setText(if (storeData.isOpenToday) R.string.general_storeOpenToday_label else R.string.general_storeClosedToday_label)
            isEnabled = storeData.isOpenToday
        }
        binding.openingHours.bindOpeningHours(storeData.openingHours)

        // Without a phone number, the whole call group is hidden and the phone number text and
        // call button are left unset.
        binding.callGroup.isGone = storeData.phoneNumber == null
        storeData.phoneNumber?.let { phoneNumber ->
            binding.phoneNumber.text = phoneNumber
            binding.call.apply {
                setText(R.string.stores_callStore_label)
                setOnClickListener {
                    requireContext().showCallDialog(phoneNumber) {
                        // Analytics is passed as the callback to showCallDialog rather than logged
                        // on the tap itself.
                        analytics.logContact(ContactChoice.PhoneStore(storeData.name))
                    }
                }
            }
        }
    }

    private fun bindProduct(productDetails: ProductDetails, stockBalance: StockBalance) {
        binding.productAndStock.bind(stockBalance, productDetails)
    }

    /**
     * A SuccessDialogFragment already in the child manager under this tag is reused before a new
     * one is created.
     */
    private fun getStoreSavedConfirmationDialog(): SuccessDialogFragment =
        childFragmentManager.findFragmentByTag("SuccessDialogFragment") as? SuccessDialogFragment ?: SuccessDialogFragment.newInstance(
            getString(R.string.stores_saveStoreConfirmationDialog_text)
        )

    fun show(manager: FragmentManager) {
        // showNow commits the transaction synchronously, so the dialog is added under TAG before
        // this returns.
        showNow(manager, TAG)
    }

    companion object {
        const val TAG = "STORE_DETAILS_FOR_PRODUCT_FRAGMENT"

        private const val EXTRA_STORE_ID = "EXTRA_STORE_ID"

        /**
         * This is the way to create the fragment, because onViewCreated requires the store id
         * argument stored here.
         */
        fun newInstance(storeId: String) = StoreDetailsForProductFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_STORE_ID, storeId)
            }
        }
    }
}
