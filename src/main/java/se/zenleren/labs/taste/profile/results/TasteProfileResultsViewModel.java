/*
 * ViewModel for the taste-profile results screen. The constructor first updates the labs tracker,
 * but only when the tracker already has state, and then builds viewContent as a k0_2 from the
 * profile flow, the refinements flow and ViewContentLambda. For each pair of values,
 * ViewContentLambda turns every profile card into a ProfileCards.Card: it converts the card's
 * question filters into display values, attaches the answers and filters the user picked for that
 * card, and flags whether refinement data exists for it. A null profile yields empty content
 * marked as not completed.
 */
package se.zenleren.labs.taste.profile.results;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import analytics.Analytics;

import stringutil.StringBuilders;

import com.google.android.gms.internal.mlkit_vision_barcode.z3_2;

import functions.Function3;

import tasteprofile.TasteProfileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import refinement.RefinementDataSource;

import selection.CardRefinement;
import selection.RefinementSelection;

import kotlinx.coroutines.flow.k0_2;

import ui.ProfileCards;

import lab.Lab;
import lab.LabId;

import questionfilters.QuestionFilter;

import se.zenleren.common.datamodels.Filter;
import se.zenleren.labs.taste.profile.refinement.data.CategoryRefinementDataEntity;

import collections.CollectionsKt;
import collections.EmptyList;

import labs.LabsManager;
import labs.LabsTracker;

import continuations.Continuation;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import core.Unit;

import suspension.CoroutineSingletons;

import intrinsics.Intrinsics;

public final class TasteProfileResultsViewModel extends ViewModel {
    public final Analytics analytics;
    public final Context context;
    public final LabsManager labsManager;
    public final RefinementDataSource refinementRepository;
    public final TasteProfileManager tasteProfileManager;
    /**
     * Screen state derived from the two source flows; it is built once in the constructor and not
     * reassigned afterwards.
     */
    public final k0_2 viewContent;

    /* Combines the taste profile with the per-card refinements into the screen content. */
    @DebugMetadata(c = "se.zenleren.labs.taste.profile.results.TasteProfileResultsViewModel$viewContent$1", f = "TasteProfileResultsViewModel.kt", l = {}, m = "invokeSuspend")
    final class ViewContentLambda extends SuspendLambda implements Function3 {
        public TasteProfileManager.Profile L$0;
        public Map L$1;

        public ViewContentLambda(Continuation<? super ViewContentLambda> completion) {
            super(3, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object profile, Object refinements, Object continuation) {
            ViewContentLambda lambda = new ViewContentLambda((Continuation) continuation);
            lambda.L$0 = (TasteProfileManager.Profile) profile;
            lambda.L$1 = (Map) refinements;
            // invokeSuspend never suspends, so this returns the finished ViewContent directly.
            return lambda.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            z3_2.L(result);
            TasteProfileManager.Profile profile = this.L$0;
            Map refinements = this.L$1;
            EmptyList emptyList = EmptyList.INSTANCE;
            ViewContent content;
            // A missing profile gives content with no header, no cards and hasCompletedProfile
            // false.
            if (profile != null) {
                Iterable<TasteProfileManager.Card> cards = (Iterable) profile.cards;
                // Sizes the card list from cards, with 10 as the default.
                int cardCount = CollectionsKt.collectionSizeOrDefault(cards, 10);
                ArrayList list = new ArrayList<>(cardCount);
                for (TasteProfileManager.Card card : cards) {
                    TasteProfileResultsViewModel model = TasteProfileResultsViewModel.this;
                    RefinementDataSource refinementRepository = model.refinementRepository;
                    String cardId = card.id;
                    refinementRepository.getClass();
                    Intrinsics.checkNotNullParameter(cardId, "cardId");
                    Map<String, CategoryRefinementDataEntity> refinementData = refinementRepository.getRefinementData();
                    // true only when the repository's data map exists and has an entry under this
                    // card id; a null map or an absent key both give false.
                    boolean hasRefinementData = (refinementData != null ? (CategoryRefinementDataEntity) refinementData.get(cardId) : null) != null;
                    // The refinement map is keyed by card id; a card the user has not refined
                    // gives null here.
                    CardRefinement cardRefinement = (CardRefinement) refinements.get(card.id);
                    String id = card.id;
                    String title = card.title;
                    String subtitle = card.subtitle;
                    Iterable<QuestionFilter> questionFilters = (Iterable) card.questionFilters;
                    ArrayList filterValues = new ArrayList<>();
                    // Text filters keep their value, range filters keep min and max, option
                    // filters resolve their string resource; any other filter type gives null and
                    // is dropped, so filterValues can be shorter than questionFilters.
                    for (QuestionFilter questionFilter : questionFilters) {
                        ProfileCards.Card.FilterValue filterValue;
                        if (questionFilter instanceof QuestionFilter.TextFilter) {
                            String key = questionFilter.getKey();
                            String value = ((QuestionFilter.TextFilter) questionFilter).value;
                            filterValue = new ProfileCards.Card.FilterValue.TextValue(key, value);
                        } else if (questionFilter instanceof QuestionFilter.RangeFilter) {
                            String key = questionFilter.getKey();
                            QuestionFilter.RangeFilter rangeFilter = (QuestionFilter.RangeFilter) questionFilter;
                            int max = rangeFilter.max;
                            int min = rangeFilter.min;
                            filterValue = new ProfileCards.Card.FilterValue.RangeValue(key, min, max);
                        } else if (questionFilter instanceof QuestionFilter.OptionFilter) {
                            String key = questionFilter.getKey();
                            QuestionFilter.OptionFilter optionFilter = (QuestionFilter.OptionFilter) questionFilter;
                            // displayValue is a string resource id, resolved through the stored
                            // context.
                            String string = model.context.getString(optionFilter.displayValue);
                            Intrinsics.checkNotNullExpressionValue(string, "context.getString(questionFilter.displayValue)");
                            filterValue = new ProfileCards.Card.FilterValue.TextValue(key, string);
                        } else {
                            filterValue = null;
                        }
                        if (filterValue != null) {
                            filterValues.add(filterValue);
                        }
                    }
                    String description = card.description;
                    List<Filter> filters = card.filters;
                    List answers;
                    if (cardRefinement != null) {
                        answers = cardRefinement.answers;
                    } else {
                        answers = null;
                    }
                    // A card without a refinement, or a refinement with no answer list, ends up
                    // with an empty answer list instead of null.
                    if (answers == null) {
                        answers = emptyList;
                    }
                    Iterable iterable = (Iterable) answers;
                    int answerCount = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList refinementItems = new ArrayList<>(answerCount);
                    // Each chosen answer becomes a Refinement holding its id and text, in the same
                    // order as the source list.
                    for (RefinementSelection.Answer answer : (Iterable<RefinementSelection.Answer>) iterable) {
                        String answerId = answer.id;
                        String answerText = answer.text;
                        refinementItems.add(new ProfileCards.Card.Refinement(answerId, answerText));
                    }
                    List<Filter> refinementFilters;
                    if (cardRefinement != null) {
                        refinementFilters = cardRefinement.filters;
                    } else {
                        refinementFilters = null;
                    }
                    // The same empty-list fallback applies to the selected filters.
                    List selectedFilters = refinementFilters == null ? emptyList : refinementFilters;
                    // The last two flags differ: hasRefinementData says whether refinement data
                    // exists for this card at all, and the final flag says whether the user has
                    // made a refinement for it.
                    list.add(new ProfileCards.Card(id, title, subtitle, description, filterValues, filters, refinementItems, selectedFilters, hasRefinementData, cardRefinement != null));
                }
                String headerText = profile.headerText;
                // Any non-null profile counts as completed, even one with no cards.
                content = new ViewContent(headerText, list, true);
            } else {
                content = new ViewContent(null, emptyList, false);
            }
            return content;
        }
    }

