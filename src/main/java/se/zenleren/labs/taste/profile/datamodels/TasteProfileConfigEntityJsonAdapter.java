package se.zenleren.labs.taste.profile.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.b0_2;
import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fd.b_2;

import fe.j_2;

import java.util.List;

import td.x_2;

/**
 * JSON adapter for {@link TasteProfileConfigEntity}.
 */
public final class TasteProfileConfigEntityJsonAdapter extends n_2<TasteProfileConfigEntity> {
    /**
     * Cases 0 to 4 in a() correspond to profiles, questions, cards, filterSortOrder and
     * errorOverrides in this order.
     */
    public final q_2.a_2 options;

    /**
     * Nothing here catches exceptions from these adapters, so an error in any list element fails
     * the whole config read.
     */
    public final n_2<List<LabTasteProfileEntity>> profilesAdapter;
    public final n_2<List<LabTasteProfileQuestionEntity>> questionsAdapter;
    public final n_2<List<LabTasteProfileCardEntity>> cardsAdapter;
    public final n_2<List<String>> filterSortOrderAdapter;
    public final n_2<List<ErrorOverrideEntity>> errorOverridesAdapter;

    public TasteProfileConfigEntityJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        this.options = q_2.a_2.a("profiles", "questions", "cards", "filterSortOrder", "errorOverrides");

        this.profilesAdapter = moshi.c(b0_2.d(List.class, LabTasteProfileEntity.class), x_2.x, "profiles");
        this.questionsAdapter = moshi.c(b0_2.d(List.class, LabTasteProfileQuestionEntity.class), x_2.x, "questions");
        this.cardsAdapter = moshi.c(b0_2.d(List.class, LabTasteProfileCardEntity.class), x_2.x, "cards");
        this.filterSortOrderAdapter = moshi.c(b0_2.d(List.class, String.class), x_2.x, "filterSortOrder");
        this.errorOverridesAdapter = moshi.c(b0_2.d(List.class, ErrorOverrideEntity.class), x_2.x, "errorOverrides");
    }

    /**
     * profiles, questions and cards are required and may be empty lists; filterSortOrder and
     * errorOverrides stay null when absent or given as null. A repeated key replaces the earlier
     * list rather than merging.
     */
    @Override
    public final TasteProfileConfigEntity a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();

        List<LabTasteProfileEntity> profiles = null;
        List<LabTasteProfileQuestionEntity> questions = null;
        List<LabTasteProfileCardEntity> cards = null;
        List<String> filterSortOrder = null;
        List<ErrorOverrideEntity> errorOverrides = null;
        while (reader.g()) {
            switch (reader.n(this.options)) {
                case -1:
                    // Key not among the options: skip it.
                    reader.r();
                    reader.s();
                    continue;
                case 0:
                    List<LabTasteProfileEntity> parsedProfiles = this.profilesAdapter.a(reader);
                    // An explicit null is rejected here via b_2.j, while a key that never appears
                    // is rejected after the loop via b_2.e.
                    if (parsedProfiles == null) {
                        throw b_2.j("profiles", "profiles", reader);
                    }
                    profiles = parsedProfiles;
                    continue;
                case 1:
                    List<LabTasteProfileQuestionEntity> parsedQuestions = this.questionsAdapter.a(reader);
                    if (parsedQuestions == null) {
                        throw b_2.j("questions", "questions", reader);
                    }
                    questions = parsedQuestions;
                    continue;
                case 2:
                    List<LabTasteProfileCardEntity> parsedCards = this.cardsAdapter.a(reader);
                    if (parsedCards == null) {
                        throw b_2.j("cards", "cards", reader);
                    }
                    cards = parsedCards;
                    continue;
                case 3:
                    filterSortOrder = this.filterSortOrderAdapter.a(reader);
                    continue;
                case 4:
                    errorOverrides = this.errorOverridesAdapter.a(reader);
                    continue;
            }
        }

        // The required checks run only after the whole object is consumed, so the first missing
        // one in the order profiles, questions, cards is the one reported.
        reader.f();
        if (profiles == null) {
            throw b_2.e("profiles", "profiles", reader);
        }
        if (questions == null) {
            throw b_2.e("questions", "questions", reader);
        }
        if (cards == null) {
            throw b_2.e("cards", "cards", reader);
        }
        return new TasteProfileConfigEntity(profiles, questions, cards, filterSortOrder, errorOverrides);
    }

    /**
     * Writes all five keys in fixed order; null optional lists are passed to their adapters, not
     * omitted.
     */
    @Override
    public final void f(u_2 writer, TasteProfileConfigEntity value) {
        j_2.f(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();
        writer.h("profiles");
        this.profilesAdapter.f(writer, value.profiles);

        writer.h("questions");
        this.questionsAdapter.f(writer, value.questions);

        writer.h("cards");
        this.cardsAdapter.f(writer, value.cards);

        writer.h("filterSortOrder");
        this.filterSortOrderAdapter.f(writer, value.filterSortOrder);

        writer.h("errorOverrides");
        this.errorOverridesAdapter.f(writer, value.errorOverrides);

        writer.g();
    }

    @Override
    public final String toString() {
        return o1_2.c(46, "GeneratedJsonAdapter(TasteProfileConfigEntity)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
