package se.zenleren.common.util

import android.app.Activity
import androidx.fragment.app.Fragment
import se.zenleren.common.datamodels.Filter

/**
 * Opens the app's screens for features that cannot reach them directly. The app binds
 * AppNavigator to it.
 */
interface Navigator {

    /**
     * Request code the store picker is started with, so callers can match its result.
     */
    val storePickerRequestId: Int

    fun navigateToMainScreen(activity: Activity)

    /**
     * The picker is started for a result, which arrives in the fragment's onActivityResult.
     */
    fun navigateToStorePicker(fragment: Fragment)

    fun navigateToEngineeringScreen(activity: Activity)

    fun navigateToEnvironmentSwitcher(activity: Activity)

    fun navigateToChat(activity: Activity)

    fun navigateToTasteProfile(activity: Activity)

    fun navigateToTasteProfileQuestions(activity: Activity)

    fun navigateToInformationalScreen(activity: Activity, cardId: String)

    fun navigateToSearchResults(activity: Activity, filters: List<Filter>, isFromTasteProfile: Boolean)

    /**
     * Asks for a name, creates a list with the product in it, then calls onSuccess.
     */
    fun navigateToAddProductToList(fragment: Fragment, productNumber: String, onSuccess: () -> Unit)

    fun supportFragment(): Fragment
}
