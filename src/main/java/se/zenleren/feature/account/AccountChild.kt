package se.zenleren.feature.account

/**
 * Interface that indicates if a Screen is a [AccountFragment] child screen.
 *
 * Can be used when navigating from a child screen to another [AccountFragment] child screen.
 *
 * @see AccountFragment
 */
internal interface AccountChild
