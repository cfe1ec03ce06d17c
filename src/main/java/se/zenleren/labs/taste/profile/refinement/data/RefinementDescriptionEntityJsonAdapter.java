/*
 * Moshi adapter that converts between a JSON object and RefinementDescriptionEntity. The
 * constructor obtains list adapters for sections and conditions from Moshi. fromJson reads those
 * two properties, skips any others, and then requires both. toJson writes sections first, then
 * conditions. A JSON null for either property throws at once, and an absent one throws after the
 * object closes.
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

public final class RefinementDescriptionEntityJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<List<RefinementDescriptionSectionEntity>> sectionsAdapter;
    public final JsonAdapter<List<RefinementConditionEntity>> conditionsAdapter;

    public RefinementDescriptionEntityJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 for sections and 1 for conditions, and the if chain in fromJson
        // depends on that order.
        options = JsonReader.Options.of("sections", "conditions");

        sectionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RefinementDescriptionSectionEntity.class), EmptySet.INSTANCE, "sections");
        conditionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RefinementConditionEntity.class), EmptySet.INSTANCE, "conditions");
    }

    @Override
    public final String toString() {
        return new StringBuilder(49).append("GeneratedJsonAdapter(RefinementDescriptionEntity)").toString();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<RefinementDescriptionSectionEntity> sections = null;
        List<RefinementConditionEntity> conditions = null;

        while(true) {
            while(reader.hasNext()) {
                int index = reader.selectName(options);
                // The nested ifs branch on the same three outcomes as a switch would: -1 skips, 1
                // reads conditions, 0 reads sections. With two options, no other index comes back.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            conditions = conditionsAdapter.fromJson(reader);
                            if (conditions == null) {
                                throw Util.unexpectedNull("conditions", "conditions", reader);
                            }
                        }
                    } else {
                        // An explicit null is rejected. An empty array is accepted. A repeated key
                        // keeps its last value.
                        sections = sectionsAdapter.fromJson(reader);
                        if (sections == null) {
                            throw Util.unexpectedNull("sections", "sections", reader);
                        }
                    }
                } else {
                    // Unknown property: skip it
                    reader.skipName();
                    reader.skipValue();
                }
            }

            reader.endObject();
            // Sections is checked first, so when both are missing the error names sections.
            if (sections == null) {
                throw Util.missingProperty("sections", "sections", reader);
            } else if (conditions == null) {
                throw Util.missingProperty("conditions", "conditions", reader);
            } else {
                return new RefinementDescriptionEntity(sections, conditions);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RefinementDescriptionEntity value_ = (RefinementDescriptionEntity) value;
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null value is refused. Callers need the nullSafe() wrapper to write null.
        if(value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Sections are always written before conditions, whatever order the input used.
            writer.beginObject();
            writer.name("sections");
            sectionsAdapter.toJson(writer, value_.sections);
            writer.name("conditions");
            conditionsAdapter.toJson(writer, value_.conditions);
            writer.endObject();
        }
    }
}
