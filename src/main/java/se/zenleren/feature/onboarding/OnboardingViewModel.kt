/*
 * Decides the next onboarding page from stored shown flags, checking DEFAULT before SAVED_STORE,
 * and records completion by marking every OnboardingViewType as shown.
 */
package se.zenleren.feature.onboarding

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import se.zenleren.common.datamodels.OnboardingViewType
import se.zenleren.common.util.ZenlerenPreferences

class OnboardingViewModel @Inject constructor(
    private val preferences: ZenlerenPreferences
) : ViewModel() {

    fun setHasShownOnboarding() {
        OnboardingViewType.values().forEach { preferences.setShown(it) }
    }

    /**
     * Returns null when DEFAULT and SAVED_STORE are both marked shown, which the activity treats
     * as going straight to main.
     */
    fun getOnboardingViewToShow() = when {
        !preferences.hasShown(OnboardingViewType.DEFAULT) -> OnboardingViewType.DEFAULT
        !preferences.hasShown(OnboardingViewType.SAVED_STORE) -> OnboardingViewType.SAVED_STORE
        else -> null
    }
}
