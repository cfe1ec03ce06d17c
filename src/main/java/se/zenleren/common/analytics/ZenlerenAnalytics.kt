/*
 * Turns user actions in the app into named analytics events with parameter bundles, and account
 * state into user properties, forwarding everything to FbAnalytics. Most methods build one Bundle
 * and log one event. Search logging holds state: callers set searchEvent, and where needed
 * selectedFilter or productType, before calling logSearchEvent. That call picks which event to
 * emit, stores the search in latestSearch and clears the three fields. logFilterMultiple() with no
 * arguments later replays that stored search.
 */
package se.zenleren.common.analytics

import android.content.Context
import android.net.Uri
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.datamodels.FilterCategory
import se.zenleren.common.datamodels.FilterOrigin
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue

/**
 * Wrapper for all app analytics.
 */
@Singleton
class ZenlerenAnalytics @Inject constructor() {

    /**
     * Snapshot of the most recent logSearchEvent call, written on every call even when no event is
     * emitted. It is null until the first search, and it is read only by logFilterMultiple().
     */
    private var latestSearch: Search? = null
    /**
     * One-shot selector for the event that the next logSearchEvent call emits. That call resets it
     * to null, so a value set for one search never applies to the next. If it is null, no search
     * event is logged, but the search is still stored.
     */
    var searchEvent: SearchEvent? = null
    /**
     * Read only by the QUICK_FILTER and FILTER_START_SUGGESTED branches; if it is null, those
     * branches log nothing. Cleared after each logSearchEvent call.
     */
    var selectedFilter: Filter? = null
    /**
     * Read only by the TASTE_PROFILE branch, where null is sent as an empty string. Cleared after
     * each logSearchEvent call.
     */
    var productType: String? = null

    /**
     * FbAnalytics.init runs first, so the property calls that follow reach an initialized backend.
     * chosen_store and number_of_lists are then passed null.
     */
    fun init(context: Context) {
        FbAnalytics.init(context)
        FbAnalytics.setUserProperty("chosen_store", null)
        FbAnalytics.setUserProperty("number_of_lists", null)

        /*
            Set accessibility user properties
        */
        FbAnalytics.setAccessibilityUserProperties(context)
    }

    fun logAccessibilityEvent(context: Context) {
        FbAnalytics.logAccessibilityEvent(context)
    }

    fun logProductView(
        productId: String,
        productName: String,
        productCategory: String?,
        productType: String,
        productCountry: String?,
        productIsNew: Boolean,
        productIsEco: Boolean,
        productIsWebRelease: Boolean,
        productStockInStore: Int?,
        productAvailableNumberOfStores: Int,
        productContainer: String?,
        productVolume: Int?,
        productAlcVol: Float?,
        currency: String = "SEK",
        value: Double?,
    ) {
        // Nullable strings fall back to "Unknown", but a nullable number is left out of the bundle
        // entirely. For example, productVolume = null yields no product_volume key at all, rather
        // than 0.
        val bundle = Bundle().apply {
            putString("product_id", productId)
            putString("product_name", productName)
            putString("product_category", productCategory ?: "Unknown")
            putString("product_type", productType)
            putString("product_country", productCountry ?: "Unknown")
            putBoolean("product_is_new", productIsNew)
            putBoolean("product_is_eco", productIsEco)
            putBoolean("product_is_web_release", productIsWebRelease)
            productStockInStore?.also { putInt("product_stock_in_store", it) }
            putInt("product_available_number_of_stores", productAvailableNumberOfStores)
            putString("product_container", productContainer ?: "Unknown")
            productVolume?.also { putInt("product_volume", it) }
            productAlcVol?.also { putFloat("product_alc_vol", it) }
            // Sends "SEK" unless the caller passes another currency.
            putString("currency", currency)
            value?.also { putDouble("value", it) }
        }
        FbAnalytics.logEvent("product_view", bundle)
    }

    fun logProductImage(
        productName: String,
        productContainer: String?,
        productVolume: String?,
    ) {
        // Here product_volume is a String, unlike the Int in logProductView, so the same key
        // carries different types across events.
        val bundle = Bundle().apply {
            putString("product_name", productName)
            putString("product_container", productContainer ?: "Unknown")
            productVolume?.also { putString("product_volume", it) }
        }
        FbAnalytics.logEvent("product_image", bundle)
    }

