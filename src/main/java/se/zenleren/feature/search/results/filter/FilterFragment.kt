/*
 * Shows a full-screen filter dialog for search results, reading and writing filter state through a
 * SearchViewModel owned by the grandparent fragment. Taps in the grid of filter options and in the
 * horizontal row of active filters go to the view model. Its metadata flow rebuilds both lists and
 * relabels the done button, and its progress flow switches between the content, loading and error
 * states. An optional focused filter id from newInstance scrolls the grid to that filter's header
 * on the first metadata emission only. Scrolling the grid slides the active filters row in or out.
 */
package se.zenleren.feature.search.results.filter

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.melsanor.apputils.common.ui.Views
import com.melsanor.apputils.recyclerview.RecyclerViewItemClickListener
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.filterNotNull
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.ui.ErrorView
import se.zenleren.common.ui.FullscreenDialogFragment
import se.zenleren.feature.search.R
import se.zenleren.feature.search.SearchViewModel
import se.zenleren.feature.search.databinding.FragmentFilterBinding
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.feature.search.results.QuickFilterAdapter
import se.zenleren.feature.search.results.SearchDataSource
import se.zenleren.feature.search.results.getCaskValue
import se.zenleren.network.utils.ZenlerenApiException
import javax.inject.Inject

class FilterFragment : FullscreenDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    private lateinit var binding: FragmentFilterBinding
    /**
     * The view model is scoped to the grandparent fragment, so this dialog shares filter state
     * with the screen two levels up; requireParentFragment throws if the fragment is not nested
     * that deep.
     */
    private val viewModel by viewModels<SearchViewModel>({ requireParentFragment().requireParentFragment() }) { viewModelFactory }

    private lateinit var activeFiltersAdapter: QuickFilterAdapter
    /**
     * Guards the one-time scroll to the focused filter, so later metadata emissions do not jump
     * the list back to it.
     */
    private var hasFocusedOnFilter = false

    override fun onAttach(context: Context) {
        // Injection fills viewModelFactory and analytics here, before onViewCreated first reads
        // the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFilterBinding.inflate(inflater, container, false)
        return binding.also { this.binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_PAN pans the window rather than resizing it when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding.close.setOnClickListener { dismissAllowingStateLoss() }

        binding.clearFilters.setOnClickListener { viewModel.clearAllFilters() }
        binding.doneButton.setOnClickListener {
            // Done is ignored while a search is loading; otherwise the dialog closes and the
            // current filters are saved to history.
            if (!viewModel.isLoading()) {
                dismissAllowingStateLoss()
                viewModel.saveFiltersToHistory(requireContext())
            }
        }
        val focusedFilterId = arguments?.getString(EXTRA_FOCUSED_FILTER_ID)

        val context = requireContext()
        // A tapped chip with the cask filter name goes through updateCaskFilter with the value
        // taken by getCaskValue; every other chip goes through updateFilters with true.
        activeFiltersAdapter = QuickFilterAdapter(context, showCount = true) { item ->
            if (item.filterName == FilterName.CASK) {
                viewModel.updateCaskFilter(item.getCaskValue())
            } else {
                viewModel.updateFilters(item, true)
            }
        }
        // Range changes go through updateFiltersDelayed, while single selections go through
        // updateFilters with analytics logging.
        val filterAdapter = FilterAdapter(
            context = context,
            onFilterSelected = { viewModel.updateFilters(it, logAnalytics = true) },
            onRangeUpdated = viewModel::updateFiltersDelayed,
            onCaskFilterUpdated = viewModel::updateCaskFilter,
            onShowMoreGrapes = { GrapeFilterFragment.newInstance().show(childFragmentManager) },
            defaultExpandedFilterId = focusedFilterId
        ).apply {
            // The safe cast means a holder of another type under this view type does nothing; the
            // picker tag names the dialog inside childFragmentManager.
            setClickListener(
                viewType = R.id.date_from,
                object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                    override fun onItemClicked(viewHolder: RecyclerView.ViewHolder) {
                        (viewHolder as? DateViewHolder)?.fromDatePicker?.show(childFragmentManager, "fromDatePicker")
                    }
                }
            )
            setClickListener(
                viewType = R.id.date_to,
                object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                    override fun onItemClicked(viewHolder: RecyclerView.ViewHolder) {
                        (viewHolder as? DateViewHolder)?.toDatePicker?.show(childFragmentManager, "toDatePicker")
                    }
                }
            )
        }
        binding.activeFilters.apply {
            adapter = activeFiltersAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.filterList.apply {
            adapter = filterAdapter
            // The cast assumes the layout gives filterList a GridLayoutManager; any other manager
            // throws ClassCastException.
            with(layoutManager as GridLayoutManager) {
                // FilterSpanSizeLookup reads filterAdapter to choose how many grid columns each
                // item spans.
                spanSizeLookup = FilterSpanSizeLookup(filterAdapter)
            }

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(FilterDividerDecoration(this.context))

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        with(binding) {
                            // Rechecked on every scroll event, because whether the list can still
                            // scroll up decides if the active row shows.
                            filterList.setActiveFiltersVisibility(activeFiltersAdapter.items)
                        }
                    }
                }
            )

            // A touch hides the keyboard only when a child holds focus; returning false lets the
            // list still scroll and handle clicks.
            setOnTouchListener { _, _ ->
                if (focusedChild != null) Views.hideSoftInputMethod(this)
                false
            }
        }

        collectFlow(viewModel.metadata.filterNotNull()) { metadata ->
            binding.doneButton.setText(getString(
                R.string.filter_showResults_action,
                metadata.count.toString()
            ))

            val activeFiltersList = metadata.activeFilters
            filterAdapter.updateItems(metadata, activeFiltersList)
            activeFiltersAdapter.setItems(activeFiltersList)
            // Keeps the newest chip in view; for an empty list, -1 is raised to position 0.
            binding.activeFilters.scrollToPosition((activeFiltersList.size - 1).coerceAtLeast(0))

            if (!hasFocusedOnFilter && focusedFilterId != null) {
                // Only a header whose filterId matches is a target; if none matches, indexOfFirst
                // gives -1 and no scroll happens.
                val position = filterAdapter.items.indexOfFirst { item ->
                    item is FilterItem.Header && item.filterId == focusedFilterId
                }
                if (position != -1) {
                    binding.filterList.scrollToPosition(position)
                }
            }

            binding.clearFilters.visibility = if (activeFiltersList.isEmpty()) View.GONE else View.VISIBLE

            // Re-evaluated here because new items change the content height, and so whether the
            // list can scroll up.
            binding.filterList.setActiveFiltersVisibility(activeFiltersList)

            // Set even when no id was passed or no header matched, so only the first emission ever
            // tries to focus.
            hasFocusedOnFilter = true
        }

        collectFlow(viewModel.progress) { progress ->
            when (progress) {
                is SearchDataSource.Progress.Complete, SearchDataSource.Progress.NotStarted -> {
                    binding.filterList.visibility = View.VISIBLE
                    binding.doneButton.visibility = View.VISIBLE
                    stopLoading()
                    binding.errorView.visibility = View.GONE
                }
                SearchDataSource.Progress.Loading -> {
                    startLoading()
                }
                is SearchDataSource.Progress.Error -> {
                    stopLoading()
                    binding.filterList.visibility = View.GONE
                    binding.doneButton.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                    // Only a NetworkError picks the network error view; any other exception shows
                    // the API error.
                    binding.errorView.error = (
                        when (progress.e) {
                            is ZenlerenApiException.NetworkError -> ErrorView.Error.NETWORK_ERROR
                            else -> ErrorView.Error.API_ERROR
                        }
                    )
                    // Retry is delegated to the view model, and the next Loading or Complete
                    // progress restores the views.
                    binding.errorView.onRetryClicked = { viewModel.retry() }
                }
            }
        }
    }

    private fun startLoading() {
        binding.doneButton.startLoading()
    }

    private fun stopLoading() {
        binding.doneButton.stopLoading()
    }

    /**
     * The active row is shown only when the list is scrolled away from the top and at least one
     * filter is active; the header shadow tracks scrolling alone. At the top, canScrollUp is
     * false, so both are off.
     */
    private fun RecyclerView.setActiveFiltersVisibility(activeFilters: List<SearchModifier>) {
        val canScrollUp = canScrollVertically(-1)
        val visibilityUpdate = canScrollUp && activeFilters.isNotEmpty()
        binding.headerShadow.isActivated = canScrollUp
        val wasActive = binding.activeFilters.isActivated
        binding.activeFilters.isActivated = visibilityUpdate

        // Animates only on a change of state, so repeated scroll events do not restart animations.
        // With a 48 px row, hiding moves the row to -48 and the shadow to 0, and showing moves the
        // row to 0 and the shadow to 48.
        if (wasActive != visibilityUpdate) {
            // Slide the active filters row in or out and keep the header shadow right below it.
            val filtersTranslation = if (visibilityUpdate) 0F else -binding.activeFilters.height.toFloat()
            val shadowTranslation = if (visibilityUpdate) binding.activeFilters.height.toFloat() else 0F
            binding.activeFilters.animate().translationY(filtersTranslation).start()
            binding.headerShadow.animate().translationY(shadowTranslation).start()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Logged on every dismissal, whether through close, done or a dismissal from outside.
        analytics.logFilterMultiple()
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "FilterBottomSheetDialog"
        private const val EXTRA_FOCUSED_FILTER_ID = "EXTRA_FOCUSED_FILTER_ID"

        fun newInstance(focusedFilterId: String? = null) = FilterFragment().apply {
            // A missing id is stored as null, so getString in onViewCreated returns null and no
            // filter is focused.
            arguments = bundleOf(EXTRA_FOCUSED_FILTER_ID to focusedFilterId)
        }
    }
}
