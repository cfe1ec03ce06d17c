/*
 * Converts item JSON to ItemEntity and back. Every string field and the condition are optional and
 * nullable, so no default applies to them; only style has a default. mask0 records whether style
 * was read. When style is present, the normal constructor is called. When it is absent, the Kotlin
 * synthetic defaults constructor is looked up by reflection, cached in constructorRef, and called
 * with the mask so that Kotlin supplies StyleEntity.UNKNOWN.
 */
package se.zenleren.feature.search.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import se.zenleren.feature.search.api.datamodels.StyleEntity

internal class PageEntity_ItemEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PageEntity.ItemEntity>() {
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PageEntity.ItemEntity").append(')')
  }

  /**
   * The order of these names gives the indices 0 to 8 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("style", "title", "content",
      "action", "buttonTitle", "image", "foregroundColor", "backgroundColor", "condition")

  private val styleAdapter: JsonAdapter<StyleEntity> = moshi.adapter<StyleEntity>(StyleEntity::class.java,
      emptySet(), "style")

  /**
   * All seven string fields share this adapter, and "title" is only the first field it serves.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  private val nullableConditionEntityAdapter: JsonAdapter<PageEntity.ConditionEntity?> =
      moshi.adapter<PageEntity.ConditionEntity?>(PageEntity.ConditionEntity::class.java, emptySet(),
      "condition")

  /**
   * Volatile makes a constructor found on one thread visible to the others. Threads that race both
   * look up the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PageEntity.ItemEntity>? = null

  public override
      fun fromJson(reader: JsonReader): PageEntity.ItemEntity {
    var style: StyleEntity? = null
    var title: String? = null
    var content: String? = null
    var action: String? = null
    var buttonTitle: String? = null
    var image: String? = null
    var foregroundColor: String? = null
    var backgroundColor: String? = null
    var condition: PageEntity.ConditionEntity? = null
    // Each set bit tells the synthetic constructor to use the default for that parameter. Bit 0
    // belongs to style, the first parameter, and starting at -1 marks every bit as defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null style throws, while an absent style leaves bit 0 set.
          style = styleAdapter.fromJson(reader) ?: throw unexpectedNull("style", "style", reader)
          // Clears bit 0 so that style is not defaulted, giving -1 and 0xfffffffe = 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The nullable fields have no default, so absent and null both give null and no mask bit
          // is touched.
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          content = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          action = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          buttonTitle = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          image = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          foregroundColor = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          condition = nullableConditionEntityAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"style":…, "title":"A"} leaves mask0 at 0xfffffffe and takes this branch.
    // {"title":"A"} leaves mask0 at -1 and takes the reflective branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PageEntity.ItemEntity(
          `style` = style as StyleEntity,
          title = title,
          content = content,
          action = action,
          buttonTitle = buttonTitle,
          image = image,
          foregroundColor = foregroundColor,
          backgroundColor = backgroundColor,
          condition = condition
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PageEntity.ItemEntity> = this.constructorRef ?:
          PageEntity.ItemEntity::class.java.getDeclaredConstructor(StyleEntity::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          PageEntity.ConditionEntity::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null style passed here is ignored because bit 0 is set. The last argument fills the
      // marker parameter of the synthetic constructor.
      return localConstructor.newInstance(
          style,
          title,
          content,
          action,
          buttonTitle,
          image,
          foregroundColor,
          backgroundColor,
          condition,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all nine keys in a fixed order. The nullable fields go through the nullable adapters,
   * so the writer's null settings decide how they appear.
   */
  public override fun toJson(writer: JsonWriter, value_: PageEntity.ItemEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("style")
    styleAdapter.toJson(writer, value_.style)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("buttonTitle")
    nullableStringAdapter.toJson(writer, value_.buttonTitle)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("foregroundColor")
    nullableStringAdapter.toJson(writer, value_.foregroundColor)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("condition")
    nullableConditionEntityAdapter.toJson(writer, value_.condition)
    writer.endObject()
  }
}
