/*
 * Converts RefinementDescriptionSectionEntity to and from a JSON object with "title" and "text"
 * keys, passing both values through one String adapter obtained from Moshi in the constructor.
 * fromJson walks the object's keys in any order, matches each against the prebuilt options by
 * index, and builds the entity only after the closing brace has been consumed. toJson writes both
 * keys in a fixed order and leaves null values to the string adapter.
 */
package se.zenleren.labs.taste.profile.refinement.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class RefinementDescriptionSectionEntityJsonAdapter extends JsonAdapter<RefinementDescriptionSectionEntity> {
    /**
     * Index 0 is "title" and 1 is "text", matching the branches in fromJson; reordering these
     * names would swap the two fields when reading.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title", "text");
    public final JsonAdapter<String> stringAdapter;

    public RefinementDescriptionSectionEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    @Override
    public final RefinementDescriptionSectionEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        String text = null;
        while (reader.hasNext()) {
            // -1 means the key is not in options; both its name and its value must be skipped so
            // the reader lands on the next key.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    title = this.stringAdapter.fromJson(reader);
                } else if (index == 1) {
                    text = this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No field is required here: {} yields an entity with both fields null, and a repeated key
        // keeps its last value.
        return new RefinementDescriptionSectionEntity(title, text);
    }

    @Override
    public final void toJson(JsonWriter writer, RefinementDescriptionSectionEntity value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity is rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, value_.title);
        writer.name("text");
        this.stringAdapter.toJson(writer, value_.text);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Fixed label, used only for debugging output.
        return new StringBuilder(56).append("GeneratedJsonAdapter(RefinementDescriptionSectionEntity)").toString();
    }
}
