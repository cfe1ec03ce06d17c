/*
 * Pairs whether swipe-to-refresh is allowed with whether a refresh is running.
 */
package se.zenleren.feature.lists.ui

data class SwipeRefreshState(val enabled: Boolean, val isRefreshing: Boolean)
