/*
 * Moshi adapter that converts between a JSON object and RefinementConditionEntity. Four delegate
 * adapters cover six properties. fromJson fills each property it recognises and skips the rest. It
 * requires only type: type is rejected when null or missing, and every other property may be null
 * or absent. toJson always writes all six names in a fixed order.
 */
package se.zenleren.labs.taste.profile.refinement.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RefinementConditionEntityJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> typeAdapter;
    /**
     * This adapter is also reused for questionId, which has the same String type.
     */
    public final JsonAdapter<String> filterNameAdapter;
    /**
     * This adapter is also reused for answerIds, which is likewise a list of strings.
     */
    public final JsonAdapter<List<String>> filterValuesAdapter;
    public final JsonAdapter<Integer> minCountAdapter;

    public RefinementConditionEntityJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions 0 to 5 in this list are the case labels used in fromJson, so the order must
        // stay aligned with the switch.
        this.options = JsonReader.Options.of("type", "filterName", "filterValues", "minCount", "questionId", "answerIds");
        this.typeAdapter = moshi.adapter(
                String.class, EmptySet.INSTANCE, "type");
        filterNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "filterName");
        filterValuesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "filterValues");
        this.minCountAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "minCount");
    }

    @Override
    public final String toString() {
        return new StringBuilder(47).append("GeneratedJsonAdapter(RefinementConditionEntity)").toString();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        String filterName = null;
        List filterValues = null;
        Integer minCount = null;
        String questionId = null;
        List answerIds = null;

        while(true) {
            while(reader.hasNext()) {
                int index = reader.selectName(this.options);
                switch (index) {
                    case -1:
                        // Unknown property: skip it
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // Type is the only property where an explicit null throws.
                        type = typeAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        break;
                    case 1:
                        // Null from JSON is stored as is, with the same result as leaving the key
                        // out.
                        filterName = this.filterNameAdapter.fromJson(reader);
                        break;
                    case 2:
                        filterValues = this.filterValuesAdapter.fromJson(reader);
                        break;
                    case 3:
                        // The count may be null, so the condition keeps no count rather than
                        // defaulting to 0.
                        minCount = this.minCountAdapter.fromJson(reader);
                        break;
                    case 4:
                        // QuestionId is read with the filterName adapter, since both are nullable
                        // strings.
                        questionId = this.filterNameAdapter.fromJson(reader);
                        break;
                    case 5:
                        answerIds = this.filterValuesAdapter.fromJson(reader);
                }
            }

            reader.endObject();
            // Type is the only property required after reading; the five optional values pass
            // through as they were found.
            if (type == null) {
                throw Util.missingProperty("type", "type", reader);
            } else {
                return new RefinementConditionEntity(type, filterName, filterValues, minCount, questionId, answerIds);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RefinementConditionEntity value_ = (RefinementConditionEntity) value;
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null value is refused. Callers need the nullSafe() wrapper to write null.
        if(value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All six names are emitted in a fixed order, and null optional values go straight to
            // the delegate adapters.
            writer.beginObject();
            writer.name("type");
            this.typeAdapter.toJson(writer, value_.type);
            writer.name("filterName");
            this.filterNameAdapter.toJson(writer, value_.filterName);
            writer.name("filterValues");
            this.filterValuesAdapter.toJson(writer, value_.filterValues);
            writer.name("minCount");
            this.minCountAdapter.toJson(writer, value_.minCount);
            writer.name("questionId");
            this.filterNameAdapter.toJson(writer, value_.questionId);
            writer.name("answerIds");
            this.filterValuesAdapter.toJson(writer, value_.answerIds);
            writer.endObject();
        }
    }
}
