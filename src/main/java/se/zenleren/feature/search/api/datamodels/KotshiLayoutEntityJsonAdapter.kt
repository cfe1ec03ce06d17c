/*
 * Converts LayoutEntity to and from its JSON string name for Moshi. toJson writes "row", "grid",
 * "list" or "UNKNOWN", or a JSON null. fromJson reads those same strings back, reads a null as
 * null, and turns any other value into UNKNOWN.
 */
package se.zenleren.feature.search.api.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.zenleren.feature.search.api.datamodels.LayoutEntity.GRID
import se.zenleren.feature.search.api.datamodels.LayoutEntity.LIST
import se.zenleren.feature.search.api.datamodels.LayoutEntity.ROW
import se.zenleren.feature.search.api.datamodels.LayoutEntity.UNKNOWN

class KotshiLayoutEntityJsonAdapter :
  NamedJsonAdapter<LayoutEntity>("KotshiJsonAdapter(LayoutEntity)") {

  override fun toJson(writer: JsonWriter, value: LayoutEntity?) {
    if (value == null) {
      writer.nullValue()
    } else when (value) {
      ROW -> writer.value("row")
      GRID -> writer.value("grid")
      LIST -> writer.value("list")
      UNKNOWN -> writer.value("UNKNOWN")
    }
  }

  /**
   * The order must match fromJson's when branches: selectString result 0 is ROW, and so on up to 3
   * for UNKNOWN.
   */
  private val options = JsonReader.Options
    .of("row", "grid", "list", "UNKNOWN")

  override fun fromJson(reader: JsonReader): LayoutEntity? {
    return if (reader.peek() === JsonReader.Token.NULL) reader.nextNull()
    else when (reader.selectString(options)) {
      0 -> ROW
      1 -> GRID
      2 -> LIST
      3 -> UNKNOWN
      else -> {
        // selectString does not consume a non-matching or non-string value, so it is skipped here
        // before UNKNOWN is returned.
        reader.skipValue()
        UNKNOWN
      }
    }
  }
}
