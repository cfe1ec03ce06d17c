/*
 * Maps navigation menu item resource ids to enum values; fromId returns null for an id that
 * matches none.
 */
package se.zenleren.android

import androidx.annotation.IdRes

enum class NavigationItem(@IdRes val itemId: Int) {
    NAV_SEARCH(R.id.action_search),
    NAV_MY_LISTS(R.id.action_my_lists),
    NAV_STORES(R.id.action_stores),
    NAV_ACCOUNT(R.id.action_account);

    companion object {
        fun fromId(@IdRes id: Int): NavigationItem? = values().find { id == it.itemId }
    }
}
