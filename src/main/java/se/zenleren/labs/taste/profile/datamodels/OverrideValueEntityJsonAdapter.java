/*
 * Converts a JSON object with questionId and answerId into OverrideValueEntity and back through
 * Moshi's streaming API. One String delegate, resolved in the constructor, reads and writes both
 * values, and fromJson requires both keys while skipping any others.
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
 * JSON adapter for {@link OverrideValueEntity}.
 */
public final class OverrideValueEntityJsonAdapter extends JsonAdapter<OverrideValueEntity> {
    /**
     * Key table for selectName: index 0 is questionId and index 1 is answerId, matching the switch
     * cases in fromJson.
     */
    public final JsonReader.Options options;

    /**
     * Serves both questionId and answerId; there is no separate answerId delegate.
     */
    public final JsonAdapter<String> questionIdAdapter;

    public OverrideValueEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("questionId", "answerId");

        this.questionIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "questionId");
    }

    /**
     * Both keys are required. A key given as JSON null throws inside the loop via Util.unexpectedNull; a key
     * never seen throws after the loop via Util.missingProperty. Repeated keys keep the last value.
     */
    @Override
    public final OverrideValueEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String questionId = null;
        String answerId = null;
        // Loops until the object has no more names; each pass consumes exactly one name and its
        // value.
        while (reader.hasNext()) {
            // For {"answerId":"a1","questionId":"q3","note":"x"} this selects index 1, then 0,
            // then skips note, giving OverrideValueEntity(questionId=q3, answerId=a1).
            switch (reader.selectName(this.options)) {
                case -1:
                    // Key not among the options: skip it.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    String parsedQuestionId = this.questionIdAdapter.fromJson(reader);
                    if (parsedQuestionId == null) {
                        throw Util.unexpectedNull("questionId", "questionId", reader);
                    }
                    questionId = parsedQuestionId;
                    continue;
                case 1:
                    String parsedAnswerId = this.questionIdAdapter.fromJson(reader);
                    if (parsedAnswerId == null) {
                        throw Util.unexpectedNull("answerId", "answerId", reader);
                    }
                    answerId = parsedAnswerId;
                    continue;
            }
        }

        reader.endObject();
        if (questionId == null) {
            throw Util.missingProperty("questionId", "questionId", reader);
        }
        if (answerId == null) {
            throw Util.missingProperty("answerId", "answerId", reader);
        }
        // Both arguments are non-null here, since the checks above throw otherwise.
        return new OverrideValueEntity(questionId, answerId);
    }

    /**
     * Writes questionId then answerId by reading the public fields directly, as the entity exposes
     * no getters.
     */
    @Override
    public final void toJson(JsonWriter writer, OverrideValueEntity value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity throws instead of being written as JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("questionId");
        this.questionIdAdapter.toJson(writer, value.questionId);

        writer.name("answerId");
        this.questionIdAdapter.toJson(writer, value.answerId);

        writer.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 41 equals the label length.
        return new StringBuilder(41).append("GeneratedJsonAdapter(OverrideValueEntity)").toString();
    }
}
