/*
 * Converts JSON objects holding two lists of OverrideValueEntity, under "conditions" and
 * "replacements", to and from FilterOverrideEntity. One list adapter, resolved in the constructor,
 * serves both keys because they share an element type. fromJson requires both keys to be present
 * with non-null values before building the entity. toJson writes conditions and then replacements.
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

public final class FilterOverrideEntityJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  /**
   * Used for both keys because both hold the same list type.
   */
  public final JsonAdapter<List<OverrideValueEntity>> listAdapter;

  @Override
  public final String toString() {
    return new StringBuilder(42).append("GeneratedJsonAdapter(FilterOverrideEntity)").toString();
  }

  public FilterOverrideEntityJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("conditions", "replacements");
    this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, OverrideValueEntity.class), EmptySet.INSTANCE, "conditions");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Declared as raw List, so the list adapter's results are held here without a checked element
    // type.
    List conditions = null;
    List replacements = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          conditions = this.listAdapter.fromJson(reader);
          if (conditions == null)
            throw Util.unexpectedNull("conditions", "conditions", reader);
          break;
        // Case 1 is "replacements", the second name in the options table.
        case 1:
          replacements = this.listAdapter.fromJson(reader);
          if (replacements == null)
            throw Util.unexpectedNull("replacements", "replacements", reader);
          break;
      }
    }
    reader.endObject();
    // Checked after endObject, so key order in the input does not matter; a missing list fails
    // here, for example {"conditions":[]} fails on replacements.
    if (conditions == null)
      throw Util.missingProperty("conditions", "conditions", reader);
    if (replacements == null)
      throw Util.missingProperty("replacements", "replacements", reader);
    return new FilterOverrideEntity(conditions, replacements);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    FilterOverrideEntity value_1 = (FilterOverrideEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("conditions");
    this.listAdapter.toJson(writer, value_1.getConditions());
    writer.name("replacements");
    this.listAdapter.toJson(writer, value_1.getReplacements());
    writer.endObject();
  }
}
