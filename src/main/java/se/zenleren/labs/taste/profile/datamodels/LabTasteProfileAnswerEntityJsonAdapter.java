/*
 * Converts JSON objects with "id" and "title" strings to and from LabTasteProfileAnswerEntity. A
 * single String adapter, resolved in the constructor, reads and writes both values. fromJson
 * accepts the keys in any order, skips unknown ones and builds the entity only when both strings
 * were present and non-null. toJson writes id and then title.
 */
package se.zenleren.labs.taste.profile.datamodels;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class LabTasteProfileAnswerEntityJsonAdapter extends JsonAdapter {
  /**
   * Index 0 is "id" and index 1 is "title", and these indexes must match the switch cases in
   * fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  @Override
  public final String toString() {
    return new StringBuilder(49).append("GeneratedJsonAdapter(LabTasteProfileAnswerEntity)").toString();
  }

  public LabTasteProfileAnswerEntityJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("id", "title");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String id = null;
    String title = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = this.stringAdapter.fromJson(reader);
          // A JSON null for id stops parsing at once, before the rest of the object is read.
          if (id == null)
            throw Util.unexpectedNull("id", "id", reader);
          break;
        case 1:
          title = this.stringAdapter.fromJson(reader);
          if (title == null)
            throw Util.unexpectedNull("title", "title", reader);
          break;
      }
    }
    reader.endObject();
    // Missing keys are detected only after the whole object is consumed, so {"title":"x"} is read
    // fully and then fails on id.
    if (id == null)
      throw Util.missingProperty("id", "id", reader);
    if (title == null)
      throw Util.missingProperty("title", "title", reader);
    return new LabTasteProfileAnswerEntity(id, title);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    LabTasteProfileAnswerEntity value_1 = (LabTasteProfileAnswerEntity)value_;
    // The cast above lets null through, so null input stops at this check and is never written.
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, value_1.getId());
    writer.name("title");
    this.stringAdapter.toJson(writer, value_1.getTitle());
    writer.endObject();
  }
}
