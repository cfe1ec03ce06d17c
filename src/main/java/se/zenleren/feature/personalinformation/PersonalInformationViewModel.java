/*
 * Keeps the Analytics given to its constructor; the static block reads Analytics.shared, so
 * loading this class initializes Analytics first.
 */
package se.zenleren.feature.personalinformation;

import analytics.Analytics;

import androidx.lifecycle.ViewModel;

import sd.j_2;

public final class PersonalInformationViewModel extends ViewModel {
    public final Analytics analytics;

    static {
        j_2 shared = Analytics.shared;
    }

    public PersonalInformationViewModel(Analytics analytics) {
        fe.j_2.f(analytics, "analytics");
        this.analytics = analytics;
    }
}
