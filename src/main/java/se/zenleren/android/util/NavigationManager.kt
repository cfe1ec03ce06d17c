package se.zenleren.android.util

import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import se.zenleren.android.NavigationItem
import se.zenleren.android.R
import se.zenleren.common.util.NavigationFragment
import se.zenleren.feature.account.AccountFragment
import se.zenleren.feature.lists.ListsFragment
import se.zenleren.feature.search.SearchFragment
import se.zenleren.feature.stores.SitesMapFragment

/**
 * Takes care of switching between the fragments in the
 * different tabs.
 *
 * Fragments are replaced directly in the container, and the
 * saved instance state of each tab is kept so it can be restored
 * when the user returns to that tab.
 */
class NavigationManager(private val fragmentManager: FragmentManager) {

    /**
     * Null until the first tab is shown, and while it is null the outgoing fragment's state is not
     * saved.
     */
    private var currentlySelectedTab: NavigationItem? = null

    /**
     * One saved state per tab; saving the same tab again overwrites the earlier state.
     */
    private val savedStates = mapOf<NavigationItem, Fragment.SavedState>().toMutableMap()

    fun moveToTab(item: MenuItem): Boolean {
        // Unknown menu ids return false without touching the fragment container.
        val navigationItem = NavigationItem.fromId(item.itemId) ?: return false
        val newFragment = when (navigationItem) {
            NavigationItem.NAV_SEARCH -> SearchFragment()
            NavigationItem.NAV_MY_LISTS -> ListsFragment()
            NavigationItem.NAV_STORES -> SitesMapFragment.newInstance()
            NavigationItem.NAV_ACCOUNT -> AccountFragment()
        } ?: return false

        with(fragmentManager) {
            // Save old state before swapping fragment.
            findFragmentById(R.id.fragment_container)?.let { oldFragment ->
                saveFragmentInstanceState(oldFragment)?.let {
                    // State is filed under the tab being left, so this must run before
                    // currentlySelectedTab switches to the new item.
                    currentlySelectedTab?.let { navItem ->
                        savedStates.put(navItem, it)
                    }

                }
            }

            /**
             * If we have a saved state for the new fragment, inject it into
             * the fragment before commiting the transaction.
             */
            currentlySelectedTab = navigationItem
            // setInitialSavedState only takes effect on a fragment not yet added, so it must come
            // before the transaction.
            savedStates[navigationItem]?.let { newFragment.setInitialSavedState(it) }

            // A fresh fragment is created on every call, even for the current tab, and only its
            // saved state carries over.
            beginTransaction()
                .replace(R.id.fragment_container, newFragment)
                .setPrimaryNavigationFragment(newFragment)
                .commit()
        }
        return true
    }

    /**
     * Only fragments implementing NavigationFragment react to reselection; others ignore it.
     */
    fun onNavigationItemReselected() {
        with(fragmentManager.findFragmentById(R.id.fragment_container)) {
            if (this is NavigationFragment) {
                onNavigationItemReselected()
            }
        }
    }

    fun getCurrentFragment(): NavigationFragment? {
        return fragmentManager.findFragmentById(R.id.fragment_container) as? NavigationFragment
    }
}
