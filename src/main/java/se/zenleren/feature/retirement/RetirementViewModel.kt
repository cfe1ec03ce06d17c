/*
 * Exposes the retirement screen's content as a flow, so the fragment depends only on this
 * interface.
 */
package se.zenleren.feature.retirement

import kotlinx.coroutines.flow.Flow

interface RetirementViewModel {
    val viewData: Flow<ViewData>
}
