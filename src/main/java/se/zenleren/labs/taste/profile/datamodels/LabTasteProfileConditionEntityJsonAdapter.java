/*
 * Converts JSON objects with a single "rules" key, which holds a list of
 * LabTasteProfileRuleEntity, to and from LabTasteProfileConditionEntity. The constructor resolves
 * the list adapter once. fromJson skips unknown keys and rejects a rules list that is null or
 * absent. toJson writes the single key back.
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

public final class LabTasteProfileConditionEntityJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<List<LabTasteProfileRuleEntity>> rulesAdapter;

  @Override
  public final String toString() {
    // The capacity of 52 equals the length of the label.
    return new StringBuilder(52).append("GeneratedJsonAdapter(LabTasteProfileConditionEntity)").toString();
  }

  public LabTasteProfileConditionEntityJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("rules");
    // The parameterized type makes the lookup for List<LabTasteProfileRuleEntity> rather than a
    // raw List.
    this.rulesAdapter = moshi.adapter(Types.newParameterizedType(List.class, LabTasteProfileRuleEntity.class), EmptySet.INSTANCE, "rules");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List<LabTasteProfileRuleEntity> rules = null;
    while (reader.hasNext()) {
      // With only one option, selectName yields 0 for "rules" and -1 for any other key.
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // An empty array gives an empty list, which passes both null checks.
          rules = this.rulesAdapter.fromJson(reader);
          if (rules == null)
            throw Util.unexpectedNull("rules", "rules", reader);
          break;
      }
    }
    reader.endObject();
    // An object with no rules key, such as {}, is read fully and then fails here.
    if (rules == null)
      throw Util.missingProperty("rules", "rules", reader);
    return new LabTasteProfileConditionEntity(rules);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    LabTasteProfileConditionEntity value_1 = (LabTasteProfileConditionEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("rules");
    this.rulesAdapter.toJson(writer, value_1.getRules());
    writer.endObject();
  }
}
