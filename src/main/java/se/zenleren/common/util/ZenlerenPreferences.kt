/*
 * Keeps the app's settings and login tokens in two SharedPreferences files: a plain one for flags
 * and settings, and an encrypted one holding only the access token, refresh token and token
 * expiry. Most values are read and written through delegated properties, so each property access
 * goes straight to its preference key. Some keys also have a Flow built by observePreferenceFields
 * that re-reads the property whenever that key changes. Property initializers run top to bottom,
 * so the master key and both stores must stay declared before anything that reads them.
 */
package se.zenleren.common.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.melsanor.apputils.common.ui.Contexts
import com.melsanor.apputils.common.util.boolean
import com.melsanor.apputils.common.util.getString
import com.melsanor.apputils.common.util.int
import com.melsanor.apputils.common.util.long
import com.melsanor.apputils.common.util.string
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import se.zenleren.common.datamodels.OnboardingViewType
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.common.datamodels.SortOption
import se.zenleren.common.extension.boolean
import se.zenleren.common.extension.observePreferenceFields
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * With javax.inject scoping, the graph hands out one shared instance, so every caller reads and
 * writes the same two preference objects.
 */
@Singleton
class ZenlerenPreferences @Inject constructor(context: Context) {

    /**
     * Alias of an AES-256-GCM master key in the Android Keystore, created on first use; it must
     * stay above encryptedPrefs because that initializer reads it.
     */
    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    /**
     * If the retry also throws, the exception escapes the constructor. Deleting the file discards
     * any stored tokens, so after a successful retry the user is logged out.
     */
    private val encryptedPrefs: SharedPreferences = try {
        createEncryptedPreferences(context)
    } catch (e: Exception) {
        // Creation failed, so clear the encrypted preferences and start from scratch.
        Timber.e(e, "Failed to create EncryptedSharedPreferences, clear and try again")
        Contexts.deleteSharedPreferencesCompat(context, ENCRYPTED_PREFS_FILENAME)
        createEncryptedPreferences(context)
    }

