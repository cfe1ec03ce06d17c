package se.zenleren.common.datamodels

data class TasteClock(
    /** The string resource ID for the taste clock name.*/
    val nameId: Int,
    /** The starting value (0-12). @see [TASTE_CLOCK_MIN] */
    val startValue: Int = TASTE_CLOCK_MIN,
    /** The end value (0-12). @see [TASTE_CLOCK_MAX] */
    val endValue: Int
)

/**
 * The 0-12 taste clock scale. startValue defaults to the minimum.
 */
const val TASTE_CLOCK_MIN: Int = 0
const val TASTE_CLOCK_MAX: Int = 12
