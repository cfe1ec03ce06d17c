/*
 * Converts JSON objects with string keys "name" and "value" to and from CommonFilterEntity. The
 * constructor resolves one String adapter from the Moshi instance, and that adapter serves both
 * keys. fromJson walks the object's keys and matches each against the options table. It builds the
 * entity only once both strings have been seen non-null. toJson writes the two keys in a fixed
 * order.
 */
package se.zenleren.labs.taste.profile.datamodels;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class CommonFilterEntityJsonAdapter extends JsonAdapter {
  /**
   * Key table for selectName; each name's position is its case number in fromJson, so reordering
   * the names changes which local a key fills.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  @Override
  public final String toString() {
    // The capacity of 40 is the exact length of the label.
    return new StringBuilder(40).append("GeneratedJsonAdapter(CommonFilterEntity)").toString();
  }

  public CommonFilterEntityJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("name", "value");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String name = null;
    String value = null;
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the value read earlier.
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          name = this.stringAdapter.fromJson(reader);
          if (name == null)
            throw Util.unexpectedNull("name", "name", reader);
          break;
        case 1:
          value = this.stringAdapter.fromJson(reader);
          if (value == null)
            throw Util.unexpectedNull("value__", "value", reader);
          break;
      }
    }
    reader.endObject();
    // An absent key is reported here as a missing property, while an explicit JSON null was
    // already rejected inside the loop; for example {"name":"a"} is read fully and then fails on
    // value.
    if (name == null)
      throw Util.missingProperty("name", "name", reader);
    if (value == null)
      throw Util.missingProperty("value__", "value", reader);
    return new CommonFilterEntity(name, value);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    CommonFilterEntity value_1 = (CommonFilterEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("name");
    this.stringAdapter.toJson(writer, value_1.getName());
    writer.name("value");
    this.stringAdapter.toJson(writer, value_1.getValue());
    writer.endObject();
  }
}
