/*
 * Shows the products of one list and lets the user sort them, pick a store, open product details,
 * select and delete products, and rename, share or delete the whole list. The view model's flows
 * are collected in onViewCreated and feed the adapter, the toolbar and the refresh indicator. User
 * actions go back to the view model. Selection mode lives in the adapter, and toggleSelectionMode
 * keeps the back callback, the adapter and the toolbar menu in step, so the adapter must exist
 * before the toolbar is set up.
 */
package se.zenleren.feature.lists.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.melsanor.apputils.common.ui.doOnApplyWindowInsets
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.shareWithChooser
import se.zenleren.common.ui.LoadingModalDialogFragment
import se.zenleren.common.ui.LoadingState
import se.zenleren.common.ui.ProductCardView
import se.zenleren.common.ui.SortDialogFragment
import se.zenleren.common.ui.ZenlerenAlertDialogFragment
import se.zenleren.common.util.Navigator
import se.zenleren.feature.assortment.AssortmentPickerDialogFragment
import se.zenleren.feature.details.ProductDetailsActivity
import se.zenleren.feature.lists.R
import se.zenleren.feature.lists.databinding.FragmentListDetailsBinding
import se.zenleren.feature.lists.ui.UpdateState
import se.zenleren.feature.lists.update.ListUpdateNameFragment
import se.zenleren.network.utils.ZenlerenApiException

class ListDetailsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it may only be read from onCreateView onwards.
     */
    private lateinit var binding: FragmentListDetailsBinding

    @Inject
    lateinit var viewModel: ListDetailsViewModel

    @Inject
    lateinit var navigator: Navigator

    private lateinit var productsAdapter: ListDetailsAdapter

    /**
     * Reads the adapter's state, so reading it before setupProductList throws, because
     * productsAdapter is lateinit.
     */
    private val isSelecting: Boolean
        get() = productsAdapter.isSelecting

    /**
     * Looked up by tag on every read, so it is null whenever no modal with that tag is attached.
     */
    private val loadingModal
        get() = childFragmentManager.findFragmentByTag("LoadingModalDialogFragment") as? LoadingModalDialogFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentListDetailsBinding.inflate(inflater, container, false)
        // Pads the toolbar's top by the status bar height so its content sits below the status
        // bar, and passes the insets on unconsumed.
        binding.toolbar.doOnApplyWindowInsets { v, windowInsets, _ ->
            val statusBarSize = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.updatePadding(top = statusBarSize.top)
            windowInsets
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores view model state before any flow is collected, so the first emissions reflect
        // the restored state.
        viewModel.onRestoreState(savedInstanceState)

        // Must come before setupToolbar, because setupToolbar calls toggleSelectionMode, which
        // uses productsAdapter.
        setupProductList()
        setupToolbar()

        // Registered with the fragment as lifecycle owner, so it is dropped with the fragment; it
        // starts disabled and is enabled only while selecting.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            exitSelectionModeOnBackPressedCallback,
        )

        // The refresh spinner is reset on every emission: it is true only for Loading and false
        // for ViewData or DoNotExist.
        collectFlow(viewModel.viewData) { viewState ->
            binding.swipeRefreshProducts.isRefreshing =
                viewState == ListDetailsViewModelImpl.ViewState.Loading
            when (viewState) {
                is ListDetailsViewModelImpl.ViewState.ViewData -> {
                    // Refreshes menu visibility, which depends on view model flags such as
                    // canShare that may change with new data.
                    updateToolbar()
                    productsAdapter.updateItems(viewState)
                    binding.emptyState.visibility =
                        if (viewState.products.isEmpty()) View.VISIBLE else View.GONE
                }
                is ListDetailsViewModelImpl.ViewState.DoNotExist -> {
                    // The list no longer exists (for example after removeList), so the screen is
                    // left.
                    activity?.onBackPressed()
                }
                else -> {}
            }
        }

        collectFlow(viewModel.updateState) {
            when (it) {
                is UpdateState.Success -> {
                    // A successful update closes the loading modal if one is showing; with no
                    // modal, nothing happens.
                    loadingModal?.showSuccessAndFinish()
                }
                is UpdateState.Error -> {
                    showErrorDialog(it.e)
                }
                else -> Unit
            }
        }

        collectFlow(viewModel.stockBalanceMap) { map: Map<String, StockBalance> ->
            productsAdapter.updateStockBalance(map)
        }

        collectFlow(viewModel.commentsAndRatings) { commentAndRatings ->
            productsAdapter.submitCommentsAndRatings(commentAndRatings)
        }

        // Can override the refreshing value set by the viewData collector; whichever flow emits
        // last decides the spinner.
        collectFlow(viewModel.swipeRefreshState) {
            binding.swipeRefreshProducts.isEnabled = it.enabled
            binding.swipeRefreshProducts.isRefreshing = it.isRefreshing
        }

        collectFlow(viewModel.error) {
            // Every error emission shows an offline snackbar whose action retries the product
            // refresh.
            Snackbar.make(binding.products, R.string.general_offline_label, Snackbar.LENGTH_LONG)
                .setAnchorView(R.id.navigation)
                .setAction(R.string.general_offline_action) { viewModel.refreshProducts() }
                .show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the view model add its own state to the same bundle that onRestoreState later
        // reads.
        viewModel.onSaveInstanceState(outState)
    }

    private fun setupProductList() {
        // The callback refreshes the title when the adapter reports a change, keeping the selected
        // count current.
        productsAdapter = ListDetailsAdapter(requireContext()) { updateToolbarTitle() }

        productsAdapter.setItemClickListener {
            when (it) {
                is ProductViewHolder -> {
                    // Selection is checked first, so expired products can still be selected and
                    // deleted while in selection mode.
                    when {
                        isSelecting -> {
                            productsAdapter.toggleSelection(it.productItem.productNumber)
                        }
                        it.isExpired -> {
                            showExpiredProductDialog()
                        }
                        else -> {
                            showDetails(it.productItem)
                        }
                    }
                }
            }
        }

        productsAdapter.setItemLongClickListener {
            when (it) {
                is ProductViewHolder -> {
                    // A long press enters selection mode with the pressed item already selected;
                    // while already selecting, it is consumed without change.
                    if (!isSelecting) {
                        toggleSelectionMode(true)
                        productsAdapter.toggleSelection(it.productItem.productNumber)
                    }
                    true
                }
                else -> false
            }
        }

        productsAdapter.setClickListener(R.id.sort) { showSortDialog() }
        productsAdapter.setClickListener(R.id.tap_area) { productsAdapter.toggleViewType() }
        productsAdapter.setClickListener(R.id.layout_assortment) { showStoreDialog() }

        binding.products.apply {
            adapter = productsAdapter
            // Each scroll re-checks whether the title should show, animating the change.
            setOnScrollChangeListener { _, _, _, _, _ ->
                updateTitleVisibility(true)
            }
        }

        binding.swipeRefreshProducts.setOnRefreshListener {
            viewModel.refreshProducts()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.edit -> {
                    toggleSelectionMode(true)
                    true
                }
                R.id.select_all -> {
                    toggleSelectionMode(true)
                    productsAdapter.selectAll()
                    true
                }
                R.id.change_name -> {
                    renameList()
                    true
                }
                R.id.delete_products -> {
                    deleteSelectedProducts()
                    true
                }
                R.id.delete_list -> {
                    deleteList()
                    true
                }
                R.id.share_list -> {
                    val shareText = viewModel.startShare()
                    // startShare may return null, in which case no chooser is shown.
                    if (shareText != null) shareWithChooser(shareText)
                    true
                }
                else -> false
            }
        }

        // In selection mode the navigation icon acts as cancel; otherwise it goes back.
        binding.toolbar.setNavigationOnClickListener {
            if (isSelecting) {
                toggleSelectionMode(false)
            } else {
                activity?.onBackPressed()
            }
        }

        // Starts outside selection mode so the menu, icon and title match the initial state.
        toggleSelectionMode(false)
    }

    internal fun toggleSelectionMode(isSelecting: Boolean) {
        // With the callback enabled, the system back action leaves selection mode instead of
        // leaving the screen.
        exitSelectionModeOnBackPressedCallback.isEnabled = isSelecting
        productsAdapter.toggleSelectionMode(isSelecting)

        updateToolbar()
    }

    private fun updateToolbar() {
        with(binding.toolbar) {
            // While selecting, only select_all (if showEditMenuItem) and delete_products stay
            // visible; otherwise share, edit, rename and delete list are shown, subject to their
            // flags.
            menu.findItem(R.id.share_list).isVisible =
                viewModel.canShare && !isSelecting
            menu.findItem(R.id.edit).isVisible =
                viewModel.showEditMenuItem && !isSelecting
            menu.findItem(R.id.select_all).isVisible =
                viewModel.showEditMenuItem && isSelecting
            menu.findItem(R.id.change_name).isVisible = !isSelecting
            menu.findItem(R.id.delete_products).isVisible = isSelecting
            menu.findItem(R.id.delete_list).isVisible = !isSelecting

            when {
                isSelecting -> {
                    navigationContentDescription = getString(R.string.general_cancel_action)
                    navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_close_green)
                }
                else -> {
                    navigationContentDescription = getString(R.string.general_navigateBack_altText)
                    navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_left)
                }
            }
        }

        updateToolbarTitle()
    }

    private fun updateToolbarTitle() {
        // Fetched in both modes, but only its size is used, and only while selecting.
        val selectedProducts = productsAdapter.getSelectedProducts()
        // Not animated here, so title changes from menu updates apply at once.
        updateTitleVisibility(false)

        if (isSelecting) {
            val selectedProductCount = selectedProducts.size
            binding.toolbarTitle.text = resources.getQuantityString(
                R.plurals.lists_chosenLists_android_label,
                selectedProductCount,
                selectedProductCount,
            )
        } else {
            binding.toolbarTitle.text = viewModel.listName
        }
    }

    /** Only show the toolbar title when selecting or when the products are scrolled away from the top. */
    private fun updateTitleVisibility(animate: Boolean) {
        // canScrollVertically(-1) is true once the list has scrolled away from the top, so the
        // title shows then or while selecting.
        val makeActive = binding.products.canScrollVertically(-1) || isSelecting
        val isActive = binding.toolbarTitle.isActivated
        // isActivated stores the last decision between calls, so the next call can tell whether
        // the state flipped.
        binding.toolbarTitle.isActivated = makeActive

        val targetAlpha = if (makeActive) 1f else 0f

        // Alpha changes only when the state flips, so the many scroll events don't restart the 200
        // ms fade each time.
        if (isActive != makeActive) {
            when {
                animate -> {
                    binding.toolbarTitle.animate()
                        .alpha(targetAlpha)
                        .setDuration(200)
                        .start()
                }
                else -> {
                    binding.toolbarTitle.alpha = targetAlpha
                }
            }
        }
    }

    private fun showSortDialog() {
        val sortBy = viewModel.currentSortBy
        val sortDirection = viewModel.currentSortDirection

        // The current sort is passed in as the initial choice; a null item leaves the sort
        // unchanged.
        SortDialogFragment.newInstance(sortBy, sortDirection, viewModel.sortChoiceItems) { item ->
            if (item != null) viewModel.sort(item.sortBy, item.sortDirection)
        }.show(childFragmentManager, "SortBottomSheetDialog")
    }

    private fun showStoreDialog() {
        // When the view model asks to skip the assortment sheet, the store picker opens directly.
        if (!viewModel.skipAssortmentPicker) {
            AssortmentPickerDialogFragment.newInstance(
                ZenlerenAnalytics.ScreenOrigin.LIST_DETAILS_STORE_SHEET,
                ::startStorePicker,
            ).show(childFragmentManager, "StoreBottomSheetDialog")
        } else {
            startStorePicker()
        }
    }

    private fun startStorePicker() {
        navigator.navigateToStorePicker(this@ListDetailsFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a successful store pick, the assortment sheet is closed if still shown; allowing
        // state loss avoids a crash if state was already saved.
        if (requestCode == navigator.storePickerRequestId && resultCode == Activity.RESULT_OK) {
            val bottomSheet = childFragmentManager.findFragmentByTag("StoreBottomSheetDialog") as? BottomSheetDialogFragment
            bottomSheet?.dismissAllowingStateLoss()
        }
    }

    private fun renameList() {
        val type = ListUpdateNameFragment.ViewType.UPDATE
        val listName = viewModel.listName
        val listId = viewModel.listId
        ListUpdateNameFragment.newInstance(type, listName, listId).show(childFragmentManager)
    }

    private fun deleteSelectedProducts() {
        val selectedProducts = productsAdapter.getSelectedProducts()
        // The view model is called only when something is selected; selection mode is left in
        // either case.
        if (selectedProducts.isNotEmpty()) {
            viewModel.deleteProducts(selectedProducts)
        }
        toggleSelectionMode(false)
    }

    private fun deleteList() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(resources.getQuantityString(R.plurals.lists_deleteListAlert_label, 1))
            .setMessage(resources.getQuantityString(R.plurals.lists_deleteListAlert_text, 1))
            .setPositiveButton(R.string.general_delete_action) { _, _ ->
                viewModel.removeList()
            }
            .setNegativeButton(R.string.general_cancel_action, null)
            .show()
    }

    private fun showErrorDialog(e: ZenlerenApiException) {
        // Network errors get the offline text; every other API error gets the generic error label.
        val message =
            if (e is ZenlerenApiException.NetworkError) {
                getString(R.string.general_offline_text)
            } else {
                getString(R.string.general_default_error_label)
            }
        // Reuses a modal that is already showing, so errors don't stack a second dialog; otherwise
        // a new error modal is opened with an empty title and subtitle.
        val loadingModal = loadingModal
        if (loadingModal != null) {
            loadingModal.showError(message)
        } else {
            LoadingModalDialogFragment.newInstance("", "", message)
                .show(childFragmentManager, LoadingState.ERROR)
        }
    }

    internal fun showExpiredProductDialog() {
        // Shown instead of opening details when a tapped product is expired and selection mode is
        // off.
        ZenlerenAlertDialogFragment.newInstance(
            getString(R.string.lists_detail_expiredProductAlert_label),
            getString(R.string.lists_detail_expiredProductAlert_text),
        ).show(childFragmentManager)
    }

    internal fun showDetails(product: ProductCardView.ProductItem) {
        // Passes the title, subtitle and category along with the id and number, giving the details
        // screen basic product info up front.
        startActivity(
            ProductDetailsActivity.createIntent(
                requireContext(),
                product.id,
                product.productNumber,
                ProductDetailsActivity.BasicProductInfo(
                    product.title,
                    product.subtitle,
                    product.category,
                ),
            ),
        )
    }

    /**
     * Created disabled; toggleSelectionMode turns it on and off.
     */
    private val exitSelectionModeOnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            toggleSelectionMode(false)
        }
    }

    companion object {
        const val ARG_LIST_ID = "ARG_LIST_ID"

        /**
         * Stores the list id as a Long under ARG_LIST_ID in the fragment's arguments.
         */
        fun newInstance(listId: Long) = ListDetailsFragment().apply {
            arguments = bundleOf(
                ARG_LIST_ID to listId,
            )
        }
    }
}
