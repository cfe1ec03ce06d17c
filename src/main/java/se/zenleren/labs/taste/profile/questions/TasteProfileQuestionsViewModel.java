/*
 * Builds the starting state for the taste-profile questions screen, all within the constructor. It
 * reads the question list from the manager's configuration. It seeds a state holder with
 * QuestionsState.Initial and exposes that holder through the read-only state field. It restores
 * any filter selection saved as JSON in the manager's storage, then logs a start-guide analytics
 * event. Only the constructor is shown, so these steps run once per view-model instance, in this
 * order.
 */
package se.zenleren.labs.taste.profile.questions;

import analytics.Analytics;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.e8_2;
import com.google.android.gms.internal.mlkit_vision_common.m1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.e1_2;
import kotlinx.coroutines.flow.f0_2;
import kotlinx.coroutines.flow.f_2;

import se.zenleren.labs.taste.profile.datamodels.TasteProfileConfiguration;

import state.QuestionsState;

import tasteprofile.TasteProfileManager;

import td.b0_2;

public final class TasteProfileQuestionsViewModel extends ViewModel {

    public final Analytics analytics;
    public final TasteProfileManager tasteProfileManager;
    public final e1_2 mutableState;

    /**
     * Working filter selection. It is an insertion-ordered map built from the saved filters when
     * they parse, and is empty otherwise.
     */
    public final LinkedHashMap selectedFilters;

    public final f_2<QuestionsState> state;

    public final List<TasteProfileConfiguration.Question> questions;

    /**
     * Built from selectedFilters right after the restore, so it reflects the selection as it stood
     * when the screen opened.
     */
    public final Map<String, String> selectedFiltersSnapshot;

    public TasteProfileQuestionsViewModel(TasteProfileManager tasteProfileManager, Analytics analytics) {
        super();
        Intrinsics.checkNotNullParameter(tasteProfileManager, "tasteProfileManager");
        Intrinsics.checkNotNullParameter(analytics, "analytics");

        this.tasteProfileManager = tasteProfileManager;
        this.analytics = analytics;

        TasteProfileConfiguration configuration = this.tasteProfileManager.getConfiguration();

        // Null when the manager has no configuration, so code that reads questions has to handle
        // null rather than assume an empty list.
        this.questions = configuration != null ? configuration.questions : null;
        e1_2 mutableState = e8_2.b(QuestionsState.Initial.INSTANCE);
        this.mutableState = mutableState;
        this.state = m1_2.r(new f0_2(mutableState));
        // Restore previously saved filters, or start with an empty selection
        String filtersJson = this.tasteProfileManager.storage.getFiltersJson();
        // Parsing runs only when stored JSON exists. Both a missing string and a null parse result
        // fall through to a fresh empty map on the next line.
        Map savedFilters = filtersJson != null ? TasteProfileManager.parseFilters(filtersJson) : null;
        this.selectedFilters = savedFilters != null ? b0_2.e0(savedFilters) : new LinkedHashMap();
        this.selectedFiltersSnapshot = b0_2.c0(this.selectedFilters);
        Bundle bundle = new Bundle();
        // The event is sent only when this static FirebaseAnalytics reference is non-null;
        // otherwise nothing is logged and no error is raised. The bundle carries no parameters.
        FirebaseAnalytics firebaseAnalytics = e0_2.x;
        if(firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("lab_taste_profile_start_guide", bundle);
        }
    }
}
