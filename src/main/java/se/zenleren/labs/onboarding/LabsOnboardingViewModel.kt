/*
 * Records in the injected preferences that the labs onboarding has been shown; this is the only
 * place here that sets the flag, and it only ever sets it to true.
 */
package se.zenleren.labs.onboarding

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import se.zenleren.common.util.ZenlerenPreferences

class LabsOnboardingViewModel @Inject constructor(
    private val preferences: ZenlerenPreferences,
) : ViewModel() {

    fun setHasShownLabsOnboarding() {
        preferences.hasShownLabsOnboarding = true
    }
}
