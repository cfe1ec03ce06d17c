/*
 * Holds the state for search typeahead: a query flow seeded with an empty TextQuery, plus two
 * derived flows. The results flow combines search history, stored suggestions, the taste profile,
 * refinements and whether the TasteProfile lab is enabled. The typeaheadItems flow is derived from
 * the query flow. CombineFunction and TextQueryFunction both receive this view model, so they can
 * reach searchRepository, preferences and analytics through its public fields. TextQuery and
 * SearchTypeaheadResult are value types whose equality compares every field.
 */
package se.zenleren.feature.search.typeahead;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import analytics.Analytics;

import com.google.android.gms.internal.mlkit_vision_barcode.e8_2;
import com.google.android.gms.internal.mlkit_vision_common.m1_2;

import common.PreferenceSource;

import fe.j_2;

import java.util.List;

import kotlinx.coroutines.flow.e1_2;
import kotlinx.coroutines.flow.j0_2;
import kotlinx.coroutines.flow.o_2;
import kotlinx.coroutines.internal.n_2;

import labmodels.LabId;

import labs.LabsManager;

import preferences.Preferences;

import refinement.RefinementDataSource;

import search.SearchRepository;

import se.zenleren.common.database.ZenlerenDatabase;
import se.zenleren.network.utils.ZenlerenApiException;

import tasteprofile.TasteProfile;

import td.v_2;

import typeahead.CatchFunction;
import typeahead.CombineFunction;
import typeahead.DebounceCatchFunction;
import typeahead.Suggestion;
import typeahead.TextQueryFunction;

public final class SearchTypeaheadViewModel extends ViewModel {

    public final SearchRepository searchRepository;
    public final PreferenceSource preferences;
    public final Analytics analytics;
    public final e1_2 queryFlow;
    public final o_2 results;
    public final o_2 typeaheadItems;

    public SearchTypeaheadViewModel(
            Context context,
            SearchRepository searchRepository,
            Preferences preferences,
            TasteProfile tasteProfile,
            RefinementDataSource refinementDataSource,
            Analytics analytics,
            LabsManager labsManager
    ) {
        super();
        j_2.f(searchRepository, "searchRepository");
        j_2.f(tasteProfile, "tasteProfile");
        j_2.f(analytics, "analytics");
        j_2.f(labsManager, "labsManager");
        this.searchRepository = searchRepository;
        this.preferences = preferences;
        this.analytics = analytics;
        // The starting query is TextQuery(null, 3), which the mask turns into count 1 and an empty
        // value. This is the same query the no-argument constructor builds.
        this.queryFlow = e8_2.b(new TextQuery(null, 3));
        // Both DAO observations come from the repository's own database, so results reflect what
        // searchRepository stores.
        ZenlerenDatabase database = searchRepository.database;
        j0_2 combinedResults = m1_2.m(
                database.searchDao().observeHistory(),
                database.searchDao().observeSuggestions(),
                tasteProfile.profile,
                refinementDataSource.refinements,
                labsManager.observeEnabled(null, LabId.TasteProfile),
                new CombineFunction(context, null, this)
        );
        this.results = new o_2(combinedResults, new CatchFunction(null));
        // typeaheadItems is built from queryFlow alone, with the constant 300 passed alongside it.
        // TextQueryFunction receives the context and this view model.
        qe.i_2 throttledTypeaheadItems = m1_2.M(m1_2.p(this.queryFlow, 300L), new TextQueryFunction(context, null, this));
        this.typeaheadItems = new o_2(throttledTypeaheadItems, new DebounceCatchFunction(null));
    }

    public static final class TextQuery {

        public final int count;

        public final String value;

        /**
         * This is the primary constructor; both mask-based constructors delegate here.
         */
        public TextQuery(int count, String value) {
            j_2.f(value, "value");
            this.count = count;
            this.value = value;
        }

        // Bit 1 of mask selects the default count, bit 2 the empty value.
        public TextQuery(String value, int mask) {
            // Example: TextQuery("abc", 2) gives count 0 and value "", while TextQuery("abc", 1)
            // gives count 1 and value "abc".
            this((mask & 1) != 0 ? 1 : 0, (mask & 2) != 0 ? "" : value);
        }

        public TextQuery() {
            this(null, 3);
        }

        /**
         * Two queries are equal only when both count and value match, so the same text with a
         * different count is a different query.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextQuery)) {
                return false;
            }
            TextQuery textQuery = (TextQuery) other;
            if (this.count != textQuery.count) {
                return false;
            }
            if (!j_2.a(this.value, textQuery.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: count 1 and value "" give 1 * 31 + 0 = 31.
            int i = this.count * 31;
            return this.value.hashCode() + i;
        }

        public String toString() {
            StringBuilder s = new StringBuilder("TextQuery(count=");
            s.append(this.count);
            s.append(", value=");
            return n_2.b(s, this.value, ')');
        }
    }

    public static final class SearchTypeaheadResult {

        public final List<Suggestion.Item> items;

        public final ZenlerenApiException error;

        // Bit 1 of mask selects the empty list, bit 2 a missing error.
        public SearchTypeaheadResult(List list, ZenlerenApiException err, int mask) {
            // The mask is applied before the items check. With bit 1 set, the passed list is
            // replaced even when it is non-null.
            if ((mask & 1) != 0) {
                list = v_2.x;
            }
            j_2.f(list, "items");
            this.items = list;
            // With bit 2 set, err is ignored and error is null whatever the argument.
            this.error = (mask & 2) != 0 ? null : err;
        }

        public SearchTypeaheadResult() {
            this(null, null, 3);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchTypeaheadResult)) {
                return false;
            }
            SearchTypeaheadResult searchTypeaheadResult = (SearchTypeaheadResult) other;
            // Equality compares the item lists and the error, and error may be null on either
            // side.
            if (!j_2.a(this.items, searchTypeaheadResult.items)) {
                return false;
            }
            if (!j_2.a(this.error, searchTypeaheadResult.error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i = this.items.hashCode() * 31;
            ZenlerenApiException zenlerenApiException = this.error;
            // A null error adds 0, so a result without an error hashes to 31 times the hash of its
            // items.
            return i + (zenlerenApiException == null ? 0 : zenlerenApiException.hashCode());
        }

        public String toString() {
            StringBuilder s = new StringBuilder("SearchTypeaheadResult(items=");
            s.append(this.items);
            s.append(", error=");
            s.append(this.error);
            s.append(')');
            return s.toString();
        }
    }
}
