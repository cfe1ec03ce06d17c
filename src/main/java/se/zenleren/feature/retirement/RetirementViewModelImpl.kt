/*
 * Turns the manager's Retirement into ViewData for the screen, parsing the optional button link
 * into a Uri.
 */
package se.zenleren.feature.retirement

import android.net.Uri

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class RetirementViewModelImpl @Inject internal constructor(
    private val retirementManager: RetirementManager
) : ViewModel(), RetirementViewModel {

    /**
     * Each access reads the manager again and returns a new flow that emits one item and then
     * completes. A null link stays null, which sends the fragment's button to the Play Store.
     */
    override val viewData: Flow<ViewData>
        get() {
            val retirement = retirementManager.retirement
            return flowOf(
                ViewData(
                    title = retirement.title,
                    message = retirement.message,
                    button = retirement.button,
                    buttonUri = retirement.buttonLink?.let { Uri.parse(it) }
                )
            )
        }
}
