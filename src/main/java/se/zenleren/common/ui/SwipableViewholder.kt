/*
 * Tells SwipeToAction which swipe directions a view holder permits.
 */
package se.zenleren.common.ui

interface SwipableViewholder {
    val canSwipeLeft: Boolean
    val canSwipeRight: Boolean
}
