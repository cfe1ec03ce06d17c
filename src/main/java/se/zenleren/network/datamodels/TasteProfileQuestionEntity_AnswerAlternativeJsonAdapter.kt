/*
 * Converts TasteProfileQuestionEntity.AnswerAlternative to and from a JSON object with the keys
 * answerAlternativeId, answerText and positionValue. fromJson reads the keys in any order, skips
 * unknown ones, and records in a bit mask whether positionValue was present. If it was, the
 * constructor is called directly; if not, a reflectively found defaults constructor lets the class
 * supply positionValue itself. That constructor is cached in constructorRef for later calls, and
 * toJson writes the three keys in a fixed order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TasteProfileQuestionEntity_AnswerAlternativeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TasteProfileQuestionEntity.AnswerAlternative>() {
  /**
   * Each name's position in this list is what selectName returns, so the order must match the 0, 1
   * and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answerAlternativeId",
      "answerText", "positionValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "answerAlternativeId")

  /**
   * The boxed Int type lets a JSON null read as a null positionValue.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "positionValue")

  /**
   * Volatile so that a constructor found by one thread is seen by the others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<TasteProfileQuestionEntity.AnswerAlternative>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TasteProfileQuestionEntity.AnswerAlternative)"

  override fun fromJson(reader: JsonReader): TasteProfileQuestionEntity.AnswerAlternative {
    var answerAlternativeId: String? = null
    var answerText: String? = null
    var positionValue: Int? = null
    // With all bits set, every defaulted parameter still needs its default; positionValue is the
    // third parameter, so bit 2 (value 4) stands for it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here; a key that never appears is caught later by
        // missingProperty.
        0 -> answerAlternativeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerAlternativeId",
            "answerAlternativeId", reader)
        1 -> answerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerText",
            "answerText", reader)
        2 -> {
          positionValue = intAdapter.fromJson(reader)
          // Clears bit 2 even when the value read is null: -1 and 0xfffffffb gives -5, which marks
          // positionValue as supplied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The mask is -5 only if the positionValue key appeared; an absent key leaves -1, which takes
    // the reflective path.
    return if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TasteProfileQuestionEntity.AnswerAlternative(
          answerAlternativeId = answerAlternativeId ?: throw Util.missingProperty("answerAlternativeId", "answerAlternativeId", reader),
          answerText = answerText ?: throw Util.missingProperty("answerText", "answerText", reader),
          positionValue = positionValue)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          TasteProfileQuestionEntity.AnswerAlternative::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the synthetic signature: the three values, then the mask telling
      // which to replace with defaults, then a null marker.
      localConstructor.newInstance(
          answerAlternativeId ?: throw Util.missingProperty("answerAlternativeId", "answerAlternativeId", reader),
          answerText ?: throw Util.missingProperty("answerText", "answerText", reader),
          positionValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TasteProfileQuestionEntity.AnswerAlternative?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answerAlternativeId")
    stringAdapter.toJson(writer, value.answerAlternativeId)
    writer.name("answerText")
    stringAdapter.toJson(writer, value.answerText)
    writer.name("positionValue")
    intAdapter.toJson(writer, value.positionValue)
    writer.endObject()
  }
}
