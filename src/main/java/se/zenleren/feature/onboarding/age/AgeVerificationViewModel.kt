/*
 * Lets the age screen read and write onboarding flags in ZenlerenPreferences.
 */
package se.zenleren.feature.onboarding.age

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import se.zenleren.common.datamodels.OnboardingViewType
import se.zenleren.common.util.ZenlerenPreferences

class AgeVerificationViewModel @Inject constructor(
    private val preferences: ZenlerenPreferences
) : ViewModel() {

    /**
     * True when at least one OnboardingViewType is unshown; false if all are shown.
     */
    fun getNeedsOnboarding(): Boolean =
        OnboardingViewType.values().any { !preferences.hasShown(it) }

    fun setHasShownAgeVerification() {
        preferences.hasShownAgeVerification = true
    }
}
