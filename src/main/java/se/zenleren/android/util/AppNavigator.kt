/*
 * Implements Navigator, turning each feature's navigation request into an activity start, a dialog
 * or a call on the main screen. Most methods start an activity from the Activity they are given.
 * The store picker is started from a Fragment for a result, under the request code that
 * storePickerRequestId also exposes. The class keeps no state between calls.
 */
package se.zenleren.android.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import javax.inject.Inject
import se.zenleren.android.MainActivity
import se.zenleren.android.feature.chat.ChatActivity
import se.zenleren.android.feature.engineering.EngineeringActivity
import se.zenleren.android.feature.support.ui.SupportFragment
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.util.EngineeringMode
import se.zenleren.common.util.Navigator
import se.zenleren.feature.details.ProductDetailsFragment
import se.zenleren.feature.details.informational.ContentType
import se.zenleren.feature.details.informational.InformationalActivity
import se.zenleren.feature.lists.details.ListDetailsFragment
import se.zenleren.feature.lists.update.ListUpdateNameFragment
import se.zenleren.feature.search.results.SearchResultsFragment
import se.zenleren.feature.storepicker.StorePickerActivity
import se.zenleren.labs.taste.profile.TasteProfileQuestionsActivity

/**
 * Opens the screens that the features ask the Navigator for.
 */
class AppNavigator @Inject constructor() : Navigator {

    /**
     * The same code that navigateToStorePicker passes, so that callers can match the picker's
     * result against it.
     */
    override val storePickerRequestId: Int = StorePickerActivity.REQUEST_ID

    override fun navigateToMainScreen(activity: Activity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }

    /**
     * The screen the picker was opened from is passed on for analytics.
     */
    override fun navigateToStorePicker(fragment: Fragment) {
        // The type checks run in order, and any fragment type not listed reports MAP_STORE_VIEW.
        val origin = when (fragment) {
            is SearchResultsFragment -> ZenlerenAnalytics.ScreenOrigin.RESULT_STORE_VIEW
            is ListDetailsFragment -> ZenlerenAnalytics.ScreenOrigin.LIST_DETAILS_STORE_VIEW
            is ProductDetailsFragment -> ZenlerenAnalytics.ScreenOrigin.PRODUCT_DETAILS_STORE_VIEW
            else -> ZenlerenAnalytics.ScreenOrigin.MAP_STORE_VIEW
        }
        // Started from the fragment rather than its activity, so that Android delivers the result
        // to this fragment's onActivityResult.
        fragment.startActivityForResult(
            StorePickerActivity.createIntent(fragment.requireContext(), origin),
            StorePickerActivity.REQUEST_ID
        )
    }

    /**
     * Both engineering entries open the same activity and differ only in the EngineeringMode put
     * into the intent.
     */
    override fun navigateToEngineeringScreen(activity: Activity) {
        activity.startActivity(EngineeringActivity.createIntent(activity, EngineeringMode.FullEngineering))
    }

    override fun navigateToEnvironmentSwitcher(activity: Activity) {
        activity.startActivity(EngineeringActivity.createIntent(activity, EngineeringMode.EnvironmentSwitcher))
    }

    override fun navigateToChat(activity: Activity) {
        activity.startActivity(Intent(activity, ChatActivity::class.java))
    }

    /**
     * The taste profile lives in the account tab of the main screen, so this works from there
     * only.
     */
    override fun navigateToTasteProfile(activity: Activity) {
        (activity as? MainActivity)?.showTasteProfile()
    }

    override fun navigateToTasteProfileQuestions(activity: Activity) {
        activity.startActivity(Intent(activity, TasteProfileQuestionsActivity::class.java))
    }

    /**
     * A taste profile card's id names the beverage whose taste clocks section is opened, e.g.
     * "red-wine".
     */
    override fun navigateToInformationalScreen(activity: Activity, cardId: String) {
        // The content type is fixed, so every call opens the taste clocks content, and only cardId
        // varies.
        activity.startActivity(
            InformationalActivity.createIntent(activity, ContentType.TASTE_CLOCKS, cardId)
        )
    }

    /**
     * Results are shown in the search tab of the main screen, so this works from there only.
     */
    override fun navigateToSearchResults(
        activity: Activity,
        filters: List<Filter>,
        isFromTasteProfile: Boolean
    ) {
        (activity as? MainActivity)?.showSearchResults(filters, isFromTasteProfile)
    }

    /**
     * Returns right after showing the dialog. onSuccess is handed to the dialog as its success
     * listener, so it runs only if the dialog reports success.
     */
    override fun navigateToAddProductToList(
        fragment: Fragment,
        productNumber: String,
        onSuccess: () -> Unit
    ) {
        // The dialog opens in its CREATE_AND_ADD mode for this product number and is shown through
        // the fragment's childFragmentManager, so it is tied to that fragment.
        ListUpdateNameFragment.newInstance(
            viewType = ListUpdateNameFragment.ViewType.CREATE_AND_ADD,
            productNumber = productNumber,
            onSuccessListener = onSuccess
        ).show(fragment.childFragmentManager)
    }

    /**
     * Builds a new SupportFragment on each call, and the caller places it.
     */
    override fun supportFragment(): Fragment = SupportFragment.newInstance()
}
