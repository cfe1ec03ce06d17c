/*
 * Shows search results in a RecyclerView whose state lives in a SearchViewModel scoped to the
 * parent fragment. onViewCreated builds the adapter from the view model's current values, routes
 * row and header clicks to view model actions or bottom-sheet dialogs, then collects the view
 * model's streams into the adapter. A SearchResultParameter in the arguments starts one search and
 * is then cleared. The store picker goes through Navigator, and a successful pick closes the
 * assortment sheet.
 */
package se.zenleren.feature.search.results

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.analytics.SearchEvent
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.ui.ProductCardView
import se.zenleren.common.ui.SortDialogFragment
import se.zenleren.common.util.Navigator
import se.zenleren.feature.assortment.AssortmentPickerDialogFragment
import se.zenleren.feature.details.ProductDetailsActivity
import se.zenleren.feature.search.SearchViewModel
import se.zenleren.feature.search.databinding.SearchResultsFragmentBinding
import se.zenleren.feature.search.results.filter.FilterFragment
import se.zenleren.feature.search.startNewSearch

class SearchResultsFragment : BaseFragment() {

    /**
     * The viewModels delegate reads this factory only on first access in onViewCreated, so it must
     * be injected before then.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analytics: ZenlerenAnalytics
    @Inject lateinit var navigator: Navigator

    // Shared with the parent search fragment
    private val viewModel by viewModels<SearchViewModel>({ requireParentFragment() }) { viewModelFactory }

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchResultsFragmentBinding

    private lateinit var resultsAdapter: SearchResultsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchResultsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.searchInput.setOnClickListener {
            startNewSearch()
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, OnApplyWindowInsetsListener { v, insets ->
            v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
            insets
        })

        // Seeding the adapter with each stream's current value lets the first layout match the
        // view model before any collector runs. The last argument handles quick-filter taps.
        resultsAdapter = SearchResultsAdapter(
            requireContext(),
            viewModel.headerData.value,
            viewModel.viewType.value,
            viewModel.sortLabel.value,
            viewModel.assortmentType.value,
            {
                // Analytics are recorded only when a quick filter is switched on, but
                // updateFilters receives the change in both directions.
                if (it.isActive) {
                    analytics.searchEvent = SearchEvent.QUICK_FILTER
                    analytics.selectedFilter = Filter(it.filterId, listOf(it.value))
                }

                viewModel.updateFilters(it)
            })

        // The cast below assumes the default animator type. Turning off change animations means
        // rows updated in place by the collectors are rebound without a cross-fade.
        binding.results.adapter = resultsAdapter
        (binding.results.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Handlers are matched by view id inside adapter rows, so the ids must exist in the row
        // layouts the adapter inflates.
        resultsAdapter.apply {
            setClickListener(se.zenleren.feature.search.R.id.tap_area) {
                viewModel.toggleViewType()
            }

            setClickListener(se.zenleren.feature.search.R.id.sort) {
                showSortDialog()
            }

            setClickListener(se.zenleren.feature.search.R.id.filter) {
                showFilterDialog()
            }

            setItemClickListener {
                // Taps on header or status rows are ignored; only product rows open details.
                if (it is SearchResultsAdapter.SearchResultViewHolder) {
                    showDetails(it.productItem)
                }
            }
            setClickListener(se.zenleren.feature.search.R.id.retry) {
                viewModel.retry()
            }
            setClickListener(se.zenleren.feature.search.R.id.clear_action) {
                performSearchForEverything()
            }
            setClickListener(se.zenleren.feature.search.R.id.no_hits_altenative_query_label) {
                viewModel.useAlternativeQuery()
            }

            setClickListener(se.zenleren.feature.search.R.id.layout_assortment) {
                showAssortmentPickerDialog()
            }
        }

        // Each view model stream maps to one adapter update: results go through submitList, and
        // the rest adjust header, layout, sort label and ratings.
        collectFlow(viewModel.searchResults) {
            resultsAdapter.submitList(it)
        }
        collectFlow(viewModel.assortmentType) {
            resultsAdapter.updateAssortmentType(it)
        }
        collectFlow(viewModel.headerData) {
            resultsAdapter.updateHeaderData(it)
        }
        collectFlow(viewModel.viewType) {
            resultsAdapter.toggleViewType(it)
        }
        collectFlow(viewModel.sortLabel) {
            resultsAdapter.updateSortLabel(it)
        }
        collectFlow(viewModel.commentsAndRating) {
            resultsAdapter.submitCommentsAndRatings(it)
        }

        (arguments?.getParcelable<Parcelable>(ARG_PARAMETER) as? SearchResultParameter)?.let {
            // Runs the search with the query, the filters and the taste-profile flag. The filter
            // sheet is opened only if showFiltersOnStart is set, with the id of the filter to
            // focus on.
            viewModel.performSearch(it.query, it.filters, it.isFromTasteProfile)
            if (it.showFiltersOnStart) {
                showFilterDialog(it.focusedFilterId)
            }

            // Reset params
            arguments?.putParcelable(ARG_PARAMETER, null)
        }
    }

    /**
     * A null query with an empty filter list asks for unrestricted results. The clear action in
     * the results list calls this.
     */
    private fun performSearchForEverything() {
        viewModel.performSearch(null, emptyList())
    }

