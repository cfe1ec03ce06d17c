/*
 * Converts section JSON to SectionEntity and back. "id" is required and non-null. title, layout
 * and condition are nullable, and items defaults to an empty list. The items list goes through a
 * Moshi list adapter that uses the ItemEntity adapter for each element. Bit 4 of mask0 records
 * whether items was read, which decides between the normal constructor and the synthetic defaults
 * constructor. That constructor is found by reflection and cached in constructorRef.
 */
package se.zenleren.feature.search.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import se.zenleren.feature.search.api.datamodels.LayoutEntity

internal class PageEntity_SectionEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PageEntity.SectionEntity>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PageEntity.SectionEntity").append(')')
  }

  /**
   * The order of these names gives the indices 0 to 4 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "layout",
      "condition", "items")

  /**
   * This adapter is non-null, so an explicit null id throws at once.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  private val nullableLayoutEntityAdapter: JsonAdapter<LayoutEntity?> =
      moshi.adapter<LayoutEntity?>(LayoutEntity::class.java, emptySet(), "layout")

  private val nullableConditionEntityAdapter: JsonAdapter<PageEntity.ConditionEntity?> =
      moshi.adapter<PageEntity.ConditionEntity?>(PageEntity.ConditionEntity::class.java, emptySet(),
      "condition")

  private val itemsAdapter: JsonAdapter<List<PageEntity.ItemEntity>> =
      moshi.adapter<List<PageEntity.ItemEntity>>(Types.newParameterizedType(List::class.java,
      PageEntity.ItemEntity::class.java), emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<PageEntity.SectionEntity>? = null

  public override
      fun fromJson(reader: JsonReader): PageEntity.SectionEntity {
    var id: String? = null
    var title: String? = null
    var layout: LayoutEntity? = null
    var condition: PageEntity.ConditionEntity? = null
    var items: List<PageEntity.ItemEntity>? = null
    // Bits follow the constructor's parameter order: id is bit 0 and items is bit 4. Starting at
    // -1 marks every parameter as defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          layout = nullableLayoutEntityAdapter.fromJson(reader)
        }
        3 -> {
          condition = nullableConditionEntityAdapter.fromJson(reader)
        }
        4 -> {
          // An explicit null items throws, while an absent items keeps its default.
          items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
          // Clears bit 4 (value 16), giving -1 and 0xffffffef = 0xffffffef.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 4 is cleared only after a non-null list has been assigned, so the cast below holds. For
    // example, {"id":"s1","items":[]} takes this branch, and {"id":"s1"} keeps mask0 at -1 and
    // takes the reflective branch, which yields an empty list. A missing id throws in either
    // branch.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PageEntity.SectionEntity(
          id = id ?: throw missingProperty("id", "id", reader),
          title = title,
          layout = layout,
          condition = condition,
          items = items as List<PageEntity.ItemEntity>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PageEntity.SectionEntity> = this.constructorRef ?:
          PageEntity.SectionEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, LayoutEntity::class.java, PageEntity.ConditionEntity::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the constructor so the reflective lookup runs only once per adapter instance,
          // although racing threads may each do it.
          this.constructorRef = it }
      // The null items passed here is ignored because bit 4 is set, and the final null fills the
      // marker parameter.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          title,
          layout,
          condition,
          items,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all five keys in a fixed order and rejects a null section.
   */
  public override fun toJson(writer: JsonWriter, value_: PageEntity.SectionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("layout")
    nullableLayoutEntityAdapter.toJson(writer, value_.layout)
    writer.name("condition")
    nullableConditionEntityAdapter.toJson(writer, value_.condition)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
