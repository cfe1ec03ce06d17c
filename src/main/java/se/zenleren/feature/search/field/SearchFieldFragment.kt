/*
 * Hosts a search screen where typed text, suggestions and history entries all lead to the search
 * results screen. Each keystroke updates the view model's query, and the `results` flow it exposes
 * fills the adapter or shows an error view. Pressing the keyboard's action key checks the text
 * against engineering modes before searching. Every path to results goes through the two private
 * helpers, which set the analytics event, save to history, hide the keyboard and navigate, in that
 * order. Window inset listeners keep the toolbar below the status bar and the list clear of the
 * keyboard.
 */
package se.zenleren.feature.search.field

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.common.ui.EditTexts
import com.melsanor.apputils.common.ui.Views
import com.melsanor.apputils.recyclerview.RecyclerViewItemClickListener
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.analytics.SearchEvent
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.ui.ErrorView
import se.zenleren.common.util.EngineeringMode
import se.zenleren.common.util.Navigator
import se.zenleren.feature.search.R
import se.zenleren.feature.search.databinding.SearchFieldFragmentBinding
import se.zenleren.feature.search.results.SearchResultParameter
import se.zenleren.feature.search.showSearchResults
import se.zenleren.network.utils.ZenlerenApiException

class SearchFieldFragment : BaseFragment() {
    companion object {
        fun newInstance() = SearchFieldFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var analytics: ZenlerenAnalytics

    /**
     * Built with the injected factory, so `viewModelFactory` must be injected before `viewModel`
     * is first read.
     */
    private val viewModel: SearchFieldViewModel by viewModels { viewModelFactory }
    private lateinit var binding: SearchFieldFragmentBinding
    private lateinit var adapter: SearchFieldAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchFieldFragmentBinding.inflate(inflater, container, false)

        // Pads the toolbar's top by the status bar height so it does not sit under the status bar.
        Views.doOnApplyWindowInsets(binding.toolbar) { view, insets, _ ->
            val padding = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.updatePadding(top = padding.top)
            insets
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the keyboard is open, the bottom padding is the keyboard height minus the space
        // already below this list. For example, with a keyboard inset of 800, a decor view height
        // of 2000 and a list bottom of 1850, 150 is already covered and the padding is 650.
        // Padding is reset to 0 when the keyboard closes.
        ViewCompat.setOnApplyWindowInsetsListener(binding.results) { v, insets ->
            val imeVisible = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom > 0
            val paddingBottom = if (imeVisible) {
                val imeInsetsHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val bottomToolbarHeight =
                    requireActivity().window.decorView.height - v.bottom
                imeInsetsHeight - bottomToolbarHeight
            } else {
                0
            }
            v.updatePadding(bottom = paddingBottom)
            insets
        }

        // Hides the keyboard before going back so it does not stay open over the previous screen.
        binding.toolbar.setNavigationOnClickListener {
            Views.hideSoftInputMethod(binding.searchInput)
            requireActivity().onBackPressed()
        }

        EditTexts.setTextWatcher(binding.searchInput, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including the clear button's, so the clear button and the
                // view model's query always follow the current text.
                binding.clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewModel.updateSearchQuery(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Clearing fires the watcher above, which hides this button and sends an empty query.
        binding.clear.setOnClickListener { binding.searchInput.text.clear() }
        // Returns true (handled) only for non-blank text. Blank text returns false and leaves the
        // action to default handling. Text matching an engineering mode opens that mode's screen
        // instead of running a search, and any other matched mode does nothing.
        binding.searchInput.setOnEditorActionListener { _, _, _ ->
            if (binding.searchInput.text.isNotBlank()) {
                when (val engineeringMode =
                    viewModel.getMatchingEngineeringMode(binding.searchInput.text.toString())) {
                    // The raw text serves as both display name and query with no filters, so the
                    // analytics event becomes QUERY.
                    null -> showSearchResults(
                        name = binding.searchInput.text.toString(),
                        query = binding.searchInput.text.toString()
                    )
                    EngineeringMode.FullEngineering ->
                        navigator.navigateToEngineeringScreen(requireActivity())
                    EngineeringMode.EnvironmentSwitcher ->
                        navigator.navigateToEnvironmentSwitcher(requireActivity())
                    else -> {
                        // Do nothing
                    }
                }
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        binding.results.layoutManager = LinearLayoutManager(requireContext())
        adapter = SearchFieldAdapter(requireContext())
        // Suggestion and explore rows pass filters without a query, and search history rows pass
        // all three values. Filter history rows take the separate filter path, which records them
        // in filter history.
        adapter.setItemClickListener(object :
            RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
            override fun onItemClicked(holder: RecyclerView.ViewHolder) {
                when (holder) {
                    is SearchFieldAdapter.SuggestionViewHolder -> showSearchResults(holder.name, filters = holder.filters)
                    is SearchFieldAdapter.SearchHistoryViewHolder -> showSearchResults(holder.displayName, holder.query, holder.filters)
                    is SearchFieldAdapter.FilterHistoryViewHolder -> showSearchResultsWithFilters(holder.displayName, holder.query, holder.filters)
                    is SearchFieldAdapter.ExploreSearchViewHolder -> showSearchResults(holder.displayName, filters = holder.filters)
                }
            }
        })
        // Removal is keyed by display name, so entries that share a display name are not told
        // apart here.
        adapter.setClickListener(
            R.id.remove,
            object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                override fun onItemClicked(holder: RecyclerView.ViewHolder) {
                    when (holder) {
                        is SearchFieldAdapter.SearchHistoryViewHolder -> viewModel.removeSearchHistoryItem(holder.displayName)
                        is SearchFieldAdapter.FilterHistoryViewHolder -> viewModel.removeFilterHistoryItem(holder.displayName)
                    }
                }
            }
        )
        // The row's query is used as both display name and query.
        adapter.setClickListener(
            R.id.view_all,
            object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                override fun onItemClicked(holder: RecyclerView.ViewHolder) {
                    when (holder) {
                        is SearchFieldAdapter.ViewAllViewHolder -> showSearchResults(holder.query, holder.query)
                    }
                }
            }
        )
        binding.results.adapter = adapter

        collectFlow(viewModel.results) {
            // Items are updated even when an error is present, although the list is hidden while
            // the error view shows.
            adapter.updateContent(it.items)
            binding.errorView.visibility = if (it.error != null) View.VISIBLE else View.GONE
            binding.results.visibility = if (it.error != null) View.GONE else View.VISIBLE
            if (it.error != null) {
                binding.errorView.error = (
                    when (it.error) {
                        is ZenlerenApiException.NetworkError -> ErrorView.Error.NETWORK_ERROR
                        else -> ErrorView.Error.API_ERROR
                    }
                )
                // The retry handler is reassigned on each emission that carries an error.
                binding.errorView.onRetryClicked = { viewModel.retry() }
            }
        }

        // Focuses the field and opens the keyboard so typing can start as soon as the screen
        // appears.
        binding.searchInput.requestFocus()
        Views.showSoftInputMethod(binding.searchInput)
    }

    /**
     * Non-null filters win over a query, so a history entry with both counts as SUGGESTION. When
     * both are null, the current analytics event is left as it was. Null filters are passed on as
     * an empty list, both to history and to the results parameters.
     */
    private fun showSearchResults(name: String, query: String? = null, filters: List<Filter>? = null) {
        if (filters != null) {
            analytics.searchEvent = SearchEvent.SUGGESTION
        } else if (query != null) {
            analytics.searchEvent = SearchEvent.QUERY
        }
        viewModel.saveSearchToHistory(query, name, filters ?: emptyList())
        Views.hideSoftInputMethod(binding.root)
        val searchParameters = SearchResultParameter(
            query,
            filters ?: emptyList()
        )
        // `this.` with a SearchResultParameter argument calls the imported navigation function,
        // not this private overload.
        this.showSearchResults(searchParameters)
    }

    private fun showSearchResultsWithFilters(
        name: String,
        query: String?,
        filters: List<Filter>
    ) {
        // Unlike the other helper, this one always records FILTER_LATEST and saves to filter
        // history rather than search history.
        analytics.searchEvent = SearchEvent.FILTER_LATEST
        viewModel.saveFiltersToHistory(name, filters, query)
        Views.hideSoftInputMethod(binding.root)
        val searchParameters = SearchResultParameter(
            query,
            filters
        )
        this.showSearchResults(searchParameters)
    }
}
