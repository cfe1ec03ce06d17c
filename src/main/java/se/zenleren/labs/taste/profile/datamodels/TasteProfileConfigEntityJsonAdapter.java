/*
 * Converts the top-level taste-profile configuration between JSON and TasteProfileConfigEntity
 * using Moshi. The constructor resolves one list adapter per key, each built from a parameterized
 * List type so nested elements are decoded by the adapters Moshi finds for their element classes.
 * fromJson requires profiles, questions and cards, accepts filterSortOrder and errorOverrides as
 * absent or null, and skips unknown keys. toJson writes the same five keys back.
 */
package se.zenleren.labs.taste.profile.datamodels;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for {@link TasteProfileConfigEntity}.
 */
public final class TasteProfileConfigEntityJsonAdapter extends JsonAdapter<TasteProfileConfigEntity> {
    /**
     * Cases 0 to 4 in fromJson() correspond to profiles, questions, cards, filterSortOrder and
     * errorOverrides in this order.
     */
    public final JsonReader.Options options;

    /**
     * Each delegate decodes a whole JSON array; an exception from any element propagates out of
     * fromJson, so one bad entry rejects the whole config.
     */
    public final JsonAdapter<List<LabTasteProfileEntity>> profilesAdapter;
    public final JsonAdapter<List<LabTasteProfileQuestionEntity>> questionsAdapter;
    public final JsonAdapter<List<LabTasteProfileCardEntity>> cardsAdapter;
    public final JsonAdapter<List<String>> filterSortOrderAdapter;
    public final JsonAdapter<List<ErrorOverrideEntity>> errorOverridesAdapter;

    public TasteProfileConfigEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("profiles", "questions", "cards", "filterSortOrder", "errorOverrides");

        // The last argument to moshi.adapter is a field name that Moshi uses for reporting; keys
        // are matched only through options.
        this.profilesAdapter = moshi.adapter(Types.newParameterizedType(List.class, LabTasteProfileEntity.class), EmptySet.INSTANCE, "profiles");
        this.questionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, LabTasteProfileQuestionEntity.class), EmptySet.INSTANCE, "questions");
        this.cardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, LabTasteProfileCardEntity.class), EmptySet.INSTANCE, "cards");
        this.filterSortOrderAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "filterSortOrder");
        this.errorOverridesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ErrorOverrideEntity.class), EmptySet.INSTANCE, "errorOverrides");
    }

    /**
     * Reads the whole config object; keys may come in any order, and a repeated key keeps its last
     * list. For {"profiles":[],"questions":[],"cards":[]} the three required lists are set to
     * empty lists, the two optional lists stay null, and an entity is returned, because only null
     * fails the required checks and an empty list passes.
     */
    @Override
    public final TasteProfileConfigEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        List<LabTasteProfileEntity> profiles = null;
        List<LabTasteProfileQuestionEntity> questions = null;
        List<LabTasteProfileCardEntity> cards = null;
        List<String> filterSortOrder = null;
        List<ErrorOverrideEntity> errorOverrides = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Key not among the options: skip it.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    List<LabTasteProfileEntity> parsedProfiles = this.profilesAdapter.fromJson(reader);
                    // An explicit null is rejected here via Util.unexpectedNull, while a key that never appears
                    // is rejected after the loop via Util.missingProperty.
                    if (parsedProfiles == null) {
                        throw Util.unexpectedNull("profiles", "profiles", reader);
                    }
                    profiles = parsedProfiles;
                    continue;
                case 1:
                    List<LabTasteProfileQuestionEntity> parsedQuestions = this.questionsAdapter.fromJson(reader);
                    if (parsedQuestions == null) {
                        throw Util.unexpectedNull("questions", "questions", reader);
                    }
                    questions = parsedQuestions;
                    continue;
                case 2:
                    List<LabTasteProfileCardEntity> parsedCards = this.cardsAdapter.fromJson(reader);
                    if (parsedCards == null) {
                        throw Util.unexpectedNull("cards", "cards", reader);
                    }
                    cards = parsedCards;
                    continue;
                case 3:
                    // Optional lists have no null check, so an explicit null and an absent key
                    // both leave the field null.
                    filterSortOrder = this.filterSortOrderAdapter.fromJson(reader);
                    continue;
                case 4:
                    errorOverrides = this.errorOverridesAdapter.fromJson(reader);
                    continue;
            }
        }

        reader.endObject();
        // Checked in the order profiles, questions, cards; the first one missing is the one
        // reported.
        if (profiles == null) {
            throw Util.missingProperty("profiles", "profiles", reader);
        }
        if (questions == null) {
            throw Util.missingProperty("questions", "questions", reader);
        }
        if (cards == null) {
            throw Util.missingProperty("cards", "cards", reader);
        }
        // Arguments are passed in the same order as the options keys.
        return new TasteProfileConfigEntity(profiles, questions, cards, filterSortOrder, errorOverrides);
    }

    /**
     * Writes the five entity keys in fixed order; null optional lists are passed to their adapters, not
     * omitted.
     */
    @Override
    public final void toJson(JsonWriter writer, TasteProfileConfigEntity value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null config throws rather than being written as JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("profiles");
        // Each list delegate writes a JSON array, encoding the elements with their own adapters.
        this.profilesAdapter.toJson(writer, value.getProfiles());

        writer.name("questions");
        this.questionsAdapter.toJson(writer, value.getQuestions());

        writer.name("cards");
        this.cardsAdapter.toJson(writer, value.getCards());

        writer.name("filterSortOrder");
        this.filterSortOrderAdapter.toJson(writer, value.getFilterSortOrder());

        writer.name("errorOverrides");
        this.errorOverridesAdapter.toJson(writer, value.getErrorOverrides());

        writer.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 46 equals the label length.
        return new StringBuilder(46).append("GeneratedJsonAdapter(TasteProfileConfigEntity)").toString();
    }
}
