/*
 * Converts between a JSON question object and LabTasteProfileQuestionEntity with Moshi's streaming
 * reader and writer. The constructor resolves a key table and three delegate adapters from the
 * supplied Moshi instance, and fromJson and toJson go through those delegates for each value they
 * handle. fromJson accepts keys in any order, skips unknown ones and requires id and text, while
 * every other field may be absent or null.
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
 * JSON adapter for {@link LabTasteProfileQuestionEntity}.
 */
public final class LabTasteProfileQuestionEntityJsonAdapter extends JsonAdapter<LabTasteProfileQuestionEntity> {
    /**
     * Case numbers in fromJson() are positions in this name list, so reordering or inserting names must
     * be matched by renumbering the switch.
     */
    public final JsonReader.Options options;

    /**
     * Decodes and encodes both required strings, id and text; a null it returns is rejected by
     * fromJson, not by this adapter.
     */
    public final JsonAdapter<String> idAdapter;
    /**
     * Shared by every optional string key; a null it returns is stored as is.
     */
    public final JsonAdapter<String> headerAdapter;
    /**
     * Built from a parameterized List type, so each element goes through the adapter Moshi
     * resolves for LabTasteProfileAnswerEntity.
     */
    public final JsonAdapter<List<LabTasteProfileAnswerEntity>> answersAdapter;

    public LabTasteProfileQuestionEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "text", "header", "questionHighlight", "backgroundImage", "descriptionTitle", "descriptionText", "answers");

        this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.headerAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "header");
        this.answersAdapter = moshi.adapter(Types.newParameterizedType(List.class, LabTasteProfileAnswerEntity.class), EmptySet.INSTANCE, "answers");
    }

    /**
     * Reads one JSON object; each local starts as null, meaning not seen yet, and a repeated key
     * overwrites the earlier value. For example {"id":"q1","text":"Pick one","extra":5} skips
     * extra through case -1 and returns an entity with id "q1", text "Pick one" and every optional
     * field null.
     */
    @Override
    public final LabTasteProfileQuestionEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String id = null;
        String text = null;
        String header = null;
        String questionHighlight = null;
        String backgroundImage = null;
        String descriptionTitle = null;
        String descriptionText = null;
        List<LabTasteProfileAnswerEntity> answers = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Key not among the options: skip it.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    String parsedId = this.idAdapter.fromJson(reader);
                    // An explicit null for a required key fails here through Util.unexpectedNull, even if a
                    // valid value came earlier; a missing key fails after the loop through Util.missingProperty
                    // instead.
                    if (parsedId == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = parsedId;
                    continue;
                case 1:
                    // Text is read with the same delegate as id, since both are required String
                    // values.
                    String parsedText = this.idAdapter.fromJson(reader);
                    if (parsedText == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                    text = parsedText;
                    continue;
                case 2:
                    header = this.headerAdapter.fromJson(reader);
                    continue;
                case 3:
                    questionHighlight = this.headerAdapter.fromJson(reader);
                    continue;
                case 4:
                    backgroundImage = this.headerAdapter.fromJson(reader);
                    continue;
                case 5:
                    descriptionTitle = this.headerAdapter.fromJson(reader);
                    continue;
                case 6:
                    descriptionText = this.headerAdapter.fromJson(reader);
                    continue;
                case 7:
                    // There is no null check here, so whatever the delegate returns, null
                    // included, is kept.
                    answers = this.answersAdapter.fromJson(reader);
                    continue;
            }
        }

        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader);
        }
        return new LabTasteProfileQuestionEntity(id, text, questionHighlight, backgroundImage, descriptionTitle, descriptionText, answers);
    }

    /**
     * Writes one JSON object in a fixed key order, whatever order the input had. Optional values
     * are handed to their delegates even when null, so whether a null key appears in the output is
     * left to the delegate and the writer's settings.
     */
    @Override
    public final void toJson(JsonWriter writer, LabTasteProfileQuestionEntity value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Refuses a null entity instead of writing JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, value.getId());

        writer.name("text");
        this.idAdapter.toJson(writer, value.getText());


        writer.name("questionHighlight");
        this.headerAdapter.toJson(writer, value.getQuestionHighlight());

        writer.name("backgroundImage");
        this.headerAdapter.toJson(writer, value.getBackgroundImage());

        writer.name("descriptionTitle");
        this.headerAdapter.toJson(writer, value.getDescriptionTitle());

        writer.name("descriptionText");
        this.headerAdapter.toJson(writer, value.getDescriptionText());

        writer.name("answers");
        this.answersAdapter.toJson(writer, value.getAnswers());

        writer.endObject();
    }

    /**
     * The builder capacity, 51, equals the length of the fixed label it holds.
     */
    @Override
    public final String toString() {
        return new StringBuilder(51).append("GeneratedJsonAdapter(LabTasteProfileQuestionEntity)").toString();
    }
}
