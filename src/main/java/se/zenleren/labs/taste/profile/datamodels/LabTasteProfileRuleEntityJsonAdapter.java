/*
 * Converts a rule object between JSON and LabTasteProfileRuleEntity using Moshi. fromJson walks
 * the object's keys, matches them against the options table and decodes answerId as a required
 * string and the two counts as nullable integers. toJson writes the three values back in a fixed
 * order, and unknown input keys are skipped.
 */
package se.zenleren.labs.taste.profile.datamodels;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for {@link LabTasteProfileRuleEntity}.
 */
public final class LabTasteProfileRuleEntityJsonAdapter extends JsonAdapter<LabTasteProfileRuleEntity> {
    /**
     * Switch cases in fromJson() follow this order: 0 answerId, 1 minCount, 2 maxCount.
     */
    public final JsonReader.Options options;

    /**
     * Used only for answerId, whose null result is rejected in fromJson.
     */
    public final JsonAdapter<String> answerIdAdapter;
    /**
     * Shared by minCount and maxCount; it was resolved under the minCount field name but decodes
     * both.
     */
    public final JsonAdapter<Integer> countAdapter;

    public LabTasteProfileRuleEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("answerId", "minCount", "maxCount");

        this.answerIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "answerId");
        this.countAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "minCount");
    }

    /**
     * Reads one object with keys in any order; a repeated key keeps its last value. For
     * {"answerId":"a2","minCount":1} the loop sets answerId and minCount, maxCount stays null, and
     * the result is a rule with counts 1 and null. The counts are taken as given; neither is
     * checked against the other.
     */
    @Override
    public final LabTasteProfileRuleEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String answerId = null;
        Integer minCount = null;
        Integer maxCount = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Key not among the options: skip it.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    String parsedAnswerId = this.answerIdAdapter.fromJson(reader);
                    // An explicit null is rejected here via Util.unexpectedNull; an absent key is rejected after
                    // the loop via Util.missingProperty.
                    if (parsedAnswerId == null) {
                        throw Util.unexpectedNull("answerId", "answerId", reader);
                    }
                    answerId = parsedAnswerId;
                    continue;
                case 1:
                    // A JSON null and an absent key both leave the count null; no check follows.
                    minCount = this.countAdapter.fromJson(reader);
                    continue;
                case 2:
                    maxCount = this.countAdapter.fromJson(reader);
                    continue;
            }
        }

        reader.endObject();
        if (answerId == null) {
            throw Util.missingProperty("answerId", "answerId", reader);
        }
        return new LabTasteProfileRuleEntity(answerId, minCount, maxCount);
    }

    /**
     * Writes answerId, minCount and maxCount in that order, passing null counts to the shared
     * delegate rather than skipping the key.
     */
    @Override
    public final void toJson(JsonWriter writer, LabTasteProfileRuleEntity value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("answerId");
        this.answerIdAdapter.toJson(writer, value.getAnswerId());

        writer.name("minCount");
        this.countAdapter.toJson(writer, value.getMinCount());

        writer.name("maxCount");
        this.countAdapter.toJson(writer, value.getMaxCount());

        writer.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 47 matches the label's length.
        return new StringBuilder(47).append("GeneratedJsonAdapter(LabTasteProfileRuleEntity)").toString();
    }
}