    /**
     * Immutable screen state: an optional header text, the cards to show, and whether a profile
     * exists.
     */
    public static final class ViewContent {
        public final List<ProfileCards.Card> cards;
        public final boolean hasCompletedProfile;
        public final String headerText;

        public ViewContent(String headerText, List cards, boolean hasCompletedProfile) {
            // cards must not be null, while headerText may be.
            Intrinsics.checkNotNullParameter(cards, "cards");
            this.hasCompletedProfile = hasCompletedProfile;
            this.headerText = headerText;
            this.cards = cards;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewContent)) {
                return false;
            }
            ViewContent viewContent = (ViewContent) other;
            return this.hasCompletedProfile == viewContent.hasCompletedProfile && Intrinsics.areEqual(this.headerText, viewContent.headerText) && Intrinsics.areEqual(this.cards, viewContent.cards);
        }

        @Override
        public final int hashCode() {
            // The flag counts as 1 or 0: with hasCompletedProfile true and headerText null this
            // yields (1 * 31 + 0) * 31 = 961 plus the cards' hash.
            int hash = (this.hasCompletedProfile ? 1 : 0) * 31;
            String headerText = this.headerText;
            return (hash + (headerText == null ? 0 : headerText.hashCode())) * 31 + this.cards.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("TasteProfileViewContent(hasCompletedProfile=");
            sb.append(this.hasCompletedProfile);
            sb.append(", headerText=");
            sb.append(this.headerText);
            sb.append(", cards=");
            return StringBuilders.appendAndClose(sb, this.cards, ')');
        }
    }

    public TasteProfileResultsViewModel(TasteProfileManager tasteProfileManager, RefinementDataSource refinementRepository, Analytics analytics, LabsManager labsManager, Context context) {
        Intrinsics.checkNotNullParameter(tasteProfileManager, "tasteProfileManager");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(labsManager, "labsManager");
        this.tasteProfileManager = tasteProfileManager;
        this.refinementRepository = refinementRepository;
        this.analytics = analytics;
        this.labsManager = labsManager;
        this.context = context;
        LabsTracker labsTracker = tasteProfileManager.labsTracker;
        // The tracker is updated only when it already has state; a missing lab passes a null id
        // together with LabId.TasteProfile.
        if (labsTracker.getState() != null) {
            LabId labId = LabId.TasteProfile;
            Lab lab = tasteProfileManager.lab;
            labsTracker.update(lab != null ? lab.id : null, labId);
        }
        // The lambda built here acts only as a template with no continuation; each emission runs
        // through invoke, which makes its own copy.
        this.viewContent = new k0_2(tasteProfileManager.profileFlow, refinementRepository.refinementsFlow, new ViewContentLambda(null));
    }
}
