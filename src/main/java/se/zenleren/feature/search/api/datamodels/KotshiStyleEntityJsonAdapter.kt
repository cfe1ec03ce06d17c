/*
 * Converts StyleEntity to and from its camelCase JSON name for Moshi. toJson writes "cardLink",
 * "tileText", "tileIconText" or "UNKNOWN", or a JSON null. fromJson reads those same strings back,
 * reads a null as null, and turns any other value into UNKNOWN so that new server styles do not
 * fail parsing.
 */
package se.zenleren.feature.search.api.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.zenleren.feature.search.api.datamodels.StyleEntity.CARD_LINK
import se.zenleren.feature.search.api.datamodels.StyleEntity.TILE_ICON_TEXT
import se.zenleren.feature.search.api.datamodels.StyleEntity.TILE_TEXT
import se.zenleren.feature.search.api.datamodels.StyleEntity.UNKNOWN

class KotshiStyleEntityJsonAdapter :
  NamedJsonAdapter<StyleEntity>("KotshiJsonAdapter(StyleEntity)") {

  override fun toJson(writer: JsonWriter, value: StyleEntity?) {
    if (value == null) {
      writer.nullValue()
    } else when (value) {
      CARD_LINK -> writer.value("cardLink")
      TILE_TEXT -> writer.value("tileText")
      TILE_ICON_TEXT -> writer.value("tileIconText")
      UNKNOWN -> writer.value("UNKNOWN")
    }
  }

  /**
   * The order must match fromJson's when branches: for example, "tileText" gives index 1, which is
   * TILE_TEXT.
   */
  private val options = JsonReader.Options
    .of("cardLink", "tileText", "tileIconText", "UNKNOWN")

  override fun fromJson(reader: JsonReader): StyleEntity? {
    return if (reader.peek() === JsonReader.Token.NULL) reader.nextNull()
    else when (reader.selectString(options)) {
      0 -> CARD_LINK
      1 -> TILE_TEXT
      2 -> TILE_ICON_TEXT
      3 -> UNKNOWN
      else -> {
        // Any value that selectString does not consume is skipped here, so the reader moves past
        // it before UNKNOWN is returned.
        reader.skipValue()
        UNKNOWN
      }
    }
  }
}