    /**
     * AES256_SIV is deterministic, so the same key name always encrypts to the same stored name
     * and lookups keep working; values use randomized AES256_GCM.
     */
    private fun createEncryptedPreferences(context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            ENCRYPTED_PREFS_FILENAME,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    var accessToken by encryptedPrefs.string(KEY_ACCESS_TOKEN)
    var refreshToken by encryptedPrefs.string(KEY_REFRESH_TOKEN)
    var tokenExpirationDate by encryptedPrefs.long(KEY_TOKEN_EXPIRATION_DATE, 0L)

    /**
     * Checks only that an access token exists; tokenExpirationDate is not consulted.
     */
    fun isLoggedIn() = accessToken != null

    /**
     * Only KEY_ACCESS_TOKEN is watched, so changing the refresh token or the expiry alone never
     * emits. distinctUntilChanged drops a repeated LOGGED_IN or LOGGED_OUT.
     */
    val loginState = encryptedPrefs.observePreferenceFields(setOf(KEY_ACCESS_TOKEN)) {
        if (accessToken != null) LoginState.LOGGED_IN else LoginState.LOGGED_OUT
    }.distinctUntilChanged()

    private var hasShownOnboarding by prefs.boolean(KEY_HAS_SHOWN_ONBOARDING, false)
    private var hasShownSavedStoresOnboarding by prefs.boolean(KEY_HAS_SHOWN_SAVED_STORES_ONBOARDING, false)
    var hasShownAgeVerification by prefs.boolean(KEY_HAS_SHOWN_AGE_VERIFICATION, false)
    var hasShownLocationHint by prefs.boolean(KEY_HAS_SHOWN_HINT_LOCATION, false)
    var hasDismissedListTabLoginPrompt by prefs.boolean(KEY_LIST_LOGIN_PROMPT_DISMISSED, false)
    var hasDismissedEmergencyInfoMessage by prefs.boolean(KEY_EMERGENCY_MESSAGE_DISMISSED, false)
    var emergencyMessageId by prefs.string(KEY_EMERGENCY_MESSAGE_ID)
    var defaultSavedStoresLayout by prefs.string(KEY_SAVED_STORES_DEFAULT_LAYOUT_TYPE)
    var labsEnabled by prefs.boolean(KEY_LABS_GENERAL)
    /**
     * Each flow like this watches one key, re-reads the matching property and passes on only
     * values that differ from the previous one.
     */
    var labsEnabledFlow = prefs.observePreferenceFields(setOf(KEY_LABS_GENERAL)) { labsEnabled }
        .distinctUntilChanged()
    var hasSeenLabPopUp by prefs.boolean(KEY_LABS_HAS_SEEN_POP_UP, false)
    var labEnabledTasteProfile by prefs.boolean(KEY_LAB_ENABLED_TASTE_PROFILE)
    val labEnabledTasteProfileFlow = prefs.observePreferenceFields(setOf(KEY_LAB_ENABLED_TASTE_PROFILE)) {
        labEnabledTasteProfile
    }.distinctUntilChanged()
    var labTasteProfileAnswers by prefs.string(KEY_LAB_TASTE_PROFILE_ANSWERS)
    val labTasteProfileAnswersFlow = prefs.observePreferenceFields(setOf(KEY_LAB_TASTE_PROFILE_ANSWERS)) {
        labTasteProfileAnswers
    }.distinctUntilChanged()
    /**
     * Zero is returned until a survey number has been stored.
     */
    var labTasteProfileSurvey by prefs.int(KEY_LAB_TASTE_PROFILE_SURVEY, default = 0)
    val labTasteProfileSurveyFlow = prefs.observePreferenceFields(setOf(KEY_LAB_TASTE_PROFILE_SURVEY)) {
        labTasteProfileSurvey
    }.distinctUntilChanged()
    var labTasteProfileHasSeenSurvey by prefs.boolean(KEY_LAB_TASTE_PROFILE_HAS_SEEN_SURVEY, false)
    var hasDismissedLabsShortcut by prefs.boolean(KEY_LABS_SHORTCUT_DISMISSED, false)
    /**
     * Emits the re-read value on each change of its key, with no filtering of repeats.
     */
    var hasDismissedLabsShortcutFlow = prefs.observePreferenceFields(setOf(KEY_LABS_SHORTCUT_DISMISSED)) {
        hasDismissedLabsShortcut
    }
    var hasShownLabsOnboarding by prefs.boolean(KEY_HAS_SHOWN_LABS_ONBOARDING, false)

    // Defaults to completed for users who have already seen both age verification and onboarding.
    var hasCompletedRegularOnboarding by prefs.boolean(
        key = KEY_HAS_COMPLETED_REGULAR_ONBOARDING,
        defaultValue = hasShownAgeVerification && hasShownOnboarding
    )

    /**
     * Falls back to EnvironmentImpl.DEFAULT when nothing is stored; a stored name that is no enum
     * constant makes valueOf throw.
     */
    var environment: EnvironmentImpl
        get() =
        prefs.getString(KEY_API_ENVIRONMENT)?.let { EnvironmentImpl.valueOf(it) } ?: EnvironmentImpl.DEFAULT

        set(environment) {
        // commit() writes synchronously before returning, whereas the sort option below uses
        // asynchronous apply().
        prefs.edit().putString(KEY_API_ENVIRONMENT, environment.name).commit()
    }

    // Stored as "<sortBy>;<sortDirection>", with an empty sortBy when none is set.
    fun setSavedListSortOption(value: SortOption?) {
        // A null argument writes nothing, so the previously saved option stays. For example,
        // sortBy X and direction Y store "X;Y", and a null sortBy stores ";Y".
        value?.let {
            prefs.edit()
                .putString(
                    KEY_SAVED_LIST_SORT_OPTION,
                    "${value.sortBy?.name.orEmpty()};${value.sortDirection.name}"
                )
                .apply()
        }
    }

    /**
     * Expects the two-part format written by setSavedListSortOption. The first part, which may be
     * empty, goes to SortByValue.valueOrNull, and the second must name a SortDirectionValue
     * constant or valueOf throws. Returns null when nothing is stored.
     */
    fun getSavedListSortOption(): SortOption? {
        return prefs.getString(KEY_SAVED_LIST_SORT_OPTION)
            ?.split(";")
            ?.let { SortOption(SortByValue.valueOrNull(it[0]), SortDirectionValue.valueOf(it[1])) }
    }

    /**
     * Resets only the session data and the list-tab login prompt. Onboarding, labs and environment
     * settings survive logout.
     */
    fun clearPreferencesOnLogout() {
        // Clearing the access token is the step that lets loginState move to LOGGED_OUT.
        accessToken = null
        refreshToken = null
        tokenExpirationDate = 0
        hasDismissedListTabLoginPrompt = false
    }

    /**
     * Maps the public onboarding type onto the private flags; because this `when` is an
     * expression, adding an OnboardingViewType constant won't compile without a branch here.
     */
    fun hasShown(type: OnboardingViewType) = when (type) {
        OnboardingViewType.DEFAULT -> hasShownOnboarding
        OnboardingViewType.SAVED_STORE -> hasShownSavedStoresOnboarding
    }

    /**
     * Defaults to true so callers usually just mark a screen as shown; passing false makes it show
     * again.
     */
    fun setShown(type: OnboardingViewType, value: Boolean = true) {
        when (type) {
            OnboardingViewType.DEFAULT -> hasShownOnboarding = value
            OnboardingViewType.SAVED_STORE -> hasShownSavedStoresOnboarding = value
        }
    }

    /**
     * These strings are the names actually stored on disk; renaming one leaves existing users'
     * saved value unread under the new name.
     */
    companion object {
        private const val PREFS_FILENAME = "zenleren-prefs"
        /**
         * Resolves to "zenleren-prefs-encrypted", a separate file from the plain preferences.
         */
        private const val ENCRYPTED_PREFS_FILENAME = "$PREFS_FILENAME-encrypted"

        private const val KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
        private const val KEY_API_ENVIRONMENT = "KEY_API_ENVIRONMENT"
        private const val KEY_EMERGENCY_MESSAGE_DISMISSED = "KEY_EMERGENCY_MESSAGE_DISMISSED"
        private const val KEY_EMERGENCY_MESSAGE_ID = "KEY_EMERGENCY_MESSAGE_ID"
        private const val KEY_HAS_COMPLETED_REGULAR_ONBOARDING = "KEY_HAS_COMPLETED_REGULAR_ONBOARDING"
        private const val KEY_HAS_SHOWN_AGE_VERIFICATION = "KEY_HAS_SHOWN_AGE_VERIFICATION"
        private const val KEY_HAS_SHOWN_HINT_LOCATION = "KEY_HAS_SHOWN_HINT_LOCATION"
        private const val KEY_HAS_SHOWN_LABS_ONBOARDING = "KEY_HAS_SHOWN_LABS_ONBOARDING"
        private const val KEY_HAS_SHOWN_ONBOARDING = "KEY_HAS_SHOWN_ONBOARDING"
        private const val KEY_HAS_SHOWN_SAVED_STORES_ONBOARDING = "KEY_HAS_SHOWN_SAVED_STORES_ONBOARDING"
        private const val KEY_LABS_GENERAL = "KEY_LABS_GENERAL"
        private const val KEY_LABS_HAS_SEEN_POP_UP = "KEY_LABS_HAS_SEEN_POP_UP"
        private const val KEY_LABS_SHORTCUT_DISMISSED = "KEY_LABS_SHORTCUT_DISMISSED"
        private const val KEY_LAB_ENABLED_TASTE_PROFILE = "KEY_LAB_ENABLED_TASTE_PROFILE"
        private const val KEY_LAB_TASTE_PROFILE_ANSWERS = "KEY_LAB_TASTE_PROFILE_ANSWERS"
        private const val KEY_LAB_TASTE_PROFILE_HAS_SEEN_SURVEY = "KEY_LAB_TASTE_PROFILE_HAS_SEEN_SURVEY"
        private const val KEY_LAB_TASTE_PROFILE_SURVEY = "KEY_LAB_TASTE_PROFILE_SURVEY"
        private const val KEY_LIST_LOGIN_PROMPT_DISMISSED = "KEY_LIST_LOGIN_PROMPT_DISMISSED"
        private const val KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN"
        private const val KEY_SAVED_LIST_SORT_OPTION = "KEY_SAVED_LIST_SORT_OPTION"
        private const val KEY_SAVED_STORES_DEFAULT_LAYOUT_TYPE = "KEY_SAVED_STORES_DEFAULT_LAYOUT_TYPE"
        private const val KEY_TOKEN_EXPIRATION_DATE = "KEY_TOKEN_EXPIRATION_DATE"
    }
}