    fun logProductNearbyStore(
        productName: String,
        productContainer: String?,
        productVolume: String?,
    ) {
        // Builds the same bundle as logProductImage and logProductAddList; only the event name
        // differs.
        val bundle = Bundle().apply {
            putString("product_name", productName)
            putString("product_container", productContainer ?: "Unknown")
            productVolume?.also { putString("product_volume", it) }
        }
        FbAnalytics.logEvent("product_nearby_store", bundle)
    }

    fun logProductAddList(
        productName: String,
        productContainer: String?,
        productVolume: String?,
    ) {
        val bundle = Bundle().apply {
            putString("product_name", productName)
            putString("product_container", productContainer ?: "Unknown")
            productVolume?.also { putString("product_volume", it) }
        }
        FbAnalytics.logEvent("product_add_list", bundle)
    }

    /**
     * The event is always named product_add_rating. Whether an existing rating was changed is
     * carried only by the rating_updated flag.
     */
    fun logProductUpdateRating(
        productCategory: String,
        isProductInList: Boolean,
        hasScore: Boolean,
        hasComment: Boolean,
        isUpdating: Boolean,
    ) {
        val bundle = Bundle().apply {
            putString("product_category", productCategory)
            putBoolean("product_in_list", isProductInList)
            putBoolean("score_added", hasScore)
            putBoolean("comment_added", hasComment)
            putBoolean("rating_updated", isUpdating)
        }
        FbAnalytics.logEvent("product_add_rating", bundle)
    }

    fun logScanBarcodeStart() {
        FbAnalytics.logEvent("scan_barcode_start")
    }

    fun logScanBarcodeSuccess(
        ean: String,
        productId: String,
        productName: String,
        productContainer: String?,
        productVolume: String?,
    ) {
        // Unlike the other product events, this one also carries the scanned ean and the product
        // id.
        val bundle = Bundle().apply {
            putString("ean", ean)
            putString("product_id", productId)
            putString("product_name", productName)
            putString("product_container", productContainer ?: "Unknown")
            productVolume?.also { putString("product_volume", it) }
        }
        FbAnalytics.logEvent("scan_barcode_success", bundle)
    }

    /**
     * Records a scanned ean that matched no product, so the only parameter is the ean itself.
     */
    fun logScanBarcodeMissing(ean: String) {
        val bundle = Bundle().apply {
            putString("ean", ean)
        }
        FbAnalytics.logEvent("scan_barcode_missing", bundle)
    }

    /**
     * screen_origin is the enum's key string, not its name; see ScreenOrigin for the mapping.
     */
    fun logSaveStore(origin: ScreenOrigin) {
        val bundle = Bundle().apply {
            putString("screen_origin", origin.key)
        }
        FbAnalytics.logEvent("save_store", bundle)
    }

    fun logDeleteStore(origin: ScreenOrigin) {
        val bundle = Bundle().apply {
            putString("screen_origin", origin.key)
        }
        FbAnalytics.logEvent("delete_store", bundle)
    }

    /**
     * storeName is not put in the bundle. It goes only to the selected_store user property through
     * setSelectedStore, which runs before the event is logged.
     */
    fun logSelectStore(origin: ScreenOrigin, storeName: String, isSaved: Boolean) {
        val bundle = Bundle().apply {
            putString("screen_origin", origin.key)
            putBoolean("saved_store", isSaved)
        }

        setSelectedStore(storeName)
        FbAnalytics.logEvent("select_store", bundle)
    }

    fun logListCreate() {
        FbAnalytics.logEvent("list_create")
    }

    /**
     * Sends the same parameters as logListSortDetails under a different event name, so the two
     * list screens stay separable.
     */
    fun logListSortOverview(sortBy: SortByValue, sortDirection: SortDirectionValue) {
        FbAnalytics.logEvent(
            event =  "list_overview_sorting",
            params = Bundle().apply {
                putString("sort_value", sortBy.key)
                putString("sort_option", sortDirection.key)
            }
        )
    }

