/*
 * Reads and writes RefinementQuestionEntity as a JSON object with seven keys, sending the six
 * string fields through one shared String adapter and the answers array through a
 * List<RefinementAnswerEntity> adapter, both obtained from Moshi in the constructor. fromJson
 * accepts keys in any order, skips unknown keys and rejects two cases separately: an explicit JSON
 * null fails as soon as the value is read, and an absent key fails after the whole object is
 * consumed. toJson always writes all seven keys in declaration order.
 */
package se.zenleren.labs.taste.profile.refinement.data;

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

public final class RefinementQuestionEntityJsonAdapter extends JsonAdapter<RefinementQuestionEntity> {
    /**
     * The position of each name is the case number in fromJson's switch (0 is "id" through 6 is
     * "answers"), so the list and the switch must change together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "header", "text", "descriptionTitle", "descriptionText", "backgroundImage", "answers");
    public final JsonAdapter<String> stringAdapter;
    /**
     * Built from Types.newParameterizedType so Moshi sees the element type RefinementAnswerEntity
     * and can resolve an adapter for each list element.
     */
    public final JsonAdapter<List<RefinementAnswerEntity>> answersAdapter;

    public RefinementQuestionEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One adapter serves all six string fields; "id" is only the field name passed to Moshi
        // here, not a restriction to that key.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.answersAdapter = moshi.adapter(Types.newParameterizedType(List.class, RefinementAnswerEntity.class), EmptySet.INSTANCE, "answers");
    }

    @Override
    public final RefinementQuestionEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its key is read, so null means "not seen yet"; this is why
        // explicit JSON nulls are rejected while reading, as they would otherwise look like a
        // missing key.
        String id = null;
        String header = null;
        String text = null;
        String descriptionTitle = null;
        String descriptionText = null;
        String backgroundImage = null;
        List<RefinementAnswerEntity> answers = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    String parsedId = this.stringAdapter.fromJson(reader);
                    if (parsedId == null) {
                        // The exception names the property and its JSON key along with the
                        // reader's position, so a payload like {"id": null} fails right at that
                        // value.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = parsedId;
                    break;
                case 1:
                    String parsedHeader = this.stringAdapter.fromJson(reader);
                    if (parsedHeader == null) {
                        // The property name passed is "header_" while the JSON key is "header";
                        // the same pair is used in the missing-key check below.
                        throw Util.unexpectedNull("header_", "header", reader);
                    }
                    header = parsedHeader;
                    break;
                case 2:
                    String parsedText = this.stringAdapter.fromJson(reader);
                    if (parsedText == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                    text = parsedText;
                    break;
                case 3:
                    String parsedDescriptionTitle = this.stringAdapter.fromJson(reader);
                    if (parsedDescriptionTitle == null) {
                        throw Util.unexpectedNull("descriptionTitle", "descriptionTitle", reader);
                    }
                    descriptionTitle = parsedDescriptionTitle;
                    break;
                case 4:
                    String parsedDescriptionText = this.stringAdapter.fromJson(reader);
                    if (parsedDescriptionText == null) {
                        throw Util.unexpectedNull("descriptionText", "descriptionText", reader);
                    }
                    descriptionText = parsedDescriptionText;
                    break;
                case 5:
                    String parsedBackgroundImage = this.stringAdapter.fromJson(reader);
                    if (parsedBackgroundImage == null) {
                        throw Util.unexpectedNull("backgroundImage", "backgroundImage", reader);
                    }
                    backgroundImage = parsedBackgroundImage;
                    break;
                case 6:
                    // The whole array is read element by element through the element adapter; an
                    // empty array [] is accepted, only null is rejected.
                    List<RefinementAnswerEntity> parsedAnswers = this.answersAdapter.fromJson(reader);
                    if (parsedAnswers == null) {
                        throw Util.unexpectedNull("answers", "answers", reader);
                    }
                    answers = parsedAnswers;
                    break;
            }
        }
        // The checks run after endObject, so the full object is consumed first and the first
        // absent key in declaration order is reported: {"id":"q1"} fails on header, not on
        // answers.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (header == null) {
            throw Util.missingProperty("header_", "header", reader);
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader);
        }
        if (descriptionTitle == null) {
            throw Util.missingProperty("descriptionTitle", "descriptionTitle", reader);
        }
        if (descriptionText == null) {
            throw Util.missingProperty("descriptionText", "descriptionText", reader);
        }
        if (backgroundImage == null) {
            throw Util.missingProperty("backgroundImage", "backgroundImage", reader);
        }
        // answers is checked last, so reaching the constructor means all seven values were present
        // and non-null.
        if (answers != null) {
            return new RefinementQuestionEntity(id, header, text, descriptionTitle, descriptionText, backgroundImage, answers);
        }
        throw Util.missingProperty("answers", "answers", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, RefinementQuestionEntity value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity is rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in declaration order regardless of the order they had in the parsed
        // input.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.id);
        writer.name("header");
        this.stringAdapter.toJson(writer, value_.header);
        writer.name("text");
        this.stringAdapter.toJson(writer, value_.text);
        writer.name("descriptionTitle");
        this.stringAdapter.toJson(writer, value_.descriptionTitle);
        writer.name("descriptionText");
        this.stringAdapter.toJson(writer, value_.descriptionText);
        writer.name("backgroundImage");
        this.stringAdapter.toJson(writer, value_.backgroundImage);
        writer.name("answers");
        this.answersAdapter.toJson(writer, value_.answers);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Fixed label, used only for debugging output.
        return new StringBuilder(46).append("GeneratedJsonAdapter(RefinementQuestionEntity)").toString();
    }
}
