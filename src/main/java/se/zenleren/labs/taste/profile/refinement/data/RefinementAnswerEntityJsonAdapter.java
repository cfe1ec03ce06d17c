/*
 * Moshi adapter that converts between a JSON object and RefinementAnswerEntity. fromJson reads the
 * id, title and conditions properties through delegate adapters obtained from Moshi in the
 * constructor, skips unknown keys, and then requires all three to be present. toJson writes them
 * back in a fixed order. A JSON null for any property fails at once, while a missing one fails
 * after the object is closed.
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

public final class RefinementAnswerEntityJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    /**
     * One String adapter serves both id and title, since the two have the same type and are both
     * required.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<RefinementConditionEntity>> conditionsAdapter;

    public RefinementAnswerEntityJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The switch below relies on this order: 0 for id, 1 for title, 2 for conditions.
        this.options = JsonReader.Options.of("id", "title", "conditions");
        stringAdapter = moshi.adapter(
                String.class, EmptySet.INSTANCE, "id");
        this.conditionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RefinementConditionEntity.class), EmptySet.INSTANCE, "conditions");
    }

    @Override
    public final String toString() {
        return new StringBuilder(44).append("GeneratedJsonAdapter(RefinementAnswerEntity)").toString();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String title = null;
        List<RefinementConditionEntity> conditions = null;

        // This loop runs once, because after endObject the body always returns or throws.
        while(true) {
            while(reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    // Unknown property: skip it
                    reader.skipName();
                    reader.skipValue();
                } else {
                    switch (index) {
                        case 0:
                            // An explicit null is rejected. A repeated key keeps its last value.
                            id = stringAdapter.fromJson(reader);
                            if (id == null) {
                                throw Util.unexpectedNull("id", "id", reader);
                            }
                            break;
                        case 1:
                            // Title reads through the same adapter that was obtained under the
                            // "id" name.
                            title = stringAdapter.fromJson(reader);
                            if (title == null) {
                                throw Util.unexpectedNull("title", "title", reader);
                            }
                            break;
                        case 2:
                            // An empty array is accepted, since only null is rejected.
                            conditions = conditionsAdapter.fromJson(reader);
                            if (conditions == null) {
                                throw Util.unexpectedNull("conditions", "conditions", reader);
                            }
                    }
                }
            }

            reader.endObject();
            // The first missing property in declaration order is the one reported.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            } else if (title == null) {
                throw Util.missingProperty("title", "title", reader);
            } else if (conditions == null) {
                throw Util.missingProperty("conditions", "conditions", reader);
            } else {
                return new RefinementAnswerEntity(id, title, conditions);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RefinementAnswerEntity value_ = (RefinementAnswerEntity) value;
        Intrinsics.checkNotNullParameter(writer, "writer");

        // Null values are refused. Callers need the nullSafe() wrapper to write null.
        if(value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Properties are always written as id, title, conditions, whatever order they had in
            // the input.
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.id);
            writer.name("title");
            this.stringAdapter.toJson(writer, value_.title);
            writer.name("conditions");
            this.conditionsAdapter.toJson(writer, value_.conditions);
            writer.endObject();
        }
    }
}
