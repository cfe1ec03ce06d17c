/*
 * Builds the search start screen, where a list rendered by StartAdapter is fed by the page and
 * product count flows of StartViewModel. Clicks are wired by view id or by holder type and lead to
 * search results, the search field, barcode scanning, a retry, external links, support contact or
 * the labs screen. A scroll listener slides the toolbar up out of view once the list passes a
 * threshold and brings it back when the list returns above it. A result from the labs screen can
 * continue to the taste profile.
 */
package se.zenleren.feature.search.start

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.melsanor.apputils.common.ui.doOnApplyWindowInsets
import com.melsanor.apputils.common.ui.dp2px
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.analytics.SearchEvent
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.openLink
import se.zenleren.common.util.NavigationFragment
import se.zenleren.common.util.Navigator
import se.zenleren.feature.scan.ScanProductActivity
import se.zenleren.feature.search.R
import se.zenleren.feature.search.showContactInformation
import se.zenleren.feature.search.showSearchField
import se.zenleren.feature.search.showSearchResults
import se.zenleren.feature.search.databinding.FragmentStartBinding
import se.zenleren.feature.search.datamodels.Action
import se.zenleren.feature.search.results.SearchResultParameter
import se.zenleren.labs.info.LabsActivity
import timber.log.Timber

class StartFragment : BaseFragment(), NavigationFragment {
    private lateinit var binding: FragmentStartBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate is lazy, so the injected viewModelFactory must be set before viewModel is first
     * read.
     */
    private val viewModel: StartViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    @Inject
    lateinit var navigator: Navigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStartBinding.inflate(inflater, container, false)

        // Pads the toolbar by the status bar height so its content sits below the bar, and returns
        // the insets so later listeners still receive them.
        binding.toolbar.doOnApplyWindowInsets { v, insets, _ ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.updatePadding(top = statusBarInsets.top)
            insets
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter calls showResultsWithFilter when a suggested filter is picked inside the
        // list.
        val adapter = StartAdapter(requireContext(), ::showResultsWithFilter)
        binding.recyclerView.adapter = adapter
        adapter.setClickListener(R.id.category_see_all) {
            analytics.logSearchSeeAll()
            // Passes null and an empty filter list, so results open with no filter applied.
            showSearchResults(SearchResultParameter(null, emptyList()))
        }
        adapter.setClickListener(R.id.news_see_all) {
            (it as? StartAdapter.ViewHolder.NewsViewHolder)?.filter?.let { filter ->
                showResultsWithFilter(filter)
            }
        }

        adapter.setClickListener(R.id.search_field) { showSearchField() }
        adapter.setClickListener(R.id.start_scan) {
            analytics.logScanBarcodeStart()
            startActivity(ScanProductActivity.createIntent(requireContext()))
        }
        adapter.setClickListener(R.id.retry) {
            viewModel.retry()
        }

        adapter.setClickListener(R.id.generalTasteFilterCell) {
            // filterId falls back to null when the holder is of another type, and the results then
            // open with no focused filter.
            showResultsWithFiltersOpen((it as? StartAdapter.ViewHolder.TasteFiltersViewHolder)?.filterId)
        }
        adapter.setClickListener(R.id.generalCategoryFilterCell) {
            showResultsWithFiltersOpen((it as? StartAdapter.ViewHolder.CategoryFiltersViewHolder)?.filterId)
        }
        adapter.setItemClickListener { holder ->
            when (holder) {
                is StartAdapter.ViewHolder.CardLinkViewHolder -> {
                    when (val action = holder.action) {
                        is Action.External -> {
                            // The link is logged before it is opened, so it is logged even when no
                            // activity can handle it and the error toast shows instead.
                            try {
                                analytics.logExternalLinks(action.uri)
                                requireContext().openLink(action.uri)
                            } catch (e: ActivityNotFoundException) {
                                Timber.e(e)
                                Toast.makeText(
                                    requireContext(),
                                    R.string.general_default_error_label,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                        Action.Support -> showContactInformation()
                        else -> {
                            // Do nothing
                        }
                    }
                }
                is StartAdapter.ViewHolder.LabsShortcutViewHolder -> {
                    // Request code 1111 is checked again in onActivityResult.
                    startActivityForResult(LabsActivity.createIntent(requireContext()), 1111)
                }
            }
        }
        adapter.setClickListener(R.id.close_shortcut) { viewModel.dismissLabsShortcut() }

        binding.searchFieldToolBar.setOnClickListener { showSearchField() }

        binding.recyclerView.setOnScrollChangeListener { _, _, _, _, oldScrollY ->
            val recyclerViewScrollY = binding.recyclerView.computeVerticalScrollOffset()
            // The second argument is the current offset plus oldScrollY, and transitionToolbar
            // compares the two values against its threshold.
            transitionToolbar(recyclerViewScrollY, recyclerViewScrollY + oldScrollY)
        }

        // Each emitted page replaces the adapter content while the fragment collects.
        collectFlow(viewModel.page) { adapter.updatePage(it) }
        collectFlow(viewModel.productCount) { adapter.updateProductCount(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Labs screen asked to continue to the taste profile
        if(requestCode == 1111 && resultCode == 3445) {
            navigator.navigateToTasteProfile(requireActivity())
        }
    }

    override fun onNavigationItemReselected() {
        // Reselecting this screen's navigation item scrolls the list back to the top.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    private fun showResultsWithFiltersOpen(focusedFilterId: String?) {
        // Unlike showResultsWithFilter, this passes no filters but a true flag and the focused
        // filter id.
        showSearchResults(
            SearchResultParameter(
                null,
                emptyList(),
                true,
                focusedFilterId
            )
        )
    }

    private fun showResultsWithFilter(filter: Filter) {
        // The filter is saved and the analytics fields are set before navigating, so they are
        // already in place when the results screen opens.
        viewModel.saveSearch(filter)
        analytics.searchEvent = SearchEvent.FILTER_START_SUGGESTED
        analytics.selectedFilter = filter

        showSearchResults(
            SearchResultParameter(
                null,
                listOf(filter),
                false
            )
        )
    }

    private fun transitionToolbar(currentPosition: Int, oldPosition: Int) {
        // Converts the dp constant to pixels for the current display density.
        val scrollThreshold = requireContext().resources.dp2px(TOOLBAR_VISIBILITY_SCROLL_THRESHOLD)
        var endY: Float? = null
        var visibilityChanged = false
        val toolbarInTop = binding.toolbar.translationY == 0f
        // With a threshold of 600 px, old 500 and current 650 hide the toolbar over 200 ms, while
        // old 700 and current 550 show it again. A toolbar still at the top with current and old
        // both 800 is hidden at once with zero duration. A current value exactly equal to the
        // threshold matches neither of the first two branches.
        when {
            oldPosition <= scrollThreshold && currentPosition > scrollThreshold -> {
                endY = binding.toolbar.height.toFloat()
                visibilityChanged = true
            }
            oldPosition >= scrollThreshold && currentPosition < scrollThreshold -> {
                endY = 0f
                visibilityChanged = true
            }
            toolbarInTop
                    && currentPosition > scrollThreshold
                    && currentPosition == oldPosition -> {
                endY = binding.toolbar.height.toFloat()
            }
        }
        // A null endY means no branch matched, so the toolbar keeps its current offset.
        endY?.let {
            binding.toolbar.animate()
                .translationY(it)
                .setDuration(if (visibilityChanged) 200L else 0L)
                .start()
        }
    }

    companion object {
        /**
         * Given in dp and converted to pixels in transitionToolbar.
         */
        const val TOOLBAR_VISIBILITY_SCROLL_THRESHOLD = 230f
    }
}
