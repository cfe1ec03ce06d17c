/*
 * Converts SortOption to and from a JSON object with the keys sortBy and sortDirection, in any
 * order, skipping unknown keys. sortDirection is required: an explicit null or an absent key
 * throws. sortBy may be absent or null.
 */
package se.zenleren.common.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.zenleren.common.datamodels.SortByValue as SortBy
import se.zenleren.common.datamodels.SortDirectionValue as SortDirection

internal class SortOptionJsonAdapter(moshi: Moshi) : JsonAdapter<SortOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sortBy", "sortDirection")

  /**
   * The adapter is typed as nullable, so a JSON null for sortBy passes through without an
   * unexpectedNull check.
   */
  private val sortByAdapter: JsonAdapter<SortBy?> = moshi.adapter(SortBy::class.java, setOf(),
      "sortBy")

  private val sortDirectionAdapter: JsonAdapter<SortDirection> =
      moshi.adapter(SortDirection::class.java, setOf(), "sortDirection")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SortOption").append(')') }

  override fun fromJson(reader: JsonReader): SortOption {
    var sortBy: SortBy? = null
    var sortDirection: SortDirection? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // No null check here, so a missing or null sortBy leaves the field null in the built
        // SortOption.
        0 -> sortBy = sortByAdapter.fromJson(reader)
        1 -> {
          sortDirection = sortDirectionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sortDirection", "sortDirection", reader)
        }
      }
    }
    reader.endObject()
    // The missingProperty check runs after endObject, so the whole object is consumed before an
    // absent sortDirection is reported.
    return SortOption(
        sortBy = sortBy,
        sortDirection = sortDirection ?: throw Util.missingProperty("sortDirection", "sortDirection",
            reader)
    )
  }

  /**
   * Writes both keys every time. A null sortBy is handed to sortByAdapter to write.
   */
  override fun toJson(writer: JsonWriter, value_: SortOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sortBy")
    sortByAdapter.toJson(writer, value_.sortBy)
    writer.name("sortDirection")
    sortDirectionAdapter.toJson(writer, value_.sortDirection)
    writer.endObject()
  }
}
