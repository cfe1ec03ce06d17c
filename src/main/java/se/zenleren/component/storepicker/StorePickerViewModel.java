/*
 * Keeps the assortment repository and analytics given to its constructor as public final fields.
 * Its static block reads Analytics.shared, so loading this class initializes Analytics first.
 */
package se.zenleren.component.storepicker;

import analytics.Analytics;

import androidx.lifecycle.ViewModel;

import assortment.AssortmentRepository;

import sd.j_2;

public final class StorePickerViewModel extends ViewModel {
    public final AssortmentRepository assortmentRepository;
    public final Analytics analytics;

    static {
        j_2 shared = Analytics.shared;
    }

    public StorePickerViewModel(AssortmentRepository assortmentRepository, Analytics analytics) {
        fe.j_2.f(assortmentRepository, "assortmentRepository");
        fe.j_2.f(analytics, "analytics");
        this.assortmentRepository = assortmentRepository;
        this.analytics = analytics;
    }
}