    /**
     * The sheet is shown through childFragmentManager, so this fragment owns it. A null id means
     * no filter is focused.
     */
    private fun showFilterDialog(focusedFilterId: String? = null) {
        FilterFragment.newInstance(focusedFilterId).show(childFragmentManager, "FilterBottomSheetDialog")
    }

    /**
     * The SORT event is set before either branch. A null choice means the user reset sorting, and
     * any other choice applies its field and direction.
     */
    private fun showSortDialog() {
        SortDialogFragment.newInstance(viewModel.currentSortBy,viewModel.currentSortDirection, viewModel.sortChoiceItems, {
            analytics.searchEvent = SearchEvent.SORT
            if (it == null) {
                viewModel.resetSortChoice()
            } else {
                viewModel.sort(it.sortBy, it.sortDirection)
            }
        }).show(childFragmentManager, "SortBottomSheetDialog")
    }

    private fun showAssortmentPickerDialog() {
        // When the view model says to skip it, the sheet is bypassed and the store picker opens
        // directly. Otherwise the sheet calls startStorePicker itself.
        if (!viewModel.getSkipAssortmentPicker()) {
            AssortmentPickerDialogFragment.newInstance(ZenlerenAnalytics.ScreenOrigin.RESULT_STORE_SHEET, ::startStorePicker)
                .show(childFragmentManager, "StoreBottomSheetDialog")
        } else {
            startStorePicker()
        }
    }

    private fun startStorePicker() {
        // Passing this fragment routes the picker's result back to onActivityResult below.
        navigator.navigateToStorePicker(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The lookup uses the same tag as showAssortmentPickerDialog. dismissAllowingStateLoss
        // avoids the exception a plain dismiss throws when state has already been saved.
        if (requestCode == navigator.storePickerRequestId && resultCode == Activity.RESULT_OK) {
            (childFragmentManager.findFragmentByTag("StoreBottomSheetDialog") as? BottomSheetDialogFragment)
                ?.dismissAllowingStateLoss()
        }
    }

    /**
     * The BasicProductInfo of title, subtitle and category goes along with the id and product
     * number.
     */
    private fun showDetails(product: ProductCardView.ProductItem) {
        startActivity(
            ProductDetailsActivity.createIntent(
                requireContext(),
                product.id,
                product.productNumber,
                ProductDetailsActivity.BasicProductInfo(product.title, product.subtitle, product.category)
            )
        )
    }

    companion object {
        private const val ARG_PARAMETER = "parameter"

        /**
         * onViewCreated reads the argument back with a safe cast, so a missing or differently
         * typed value skips the initial search.
         */
        fun newInstance(
            parameter: SearchResultParameter
        ): SearchResultsFragment {
            val fragment = SearchResultsFragment()
            fragment.arguments = bundleOf(ARG_PARAMETER to parameter)

            return fragment
        }
    }
}
