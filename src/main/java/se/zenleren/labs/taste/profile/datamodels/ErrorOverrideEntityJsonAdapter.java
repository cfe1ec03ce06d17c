/*
 * Converts JSON objects with keys "conditions" and "error" to and from ErrorOverrideEntity. The
 * constructor resolves two delegate adapters once, one for List<OverrideValueEntity> and one for
 * String. fromJson fills locals from whichever keys appear and requires both to be present and
 * non-null. Only then does it call the entity constructor. toJson reads the public fields directly
 * and writes them in a fixed order.
 */
package se.zenleren.labs.taste.profile.datamodels;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

public final class ErrorOverrideEntityJsonAdapter extends JsonAdapter {
  /**
   * Each name's position in this table is its case number in fromJson: 0 is conditions and 1 is
   * error.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<List<OverrideValueEntity>> listOfOverrideValueEntityAdapter;

  public final JsonAdapter<String> stringAdapter;

  @Override
  public final String toString() {
    return new StringBuilder(41).append("GeneratedJsonAdapter(ErrorOverrideEntity)").toString();
  }

  public ErrorOverrideEntityJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("conditions", "error");
    // Types.newParameterizedType builds the List<OverrideValueEntity> type, so the lookup is for
    // the parameterized list and not a raw List.
    this.listOfOverrideValueEntityAdapter = moshi.adapter(Types.newParameterizedType(List.class, OverrideValueEntity.class), EmptySet.INSTANCE, "conditions");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "error");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List<OverrideValueEntity> conditions = null;
    String error = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // An empty JSON array is accepted here; only a null value is rejected.
          conditions = this.listOfOverrideValueEntityAdapter.fromJson(reader);
          if (conditions == null)
            throw Util.unexpectedNull("conditions", "conditions", reader);
          break;
        case 1:
          error = this.stringAdapter.fromJson(reader);
          if (error == null)
            throw Util.unexpectedNull("error", "error", reader);
          break;
      }
    }
    reader.endObject();
    if (conditions == null)
      throw Util.missingProperty("conditions", "conditions", reader);
    if (error == null)
      throw Util.missingProperty("error", "error", reader);
    // The constructor expects error before conditions, which is why the arguments appear swapped
    // relative to the key order.
    return new ErrorOverrideEntity(error, conditions);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    ErrorOverrideEntity value_1 = (ErrorOverrideEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("conditions");
    this.listOfOverrideValueEntityAdapter.toJson(writer, value_1.conditions);
    writer.name("error");
    this.stringAdapter.toJson(writer, value_1.error);
    writer.endObject();
  }
}
