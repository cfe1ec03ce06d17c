/*
 * Full-screen dialog for narrowing search results by grape. Text typed in the search box becomes a
 * query on GrapeFilterViewModel, whose filtered grape list fills the adapter, and tapping a grape
 * sends a filter change through the same view model. That view model is given the SearchViewModel
 * owned three fragments up, so the result count, active filters and loading progress it exposes
 * drive the done button and the clear action. The query is reset to empty when the view is set up
 * and again on dismiss, so a reopened dialog starts unfiltered.
 */
package se.zenleren.feature.search.results.filter

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.melsanor.apputils.common.ui.EditTexts
import com.melsanor.apputils.common.ui.Views
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.ui.FullscreenDialogFragment
import se.zenleren.feature.search.R
import se.zenleren.feature.search.SearchViewModel
import se.zenleren.feature.search.databinding.FragmentFilterGrapeBinding
import se.zenleren.feature.search.results.SearchDataSource

class GrapeFilterFragment : FullscreenDialogFragment() {
    companion object {
        fun newInstance() = GrapeFilterFragment()
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentFilterGrapeBinding

    private val grapeViewModel: GrapeFilterViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before the viewModels
        // delegate or any restored state can need it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFilterGrapeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pans the window instead of resizing it when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Three levels up is where this SearchViewModel is scoped, so this dialog shares the live
        // search instance; with shallower nesting requireParentFragment throws
        // IllegalStateException.
        val searchViewModel = ViewModelProvider(
            requireParentFragment().requireParentFragment().requireParentFragment(),
            viewModelFactory,
        )[SearchViewModel::class.java]
        // Assigned before the collectors below start.
        grapeViewModel.searchViewModel = searchViewModel

        val context = requireContext()
        val grapeAdapter = GrapeAdapter(context) { modifier ->
            Views.hideSoftInputMethod(binding.root)
            grapeViewModel.updateFilters(modifier, true)
        }

        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.clearFilters.setOnClickListener {
            grapeViewModel.clearGrapes()
        }

        binding.doneButton.setOnClickListener {
            // Taps are ignored while a search is loading, so the saved search matches the count on
            // the button.
            if (!grapeViewModel.isLoading()) {
                dismissAllowingStateLoss()
                // After saving, the parent is also closed; the cast fails unless the parent is a
                // FilterFragment.
                grapeViewModel.saveSearch(requireContext())
                (parentFragment as FilterFragment).dismissAllowingStateLoss()
            }
        }

        binding.grapeFilterList.adapter = grapeAdapter
        collectFlow(grapeViewModel.metadata.filterNotNull()) { metadata ->
            binding.doneButton.setText(getString(
                R.string.filter_showResults_action,
                metadata.count.toString(),
            ))

            // Shown only if some active filter has the grapes key; with only, say, a country
            // filter active, it stays hidden.
            binding.clearFilters.isVisible = metadata.activeFilters.any {
                it.filterId == FilterName.GRAPES.key
            }
        }
        collectFlow(grapeViewModel.filteredGrapesFlow()) { filteredGrapes ->
            grapeAdapter.setItems(filteredGrapes)
            // Each new list jumps back to the top, so a narrower query never leaves its matches
            // scrolled out of view.
            binding.grapeFilterList.scrollToPosition(0)
        }
        collectFlow(grapeViewModel.progress) { progress ->
            when (progress) {
                // Every state but Loading stops the button spinner, errors included.
                SearchDataSource.Progress.NotStarted, is SearchDataSource.Progress.Complete, is SearchDataSource.Progress.Error ->
                    stopLoading()
                SearchDataSource.Progress.Loading ->
                    startLoading()
            }
        }

        setupSearch()

        // Hide the keyboard as soon as the list is touched
        binding.grapeFilterList.setOnTouchListener { _, _ ->
            Views.hideSoftInputMethod(binding.root)
            // Returning false leaves the touch unconsumed, so the list still scrolls.
            false
        }
    }

    private fun startLoading() {
        binding.doneButton.startLoading()
    }

    private fun stopLoading() {
        binding.doneButton.stopLoading()
    }

    private fun setupSearch() {
        // Cleared before the watcher is attached, so an old query never filters the first list.
        grapeViewModel.updateSearchQuery("")
        EditTexts.setTextWatcher(binding.searchInput, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.clear.isVisible = !s.isNullOrEmpty()
                // Clearing the box through the clear button also lands here, which resets the
                // query to empty.
                grapeViewModel.updateSearchQuery(s.toString())
            }
        })
        binding.clear.setOnClickListener {
            binding.searchInput.text.clear()
        }
        binding.searchInput.setOnEditorActionListener { _, _, _ ->
            Views.hideSoftInputMethod(binding.root)
            // Consuming the action means the keyboard is only hidden and nothing else runs.
            true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        grapeViewModel.updateSearchQuery("")
        super.onDismiss(dialog)
    }

    /**
     * Uses a fixed tag for the dialog transaction.
     */
    fun show(fm: FragmentManager) = show(fm, "GrapeFilterFragment")
}
