/*
 * Converts a filter object between JSON and QuestionFilterEntity using Moshi. Four delegates
 * resolved in the constructor cover the value types: one for the three required strings, one for
 * both bounds, one for the flag and one for the string list. fromJson requires name, displayName
 * and type, accepts the rest as absent or null, and skips unknown keys; toJson writes all seven
 * keys in a fixed order.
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
 * JSON adapter for {@link QuestionFilterEntity}.
 */
public final class QuestionFilterEntityJsonAdapter extends JsonAdapter<QuestionFilterEntity> {
    /**
     * Order is name, displayName, type, lowerBound, upperBound, isEnabled, values, giving indices
     * 0 to 6 that the fromJson switch depends on; inserting a key means renumbering the cases.
     */
    public final JsonReader.Options options;

    /**
     * Shared by name, displayName and type.
     */
    public final JsonAdapter<String> nameAdapter;
    /**
     * Shared by lowerBound and upperBound; the boxed Double lets a missing bound stay null.
     */
    public final JsonAdapter<Double> lowerBoundAdapter;
    /**
     * Boxed Boolean, so isEnabled can be null as well as true or false.
     */
    public final JsonAdapter<Boolean> isEnabledAdapter;
    public final JsonAdapter<List<String>> valuesAdapter;

    public QuestionFilterEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("name", "displayName", "type", "lowerBound", "upperBound", "isEnabled", "values");

        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.lowerBoundAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "lowerBound");
        this.isEnabledAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isEnabled");
        this.valuesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "values");
    }

    /**
     * Reads one object with keys in any order, and a repeated key keeps its last value. For
     * {"name":"price","displayName":"Price","type":"range","lowerBound":10.5} cases 0, 1, 2 and 3
     * fire, and the returned entity has upperBound, isEnabled and values null.
     */
    @Override
    public final QuestionFilterEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String name = null;
        String displayName = null;
        String type = null;
        Double lowerBound = null;
        Double upperBound = null;
        Boolean isEnabled = null;
        List<String> values = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Key not among the options: skip it.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    String parsedName = this.nameAdapter.fromJson(reader);
                    // An explicit null for a required string throws here via Util.unexpectedNull; a missing key
                    // is caught after the loop via Util.missingProperty, which is why both checks exist.
                    if (parsedName == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    name = parsedName;
                    continue;
                case 1:
                    String parsedDisplayName = this.nameAdapter.fromJson(reader);
                    if (parsedDisplayName == null) {
                        throw Util.unexpectedNull("displayName", "displayName", reader);
                    }
                    displayName = parsedDisplayName;
                    continue;
                case 2:
                    String parsedType = this.nameAdapter.fromJson(reader);
                    if (parsedType == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    type = parsedType;
                    continue;
                case 3:
                    // The optional values get no null check; whatever the delegate returns is
                    // kept, and nothing compares lowerBound with upperBound.
                    lowerBound = this.lowerBoundAdapter.fromJson(reader);
                    continue;
                case 4:
                    upperBound = this.lowerBoundAdapter.fromJson(reader);
                    continue;
                case 5:
                    isEnabled = this.isEnabledAdapter.fromJson(reader);
                    continue;
                case 6:
                    values = this.valuesAdapter.fromJson(reader);
                    continue;
            }
        }

        reader.endObject();
        // Checked in the order name, displayName, type, so when several are absent the error names
        // name first.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (displayName == null) {
            throw Util.missingProperty("displayName", "displayName", reader);
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        return new QuestionFilterEntity(name, displayName, type, lowerBound, upperBound, isEnabled, values);
    }

    /**
     * Writes the seven keys in options order; null optional values still go through their
     * delegates, so whether they appear as JSON null depends on the writer.
     */
    @Override
    public final void toJson(JsonWriter writer, QuestionFilterEntity value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("name");
        this.nameAdapter.toJson(writer, value.getName());

        writer.name("displayName");
        this.nameAdapter.toJson(writer, value.getDisplayName());

        writer.name("type");
        this.nameAdapter.toJson(writer, value.getType());

        writer.name("lowerBound");
        this.lowerBoundAdapter.toJson(writer, value.getLowerBound());

        writer.name("upperBound");
        this.lowerBoundAdapter.toJson(writer, value.getUpperBound());

        writer.name("isEnabled");
        // The flag is read through isEnabled() rather than a get-prefixed getter.
        this.isEnabledAdapter.toJson(writer, value.isEnabled());

        writer.name("values");
        this.valuesAdapter.toJson(writer, value.getValues());

        writer.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 42 equals the label length.
        return new StringBuilder(42).append("GeneratedJsonAdapter(QuestionFilterEntity)").toString();
    }
}