    fun logListSortDetails(sortBy: SortByValue, sortDirection: SortDirectionValue) {
        FbAnalytics.logEvent(
            event =  "list_details_sorting",
            params = Bundle().apply {
                putString("sort_value", sortBy.key)
                putString("sort_option", sortDirection.key)
            }
        )
    }

    fun logShare() {
        FbAnalytics.logEvent("list_share")
    }

    /**
     * Logs whatever destination the ExternalLink carries, without changing it.
     */
    fun logExternalLinks(externalLink: ExternalLink) {
        val bundle = Bundle().apply {
            putString("destination", externalLink.destination)
        }
        FbAnalytics.logEvent("external_links", bundle)
    }

    fun logExternalLinks(externalLink: Uri) {
        externalLink.host.also {
            if (it != null) {
                val bundle = Bundle().apply {
                    putString("destination", it.removePrefix("www."))
                }
                FbAnalytics.logEvent("external_links", bundle)
            }
        }
    }

    /**
     * contact_store is added only for ContactChoice.PhoneStore; every other choice sends
     * contact_choice alone.
     */
    fun logContact(contactChoice: ContactChoice) {
        val bundle = Bundle().apply {
            putString("contact_choice", contactChoice.value)
            if (contactChoice is ContactChoice.PhoneStore) {
                putString("contact_store", contactChoice.storeName)
            }
        }
        FbAnalytics.logEvent("contact", bundle)
    }

    /**
     * User properties are set as strings here, so the boolean is sent as "true" or "false".
     */
    fun setLoggedIn(isLoggedIn: Boolean) {
        FbAnalytics.setUserProperty("logged_in", isLoggedIn.toString())
    }

    fun setSelectedStore(store: String?) {
        FbAnalytics.setUserProperty("selected_store", store)
    }

    fun setSavedStoreCount(count: Int) {
        FbAnalytics.setUserProperty("saved_store_count", count.toString())
    }

    fun setListCount(count: Int) {
        FbAnalytics.setUserProperty("list_count", count.toString())
    }

    /**
     * An empty list is sent as "none" rather than an empty string. "tasteProfile" is shortened to
     * "tp", so ["tasteProfile", "x"] becomes "tp,x".
     */
    fun setActiveLabs(labIds: List<String>) {
        val activeLabs = labIds.ifEmpty { listOf("none") }
        FbAnalytics.setUserProperty("active_labs", activeLabs.joinToString(",") {
            when (it) {
                "tasteProfile" -> "tp" // Taste Profile
                else -> it
            }
        })
    }

    fun setTasteProfileCount(count: Int) {
        FbAnalytics.setUserProperty("lab_taste_prof_count", count.toString())
    }

    /**
     * A null count is passed on as null rather than as "0".
     */
    fun setNumberOfCommentsAndRatingsInDb(numberOfComments: Int?, numberOfRatings: Int?) {
        FbAnalytics.setUserProperty("local_storage_ratings", numberOfRatings?.toString())
        FbAnalytics.setUserProperty("local_storage_comments", numberOfComments?.toString())
    }

