/*
 * Hosts the search flow in a child container, moving between start page, search field, results and
 * contact screens through child fragment transactions. It tracks the bottom navigation state,
 * pushes it to the activity whenever it changes, and saves and restores that state and the view
 * model's state across recreation. The extension functions at the end let child screens reach
 * these navigation methods through their parent fragment.
 */
package se.zenleren.feature.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.melsanor.apputils.appcompat.ui.popBackStackRecursive

import javax.inject.Inject

import se.zenleren.common.BaseFragment
import se.zenleren.common.util.BottomNavigationViewManager
import se.zenleren.common.util.NavigationFragment
import se.zenleren.common.util.Navigator
import se.zenleren.common.util.OnBackPressedListener
import se.zenleren.feature.search.databinding.FragmentSearchBinding
import se.zenleren.feature.search.field.SearchFieldFragment
import se.zenleren.feature.search.results.SearchResultParameter
import se.zenleren.feature.search.results.SearchResultsFragment
import se.zenleren.feature.search.start.StartFragment

internal class SearchFragment :
    BaseFragment(),
    OnBackPressedListener,
    NavigationFragment {

    companion object {
        /**
         * Bundle key for the saved bottom navigation state.
         */
        private const val BOTTOM_NAV_VIEW_STATE = "BottomNavigationViewState"

        fun newInstance(): SearchFragment = SearchFragment()
    }

    private lateinit var binding: FragmentSearchBinding

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SearchViewModel by viewModels { viewModelFactory }
    /**
     * Last state sent to the activity; it is saved in onSaveInstanceState and reapplied in
     * onViewCreated.
     */
    private var bottomNavigationVisibility = BottomNavigationViewManager.DEFAULT_STATE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the child fragment manager restores its own fragments, so the start page
        // is only added on first creation.
        if (savedInstanceState == null) {
            // Setup start page
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, StartFragment())
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the saved value is missing or is not a State, the current value is kept.
        savedInstanceState?.get(BOTTOM_NAV_VIEW_STATE)?.let {
            bottomNavigationVisibility = (
                it as?
                    BottomNavigationViewManager.State
                ) ?: bottomNavigationVisibility
        }

        updateBottomNavigationViewState(bottomNavigationVisibility)

        // The view model gets its saved state only after the bottom navigation state has been
        // reapplied.
        savedInstanceState?.let {
            viewModel.setSavedInstanceState(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(BOTTOM_NAV_VIEW_STATE, bottomNavigationVisibility)

        viewModel.onSaveInstanceState(outState)
    }

    /**
     * Each screen shown this way gets a back stack entry named after its class, so back returns to
     * the previous screen.
     */
    fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .addToBackStack(fragment::class.simpleName)
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * Only results screens change anything here: leaving them brings back the fixed bottom
     * navigation.
     */
    override fun onBackPressed(): Boolean {
        val currentFragment =
            childFragmentManager.findFragmentById(R.id.fragment_container)
                as? SearchResultsFragment

        if (currentFragment != null) {
            // Show bottom nav when back is pressed from the search results
            updateBottomNavigationViewState(BottomNavigationViewManager.State.FIXED)
        }

        // Returning false lets the caller go on with its normal back handling.
        return false
    }

    override fun onNavigationItemReselected() {
        // Always show bottom nav when reselected
        updateBottomNavigationViewState(BottomNavigationViewManager.State.FIXED)
        // After popping back to the base screen, whatever fragment remains in the container is
        // also told about the reselection if it supports it.
        childFragmentManager.popBackStackRecursive()
        val currentFragment =
            childFragmentManager.findFragmentById(R.id.fragment_container)
                as? NavigationFragment
        currentFragment?.onNavigationItemReselected()
    }

    /**
     * Keeps the local copy even when the activity is not a BottomNavigationViewManager, so the
     * state can still be saved.
     */
    private fun updateBottomNavigationViewState(
        newState: BottomNavigationViewManager.State
    ) {
        bottomNavigationVisibility = newState

        (activity as? BottomNavigationViewManager)
            ?.setBottomNavigationViewState(bottomNavigationVisibility)
    }

    fun showSearchResults(parameter: SearchResultParameter) {
        viewModel.clearData()

        updateBottomNavigationViewState(BottomNavigationViewManager.State.HIDE_ON_SCROLL)

        // Clears the whole child back stack so results sit directly above the start page and back
        // leads there, not to the search field.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        showFragment(
            SearchResultsFragment.newInstance(
                parameter
            )
        )
    }

    fun showContactInformation() {
        // Uses add rather than replace, so the current screen stays beneath the support screen
        // until back pops "contactUs".
        childFragmentManager
            .beginTransaction()
            .addToBackStack("contactUs")
            .add(R.id.fragment_container, navigator.supportFragment())
            .commit()
    }

    fun goToTasteProfile() {
        // Called for its side effect only, restoring the fixed bottom navigation when results are
        // showing.
        onBackPressed()
        navigator.navigateToTasteProfile(requireActivity())
    }
}

/**
 * These helpers cast parentFragment without a check and throw if the child is not hosted by a
 * SearchFragment.
 */
internal fun StartFragment.showSearchField() {
    (parentFragment as SearchFragment).showFragment(SearchFieldFragment.newInstance())
}

internal fun StartFragment.showSearchResults(parameter: SearchResultParameter) {
    (parentFragment as SearchFragment).showSearchResults(parameter)
}

internal fun StartFragment.showContactInformation() {
    (parentFragment as SearchFragment).showContactInformation()
}

internal fun SearchFieldFragment.showSearchResults(parameter: SearchResultParameter) {
    (parentFragment as SearchFragment).showSearchResults(parameter)
}

internal fun SearchResultsFragment.startNewSearch() {
    (parentFragment as SearchFragment).showFragment(SearchFieldFragment.newInstance())
}

internal fun SearchResultsFragment.goToTasteProfile() {
    (parentFragment as SearchFragment).goToTasteProfile()
}
