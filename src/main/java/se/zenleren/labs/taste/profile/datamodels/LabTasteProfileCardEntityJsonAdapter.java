/*
 * Converts the card JSON object to and from LabTasteProfileCardEntity, which holds an id, two
 * display strings and three lists of filter data. The constructor resolves one adapter per field
 * type. fromJson collects values by key and, unlike the sibling adapters, enforces only the id.
 * The other five fields may be missing or null and reach the entity as null. toJson writes all six
 * keys in a fixed order and hands values that may be null to the delegate adapters.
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

public final class LabTasteProfileCardEntityJsonAdapter extends JsonAdapter {
  /**
   * Six names; their positions, 0 to 5, are the case labels in fromJson.
   */
  public final JsonReader.Options options;

  /**
   * Kept separate from stringAdapter although both handle String: idAdapter is looked up for "id",
   * and stringAdapter for title and actionTitle.
   */
  public final JsonAdapter<String> idAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<List<CommonFilterEntity>> commonFiltersAdapter;

  public final JsonAdapter<List<QuestionFiltersMapEntity>> filterMapsAdapter;

  public final JsonAdapter<List<FilterOverrideEntity>> filterOverridesAdapter;

  @Override
  public final String toString() {
    return new StringBuilder(47).append("GeneratedJsonAdapter(LabTasteProfileCardEntity)").toString();
  }

  public LabTasteProfileCardEntityJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("id", "title", "actionTitle", "commonFilters", "filterMaps", "filterOverrides");
    this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    this.commonFiltersAdapter = moshi.adapter(Types.newParameterizedType(List.class, CommonFilterEntity.class), EmptySet.INSTANCE, "commonFilters");
    // Each filter map entry holds a question id, an answer id and its list of QuestionFilterEntity.
    this.filterMapsAdapter = moshi.adapter(Types.newParameterizedType(List.class, QuestionFiltersMapEntity.class), EmptySet.INSTANCE, "filterMaps");
    this.filterOverridesAdapter = moshi.adapter(Types.newParameterizedType(List.class, FilterOverrideEntity.class), EmptySet.INSTANCE, "filterOverrides");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String id = null;
    String title = null;
    String actionTitle = null;
    List<CommonFilterEntity> commonFilters = null;
    List<QuestionFiltersMapEntity> filterMaps = null;
    List<FilterOverrideEntity> filterOverrides = null;
    while (reader.hasNext()) {
      // Each case stores the last value seen for its key, so with duplicate keys the later value
      // wins.
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = this.idAdapter.fromJson(reader);
          if (id == null)
            throw Util.unexpectedNull("id", "id", reader);
          break;
        case 1:
          // There is no null check here: an explicit null and an absent title both leave title
          // null.
          title = this.stringAdapter.fromJson(reader);
          break;
        case 2:
          actionTitle = this.stringAdapter.fromJson(reader);
          break;
        case 3:
          // The three list fields also accept null, so an empty array and a missing key reach the
          // entity differently, as an empty list and as null.
          commonFilters = this.commonFiltersAdapter.fromJson(reader);
          break;
        case 4:
          filterMaps = this.filterMapsAdapter.fromJson(reader);
          break;
        case 5:
          filterOverrides = this.filterOverridesAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // The id is the only required property; {"id":"c1"} on its own yields an entity whose other
    // five fields are null.
    if (id == null)
      throw Util.missingProperty("id", "id", reader);
    return new LabTasteProfileCardEntity(id, title, actionTitle, commonFilters, filterMaps, filterOverrides);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value_) throws IOException {
    LabTasteProfileCardEntity value_1 = (LabTasteProfileCardEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.idAdapter.toJson(writer, value_1.getId());
    writer.name("title");
    // title and actionTitle share one adapter because they have the same type and the same empty
    // annotation set.
    this.stringAdapter.toJson(writer, value_1.getTitle());
    writer.name("actionTitle");
    this.stringAdapter.toJson(writer, value_1.getActionTitle());
    writer.name("commonFilters");
    this.commonFiltersAdapter.toJson(writer, value_1.getCommonFilters());
    writer.name("filterMaps");
    this.filterMapsAdapter.toJson(writer, value_1.getFilterMaps());
    writer.name("filterOverrides");
    this.filterOverridesAdapter.toJson(writer, value_1.getFilterOverrides());
    writer.endObject();
  }
}