    fun logSearchEvent(
        query: String?,
        filters: Map<String, List<String>>,
        sortBy: SortByValue?,
        sortDirection: SortDirectionValue?,
        resultCount: Int,
        alternativeQuery: String?,
        isInStoreAssortmentSearch: Boolean?,
    ) {
        // Only an explicit true selects Store; both null and false select FullAssortment.
        val searchSection = when (isInStoreAssortmentSearch == true) {
            true -> SearchSection.Store
            false -> SearchSection.FullAssortment
        }

        // Exactly one branch runs for a non-null searchEvent, and each branch sends a different
        // event with its own parameter shape.
        searchEvent?.also {
            when (it) {
                // A null query is sent as a single space. The did-you-mean term is sent only when
                // the search found nothing; for example, resultCount 3 sends null.
                SearchEvent.QUERY -> logSearch(
                    searchTerm = query.orSpace(),
                    searchSection = searchSection,
                    resultCount = resultCount,
                    alternativeQuery = alternativeQuery.takeIf { resultCount == 0 },
                )

                // Reduces the whole filter map to one group name and one "/"-joined list of every
                // value, with group names dropped.
                SearchEvent.SUGGESTION -> logSearchFilter(
                    filterGroup = filters.filterGroup(),
                    filterChoice = filters.filterChoice(),
                    searchSection = searchSection,
                    resultCount = resultCount,
                )
                // A missing sort key or direction is sent as an empty string.
                SearchEvent.SORT ->  logResultSorting(
                    sortBy?.key ?: "",
                    sortDirection?.key ?: "",
                    resultCount
                )
                // Unlike QUERY and FILTER, the search term here is passed as-is and may be null.
                SearchEvent.QUICK_FILTER -> {
                    selectedFilter?.also { selectedFilter ->
                        logFilterQuick(
                            filterGroup = selectedFilter.name,
                            filterChoice = selectedFilter.values.joinToString("/"),
                            searchTerm = query,
                            searchSection = searchSection,
                            resultCount = resultCount,
                        )
                    }
                }
                // filterCount counts only groups that hold values. For example, {a:[x,y], b:[]}
                // gives 1, even though a has two values.
                SearchEvent.FILTER -> {
                    logFilterMultiple(
                        filterChoices = filters.toStringRepresentation(),
                        filterCount = filters.filterValues {
                            it.isNotEmpty() // Only non-empty filters
                        }.count(),
                        searchTerm = query.orSpace(),
                        searchSection = searchSection,
                        resultCount = resultCount,
                    )
                }
                // Values are joined with "," here but with "/" in QUICK_FILTER, and the result is
                // cut to 100 characters.
                SearchEvent.FILTER_START_SUGGESTED -> {
                    selectedFilter?.also {
                        logFilterStartSuggested(
                            filterGroup = it.name,
                            filterChoice = it.values.joinToString(",").withMaxLength(),
                            searchTerm = query,
                            searchSection = searchSection,
                            resultCount = resultCount,
                        )
                    }
                }
                // filters.size counts every key, including groups whose value list is empty.
                SearchEvent.FILTER_LATEST -> logFilterLatest(filters.size)
                // Emits nothing here; the search is still stored and the state cleared below.
                SearchEvent.QUERY_ALTERNATIVE -> Unit
                SearchEvent.TASTE_PROFILE -> logLabTasteProfileSearch(
                    productType = productType ?: "",
                    searchSection = searchSection,
                    resultCount = resultCount,
                )
            }
        }
        // Runs whether or not an event was emitted, so the next call starts with no leftover
        // event, filter or product type.
        latestSearch = Search(query, filters, resultCount, searchSection)
        searchEvent = null
        selectedFilter = null
        productType = null
    }

    /**
     * Keeps strings of at most maxLength unchanged. Longer ones become the first maxLength - 2
     * characters plus "..", so 150 characters become 98 + ".." = 100. A maxLength below 2 makes
     * take throw on long input.
     */
    fun String.withMaxLength(maxLength: Int = 100): String =
        if (length > maxLength) take(maxLength - 2) + ".." else this

    /**
     * A key found in neither FilterCategory nor FilterOrigin ranks -1. For example, keys ranked 2
     * and 5 give the second key, and an empty map gives "".
     */
    private fun Map<String, List<String>>.filterGroup(): String {
        // Picks the key with the highest category ordinal, falling back to origin ordinal; first key wins ties
        return keys.reduceOrNull { a, b ->
            when ((FilterCategory.getFromKey(a)?.ordinal ?: FilterOrigin.getFromKey(a)?.ordinal ?: -1) < (FilterCategory.getFromKey(b)?.ordinal ?: FilterOrigin.getFromKey(b)?.ordinal ?: -1)) {
                true -> b
                false -> a
            }
        } ?: ""
    }

    /**
     * Flattens all groups in map iteration order. For example, {a:[x], b:[y,z]} gives "x/y/z".
     */
    private fun Map<String, List<String>>.filterChoice(): String {
        return values.flatten().joinToString("/")
    }

