/*
 * Reads and writes the top-level page object, whose only known key is "sections". The list is
 * handled by a Moshi list adapter, which passes each element through the SectionEntity adapter.
 * Reading skips unknown keys and throws if "sections" is missing or null. Writing always emits the
 * one key.
 */
package se.zenleren.feature.search.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class PageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PageEntity>() {
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PageEntity").append(')')
  }

  /**
   * Index 0 stands for "sections", and selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sections")

  private val sectionsAdapter: JsonAdapter<List<PageEntity.SectionEntity>> =
      moshi.adapter<List<PageEntity.SectionEntity>>(Types.newParameterizedType(List::class.java,
      PageEntity.SectionEntity::class.java), emptySet(), "sections")

  public override fun fromJson(reader: JsonReader): PageEntity {
    var sections: List<PageEntity.SectionEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears more than once, the last value wins.
        0 -> sections = sectionsAdapter.fromJson(reader) ?: throw unexpectedNull("sections",
            "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object has been read. For example, {} throws missingProperty,
    // while {"sections":[]} yields a page with no sections.
    return PageEntity(
        sections = sections ?: throw missingProperty("sections", "sections", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PageEntity?) {
    if (value_ == null) {
      // Null pages cannot be written directly; a nullSafe wrapper must handle them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    sectionsAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
