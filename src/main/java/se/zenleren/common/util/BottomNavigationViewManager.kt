package se.zenleren.common.util

import androidx.annotation.DimenRes
import se.zenleren.common.R

/**
 * Implemented by the activity that owns the bottom navigation, so its screens can choose how the
 * bar behaves.
 */
interface BottomNavigationViewManager {

    fun setBottomNavigationViewState(newState: State)

    /**
     * bottomMargin is the content's bottom margin in each state: the bar's height while it stays
     * fixed, nothing while it slides away on scroll.
     */
    enum class State(@DimenRes val bottomMargin: Int) {
        FIXED(R.dimen.bottom_navigation_height),
        HIDE_ON_SCROLL(R.dimen.bottom_navigation_hidden_margin)
    }

    companion object {
        val DEFAULT_STATE = State.FIXED
    }
}