    /**
     * For example, {b:[2,1], a:[x], c:[]} drops c, sorts, and gives "a:x,b:1,b:2", which is then
     * cut to 100 characters.
     */
    private fun Map<String, List<String>>.toStringRepresentation(): String {
        return filterValues {
            it.isNotEmpty() // Only non-empty filters
        }.mapValues {
            it.value.sorted() // Sort values and keys so the output is stable
        }.entries.sortedBy { it.key }.joinToString(",") {
            it.value.joinToString(","){ filterValue ->
                "${it.key}:$filterValue"
            }
        }.withMaxLength()
    }

    /**
     * Private; reached only through the QUERY branch of logSearchEvent.
     */
    private fun logSearch(
        searchTerm: String,
        searchSection: SearchSection,
        resultCount: Int,
        alternativeQuery: String?,
    ) {
        val bundle = Bundle().apply {
            putString("search_term", searchTerm)
            putString("search_section", searchSection.section)
            putInt("result_count", resultCount)
            // Puts the key even when alternativeQuery is null, so the bundle holds a null value.
            putString("search_dym_term", alternativeQuery)
        }
        FbAnalytics.logEvent("search", bundle)
    }

    private fun logSearchFilter(
        filterGroup: String,
        filterChoice: String,
        searchSection: SearchSection,
        resultCount: Int
    ) {
        val bundle = Bundle().apply {
            putString("filter_group", filterGroup)
            putString("filter_choice", filterChoice)
            putString("search_section", searchSection.section)
            putInt("result_count", resultCount)
        }
        FbAnalytics.logEvent("search_filter", bundle)
    }

    private fun logResultSorting(
        sortValue: String,
        sortOption: String,
        resultCount: Int
    ) {
        val bundle = Bundle().apply {
            putString("sort_value", sortValue)
            putString("sort_option", sortOption)
            putInt("result_count", resultCount)
        }
        FbAnalytics.logEvent("result_sorting", bundle)
    }

    /**
     * Public and stateless; it does not read latestSearch.
     */
    fun logSearchResultsExpand(resultCount: Int) {
        val bundle = Bundle().apply {
            putInt("result_count", resultCount)
        }
        FbAnalytics.logEvent("result_expand_product_info", bundle)
    }

    /**
     * Private; reached only from the QUICK_FILTER branch, which supplies the filter from
     * selectedFilter.
     */
    private fun logFilterQuick(
        filterGroup: String,
        filterChoice: String,
        searchTerm: String?,
        searchSection: SearchSection,
        resultCount: Int
    ) {
        val bundle = Bundle().apply {
            putString("filter_group", filterGroup)
            putString("filter_choice", filterChoice)
            putString("search_term", searchTerm)
            putString("search_section", searchSection.section)
            putInt("result_count", resultCount)
        }
        FbAnalytics.logEvent("filter_quick", bundle)
    }

    fun logSearchSeeAll() {
        FbAnalytics.logEvent("search_all_products")
    }


    /**
     * Private; reached only from the FILTER_START_SUGGESTED branch, whose filterChoice is already
     * truncated.
     */
    private fun logFilterStartSuggested(
        filterGroup: String,
        filterChoice: String,
        searchTerm: String?,
        searchSection: SearchSection,
        resultCount: Int
    ) {
        val bundle = Bundle().apply {
            putString("filter_group", filterGroup)
            putString("filter_choice", filterChoice)
            putString("search_term", searchTerm)
            putString("search_section", searchSection.section)
            putInt("result_count", resultCount)
        }
        FbAnalytics.logEvent("filter_start_suggested", bundle)
    }

    /**
     * Public and stateless, unlike the filter events that are driven by logSearchEvent.
     */
    fun logFilterSingle(filterGroup: String, filterChoice: String) {
        val bundle = Bundle().apply {
            putString("filter_group", filterGroup)
            putString("filter_choice", filterChoice)
        }
        FbAnalytics.logEvent("filter_single", bundle)
    }

    /**
     * Replays the stored search with the same counting and formatting as the FILTER branch. It
     * does nothing before the first logSearchEvent call.
     */
    fun logFilterMultiple() {
        latestSearch?.also { search ->
            logFilterMultiple(
                filterChoices = search.filters.toStringRepresentation(),
                filterCount = search.filters.filterValues {
                    it.isNotEmpty() // Only non-empty filters
                }.count(),
                searchTerm = search.query.orSpace(),
                searchSection = search.section,
                resultCount = search.resultCount
            )
        }
    }

