/*
 * Converts the top-level profile JSON object to and from LabTasteProfileEntity, which holds an id,
 * a header text, a cardMap list of LabTasteProfileCardContentEntity and a list of
 * LabTasteProfileConditionEntity. The nested objects in both lists are read and written by the
 * list adapters that Moshi supplies for those element types. fromJson requires all four keys to be
 * present and non-null. It rejects explicit nulls inside the loop and absent keys after endObject.
 * toJson writes the keys in the same order as the options table.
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

public final class LabTasteProfileEntityJsonAdapter extends JsonAdapter {
  /**
   * The order fixes the case numbers: 0 is id, 1 is headerText, 2 is cardMap and 3 is conditions.
   */
  public final JsonReader.Options options;

  /**
   * Looked up with the "id" label, but it also reads and writes headerText.
   */
  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<List<LabTasteProfileCardContentEntity>> cardMapAdapter;

  public final JsonAdapter<List<LabTasteProfileConditionEntity>> conditionsAdapter;

  @Override
  public final String toString() {
    return new StringBuilder(43).append("GeneratedJsonAdapter(LabTasteProfileEntity)").toString();
  }

  public LabTasteProfileEntityJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("id", "headerText", "cardMap", "conditions");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    // cardMap is a JSON array despite its name, and it is read as a list of card-content entries.
    this.cardMapAdapter = moshi.adapter(Types.newParameterizedType(List.class, LabTasteProfileCardContentEntity.class), EmptySet.INSTANCE, "cardMap");
    this.conditionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, LabTasteProfileConditionEntity.class), EmptySet.INSTANCE, "conditions");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String id = null;
    String headerText = null;
    List<LabTasteProfileCardContentEntity> cardMap = null;
    List<LabTasteProfileConditionEntity> conditions = null;
    while (reader.hasNext()) {
      // Keys may come in any order, and a repeated key replaces the earlier value.
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = this.stringAdapter.fromJson(reader);
          if (id == null)
            throw Util.unexpectedNull("id", "id", reader);
          break;
        case 1:
          headerText = this.stringAdapter.fromJson(reader);
          if (headerText == null)
            throw Util.unexpectedNull("headerText", "headerText", reader);
          break;
        case 2:
          cardMap = this.cardMapAdapter.fromJson(reader);
          if (cardMap == null)
            throw Util.unexpectedNull("cardMap", "cardMap", reader);
          break;
        case 3:
          conditions = this.conditionsAdapter.fromJson(reader);
          if (conditions == null)
            throw Util.unexpectedNull("conditions", "conditions", reader);
          break;
      }
    }
    reader.endObject();
    // The checks run in field order, so when several keys are absent the error names id first;
    // {"id":"p"} fails on headerText.
    if (id == null)
      throw Util.missingProperty("id", "id", reader);
    if (headerText == null)
      throw Util.missingProperty("headerText", "headerText", reader);
    if (cardMap == null)
      throw Util.missingProperty("cardMap", "cardMap", reader);
    if (conditions == null)
      throw Util.missingProperty("conditions", "conditions", reader);
    return new LabTasteProfileEntity(id, headerText, cardMap, conditions);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    // Null passes the cast, so this check rejects it before any getter is called.
    LabTasteProfileEntity value_1 = (LabTasteProfileEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, value_1.getId());
    writer.name("headerText");
    this.stringAdapter.toJson(writer, value_1.getHeaderText());
    writer.name("cardMap");
    this.cardMapAdapter.toJson(writer, value_1.getCardMap());
    writer.name("conditions");
    this.conditionsAdapter.toJson(writer, value_1.getConditions());
    writer.endObject();
  }
}
