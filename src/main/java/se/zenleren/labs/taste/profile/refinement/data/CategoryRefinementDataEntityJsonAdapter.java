/*
 * Moshi adapter that converts between a JSON object and CategoryRefinementDataEntity. The
 * constructor asks Moshi for one delegate adapter per field type. fromJson walks the object's
 * properties, matches each name against options, lets the matching delegate read the value, and
 * then checks that all four fields were seen. toJson writes the same four properties in a fixed
 * order. Every property is required, and an explicit JSON null for any of them is rejected.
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
import java.util.Map;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import se.zenleren.labs.taste.profile.datamodels.QuestionFilterEntity;

public final class CategoryRefinementDataEntityJsonAdapter extends JsonAdapter {

    /**
     * Names are matched in the order given to Options.of, and selectName returns that position.
     * The switch cases 0 to 3 rely on this order, so reordering the names would store values in
     * the wrong fields.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<RefinementQuestionEntity>> questionsAdapter;
    public final JsonAdapter<Map<String, Map<String, List<QuestionFilterEntity>>>> filterMapAdapter;
    public final JsonAdapter<List<RefinementDescriptionEntity>> descriptionsAdapter;

    public CategoryRefinementDataEntityJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("actionTitle", "questions", "filterMap", "descriptions");

        stringAdapter = moshi.adapter(
                String.class, EmptySet.INSTANCE, "actionTitle");
        questionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RefinementQuestionEntity.class), EmptySet.INSTANCE, "questions");
        // The nested type has to match the entity's filterMap declaration exactly. Moshi resolves
        // the QuestionFilterEntity element adapter as part of this lookup.
        filterMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, QuestionFilterEntity.class))), EmptySet.INSTANCE, "filterMap");
        descriptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RefinementDescriptionEntity.class), EmptySet.INSTANCE, "descriptions");
    }

    @Override
    public final String toString() {
        return new StringBuilder(50).append("GeneratedJsonAdapter(CategoryRefinementDataEntity)").toString();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String actionTitle = null;
        List<RefinementQuestionEntity> questions = null;
        Map<String, Map<String, List<QuestionFilterEntity>>> filterMap = null;
        List<RefinementDescriptionEntity> descriptions = null;

        // The outer loop runs only once, because its body always ends by returning or throwing
        // after endObject.
        while(true) {
            while(reader.hasNext()) {
                // A property name not in options yields -1.
                int index = reader.selectName(this.options);
                if (index == -1) {
                    // Unknown property: skip it
                    reader.skipName();
                    reader.skipValue();
                } else {
                    switch (index) {
                        case 0:
                            // An explicit JSON null fails immediately here, while an absent key is
                            // caught after the loop. If a key is repeated, the later value
                            // overwrites the earlier one.
                            actionTitle = stringAdapter.fromJson(reader);
                            if (actionTitle == null) {
                                throw Util.unexpectedNull("actionTitle", "actionTitle", reader);
                            }
                            break;
                        case 1:
                            questions = questionsAdapter.fromJson(reader);
                            if (questions == null) {
                                throw Util.unexpectedNull("questions", "questions", reader);
                            }
                            break;
                        case 2:
                            filterMap = filterMapAdapter.fromJson(reader);
                            if (filterMap == null) {
                                throw Util.unexpectedNull("filterMap", "filterMap", reader);
                            }
                            break;
                        // As the last case, this needs no break.
                        case 3:
                            descriptions = descriptionsAdapter.fromJson(reader);
                            if (descriptions == null) {
                                throw Util.unexpectedNull("descriptions", "descriptions", reader);
                            }
                    }
                }
            }

            reader.endObject();
            // Missing fields are checked in declaration order, so only the first one absent is
            // reported. For example, an object holding only "questions" reports actionTitle.
            if (actionTitle == null) {
                throw Util.missingProperty("actionTitle", "actionTitle", reader);
            } else if (questions == null) {
                throw Util.missingProperty("questions", "questions", reader);
            } else if (filterMap == null) {
                throw Util.missingProperty("filterMap", "filterMap", reader);
            } else if (descriptions == null) {
                throw Util.missingProperty("descriptions", "descriptions", reader);
            } else {
                return new CategoryRefinementDataEntity(actionTitle, questions, filterMap, descriptions);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CategoryRefinementDataEntity value_ = (CategoryRefinementDataEntity) value;
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null value cannot be written. Callers that need null output wrap this adapter with
        // nullSafe(), as the message says.
        if(value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Output order is fixed, whatever order the properties had when read.
            writer.beginObject();
            writer.name("actionTitle");
            this.stringAdapter.toJson(writer, value_.actionTitle);
            writer.name("questions");
            this.questionsAdapter.toJson(writer, value_.questions);
            writer.name("filterMap");
            this.filterMapAdapter.toJson(writer, value_.filterMap);
            writer.name("descriptions");
            this.descriptionsAdapter.toJson(writer, value_.descriptions);
            writer.endObject();
        }
    }
}