    /**
     * Shared by the FILTER branch and the no-argument overload, so both send an identical bundle
     * shape.
     */
    private fun logFilterMultiple(
        filterChoices: String,
        filterCount: Int,
        searchTerm: String,
        searchSection: SearchSection,
        resultCount: Int
    ) {
        val bundle = Bundle().apply {
            putString("filter_choices", filterChoices)
            putInt("filter_choice_count", filterCount)
            putString("search_term", searchTerm)
            putString("search_section", searchSection.section)
            putInt("result_count", resultCount)
        }
        FbAnalytics.logEvent("filter_multiple", bundle)
    }

    /**
     * Takes only a count; no filter names or values are sent.
     */
    private fun logFilterLatest(filterCount: Int) {
        val bundle = Bundle().apply {
            putInt("filter_choice_count", filterCount)
        }
        FbAnalytics.logEvent("filter_latest", bundle)
    }

    fun logDidYouMeanEvent(currentQuery: String, alternativeQuery: String) {
        val bundle = Bundle().apply {
            putString("search_term", currentQuery)
            putString("search_dym_term", alternativeQuery)
        }
        FbAnalytics.logEvent("search_did_you_mean", bundle)
    }

    /* Labs */

    fun logLabSwitch(labId: String, switchState: Boolean) {
        // The switch state picks the event name; the bundle itself holds only the lab name.
        val labSwitchEventName = when (switchState) {
            true -> "lab_activate"
            false -> "lab_deactivate"
        }

        val bundle = Bundle().apply {
            // "tasteProfile" is sent as "taste_profile" here, while setActiveLabs shortens it to
            // "tp".
            putString("lab_name", when (labId) {
                "tasteProfile" -> "taste_profile"
                else -> labId
            })
        }
        FbAnalytics.logEvent(labSwitchEventName, bundle)
    }

    fun logLabSurvey(labId: String, origin: SurveyOrigin, count: Int) {
        val bundle = Bundle().apply {
            // Uses the same lab name mapping as logLabSwitch, so survey events match switch
            // events.
            putString("lab_name", when (labId) {
                "tasteProfile" -> "taste_profile"
                else -> labId
            })
            // The origin's key string is sent, not the enum name.
            putString("prompt_origin", origin.key)
            putInt("lab_perform_count", count)
        }
        FbAnalytics.logEvent("lab_survey_start", bundle)
    }

    fun logLabSurveyDismiss(labId: String, origin: SurveyOrigin) {
        val bundle = Bundle().apply {
            // Uses the same mapping as logLabSurvey, so start and dismiss events share lab names.
            putString("lab_name", when (labId) {
                "tasteProfile" -> "taste_profile"
                else -> labId
            })
            putString("prompt_origin", origin.key)
        }
        FbAnalytics.logEvent("lab_survey_dismiss", bundle)
    }

    fun logLabShortcutDismiss() {
        FbAnalytics.logEvent("lab_remove_intro_component")
    }

    /**
     * isEditing is sent as the string "true" or "false", not with putBoolean.
     */
    fun logLabTasteProfileStart(isEditing: Boolean) {
        val bundle = Bundle().apply {
            putString("lab_edit_taste_profile", isEditing.toString())
        }
        FbAnalytics.logEvent("lab_taste_profile_start_guide", bundle)
    }

    /**
     * Sends the same parameter as logLabTasteProfileStart, so a start and its finish can be
     * matched.
     */
    fun logLabTasteProfileComplete(isEditing: Boolean) {
        val bundle = Bundle().apply {
            putString("lab_edit_taste_profile", isEditing.toString())
        }
        FbAnalytics.logEvent("lab_taste_profile_finish_guide", bundle)
    }

