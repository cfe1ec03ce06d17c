/*
 * Builds the consent state from the stored preference when the view model is created. The
 * constructor reads the boolean behind consentDelegate and wraps it in a ConsentState held in
 * mutableConsent.
 */
package se.zenleren.feature.onboarding.consent;

import analytics.Analytics;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.mlkit_vision_barcode.e8_2;

import consent.ConsentState;

import kotlinx.coroutines.flow.e1_2;

import le.f_2;

import preferences.UserPreferences;

public final class ConsentViewModel extends ViewModel {
    public final UserPreferences preferences;
    public final Analytics analytics;
    public final e1_2 mutableConsent;
    public final e1_2 consent;

    public ConsentViewModel(Analytics analytics, UserPreferences userPreferences) {
        fe.j_2.f(userPreferences, "preferences");
        fe.j_2.f(analytics, "analytics");
        this.preferences = userPreferences;
        this.analytics = analytics;

        f_2[] delegatedProperties = UserPreferences.delegatedProperties;
        // Index 8 picks the ninth entry of delegatedProperties, which getValue receives as the
        // property to read.
        f_2 property = delegatedProperties[8];
        boolean value = (boolean) userPreferences.consentDelegate.getValue(property);
        e1_2 state = e8_2.b(new ConsentState(value, 6));
        this.mutableConsent = state;
        // consent is the same object as mutableConsent, not a separate copy.
        this.consent = this.mutableConsent;
    }
}
