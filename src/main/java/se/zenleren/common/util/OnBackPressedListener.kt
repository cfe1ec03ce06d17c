package se.zenleren.common.util

/**
 * A fragment that wants to see the back press before its activity handles it.
 */
interface OnBackPressedListener {
    /**
     * Returns true when the press was consumed, so the activity does not handle it.
     */
    fun onBackPressed(): Boolean
}