    /**
     * Private; called only from the TASTE_PROFILE branch with the stored productType.
     */
    private fun logLabTasteProfileSearch(productType: String, searchSection: SearchSection, resultCount: Int ) {
        val bundle = Bundle().apply {
            putString("product_type", productType)
            putString("search_section", searchSection.section)
            putInt("result_count", resultCount)
        }
        FbAnalytics.logEvent("lab_taste_profile_search", bundle)
    }

    /**
     * Sends the question text as lab_taste_subject.
     */
    fun logLabTasteProfileQuestionInfo(question: String) {
        val bundle = Bundle().apply {
            putString("lab_taste_subject", question)
        }
        FbAnalytics.logEvent("lab_taste_profile_explain_guide", bundle)
    }

    /**
     * The card title is sent under the product_type key.
     */
    fun logLabTasteProfileClockInfo(cardTitle: String) {
        val bundle = Bundle().apply {
            putString("product_type", cardTitle)
        }
        FbAnalytics.logEvent("lab_taste_profile_clock_info", bundle)
    }


    companion object {
        /**
         * Built lazily through the constructor. It is therefore its own object, and its search
         * fields are not shared with any instance the injection container provides.
         */
        val instance: ZenlerenAnalytics by lazy { ZenlerenAnalytics() }
    }

    /**
     * Null becomes a single space, not an empty string.
     */
    private fun String?.orSpace(): String = this ?: " "

    /**
     * Each key is the value sent as screen_origin. Keys do not always follow the constant names;
     * for example, MAP_STORE_VIEW sends "store_view".
     */
    enum class ScreenOrigin(val key: String) {
        RESULT_STORE_SHEET("result_store_sheet"),
        LIST_DETAILS_STORE_SHEET("list_details_store_sheet"),
        RESULT_STORE_VIEW("result_store_view"),
        PRODUCT_DETAILS_STORE_VIEW("product_details_store_view"),
        LIST_DETAILS_STORE_VIEW("list_details_store_view"),
        PRODUCT_DETAILS_BROWSE("product_details_store_avail_view"),
        MAP_STORE_VIEW("store_view"),
        PRODUCT_DETAILS_STOCK("product_details_store_stock_view")
    }

    /**
     * Each key is sent as prompt_origin by the lab survey events.
     */
    enum class SurveyOrigin(val key: String) {
        LabCompleted("lab_completed"),
        AppLaunch("app_launch"),
        ProfileLabs("profile_labs"),
    }

    /**
     * Holds the values that logFilterMultiple() needs to rebuild a filter_multiple event after the
     * search has finished.
     */
    private data class Search(
        val query: String?,
        val filters: Map<String, List<String>>,
        val resultCount: Int,
        val section: SearchSection,
    )
}

/**
 * These top-level constants are private to this file, so no code outside it can see them.
 */
private const val ZENLEREN_ANALYTICS_UNKNOWN = "Unknown"
private const val ZENLEREN_ANALYTICS_ZENLEREN_DOT_SE_NO_SCHEME = "zenleren.se"
private const val ZENLEREN_ANALYTICS_ABOUT_ZENLEREN_DOT_SE_NO_SCHEME = "omsystembolaget.se"
private const val ZENLEREN_ANALYTICS_GOOGLE_PLAY_NO_SCHEME = "play.google.com"
private const val ZENLEREN_ANALYTICS_FACEBOOK = "facebook.com"
private const val ZENLEREN_ANALYTICS_INSTAGRAM = "instagram.com"
private const val ZENLEREN_ANALYTICS_LINKEDIN = "linkedin.com"
private const val ZENLEREN_ANALYTICS_TWITTER = "twitter.com"
private const val ZENLEREN_ANALYTICS_CONTACT_PHONE = "phone"
private const val ZENLEREN_ANALYTICS_CONTACT_PHONE_STORE = "store_phone"
private const val ZENLEREN_ANALYTICS_CONTACT_MAIL = "mail"
private const val ZENLEREN_ANALYTICS_CONTACT_CHAT = "chat"
private const val ZENLEREN_ANALYTICS_SEARCH_SECTION_STORE = "Butik"
private const val ZENLEREN_ANALYTICS_SEARCH_SECTION_FULL_ASSORTMENT = "Hela sortimentet"
private const val ZENLEREN_ANALYTICS_CURRENCY_SEK = "SEK"
