/*
 * Logs a sites-search failure through Timber at error level.
 */
package se.zenleren.feature.stores

import timber.log.Timber

internal fun SearchSitesErrorLogger(throwable: Throwable) {
    Timber.e(throwable)
}
