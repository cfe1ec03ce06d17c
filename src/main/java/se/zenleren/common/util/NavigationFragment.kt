package se.zenleren.common.util

/**
 * A fragment shown as a bottom navigation tab.
 */
interface NavigationFragment {
    /**
     * Called when the tab that is already selected is tapped again.
     */
    fun onNavigationItemReselected()
}
