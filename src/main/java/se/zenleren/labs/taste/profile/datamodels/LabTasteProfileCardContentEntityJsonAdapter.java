/*
 * Converts JSON objects with "cardId" and "text" strings to and from
 * LabTasteProfileCardContentEntity, the element type of the "cardMap" list that
 * LabTasteProfileEntityJsonAdapter reads. One String adapter serves both keys. fromJson skips any
 * other key and requires both strings to be present and non-null. toJson writes cardId and then
 * text.
 */
package se.zenleren.labs.taste.profile.datamodels;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class LabTasteProfileCardContentEntityJsonAdapter extends JsonAdapter {
  /**
   * Case numbers in fromJson follow this order: 0 is cardId and 1 is text.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  @Override
  public final String toString() {
    // The capacity of 54 is the exact length of the label.
    return new StringBuilder(54).append("GeneratedJsonAdapter(LabTasteProfileCardContentEntity)").toString();
  }

  public LabTasteProfileCardContentEntityJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("cardId", "text");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "cardId");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String cardId = null;
    String text = null;
    while (reader.hasNext()) {
      // A repeated cardId or text key replaces the value read earlier.
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          cardId = this.stringAdapter.fromJson(reader);
          if (cardId == null)
            throw Util.unexpectedNull("cardId", "cardId", reader);
          break;
        case 1:
          text = this.stringAdapter.fromJson(reader);
          if (text == null)
            throw Util.unexpectedNull("text", "text", reader);
          break;
      }
    }
    reader.endObject();
    // Reached only after endObject, so an object such as {"cardId":"c1"} is read fully before it
    // fails on text.
    if (cardId == null)
      throw Util.missingProperty("cardId", "cardId", reader);
    if (text == null)
      throw Util.missingProperty("text", "text", reader);
    return new LabTasteProfileCardContentEntity(cardId, text);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    LabTasteProfileCardContentEntity value_1 = (LabTasteProfileCardContentEntity)value_;
    // The cast lets null through, so this check is what keeps a null entity from reaching
    // getCardId.
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("cardId");
    this.stringAdapter.toJson(writer, value_1.getCardId());
    writer.name("text");
    this.stringAdapter.toJson(writer, value_1.getText());
    writer.endObject();
  }
}
