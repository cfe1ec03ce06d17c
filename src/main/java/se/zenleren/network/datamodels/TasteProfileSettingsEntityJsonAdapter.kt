/*
 * Converts TasteProfileSettingsEntity to and from JSON, treating the four Boolean flags as
 * required and tasteDnaId as optional. fromJson reads keys in any order into nullable locals,
 * which lets it tell an absent key from a present one. A flag that is present but null fails at
 * once, and a flag still missing at the closing brace fails when the entity is built. toJson
 * writes the four flags first and tasteDnaId last, following the options order rather than the
 * constructor order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class TasteProfileSettingsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TasteProfileSettingsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("useTasteQuestionForTasteCalculation",
      "isRecommendationConsentGiven", "hasAnswers", "hasRecommendations", "tasteDnaId")

  /**
   * Boolean::class.javaPrimitiveType selects Moshi's primitive boolean adapter, and all four flags
   * share it; fromJson still checks its result for null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "useTasteQuestionForTasteCalculation")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "tasteDnaId")

  /**
   * Each Boolean? local starts null to mean the key has not been seen yet, and that null must be
   * resolved before the non-null constructor parameters can take it.
   */
  public override fun fromJson(reader: JsonReader): TasteProfileSettingsEntity {
    var useTasteQuestionForTasteCalculation: Boolean? = null
    var isRecommendationConsentGiven: Boolean? = null
    var hasAnswers: Boolean? = null
    var hasRecommendations: Boolean? = null
    var tasteDnaId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Util.unexpectedNull takes the Kotlin property name and the JSON name, which are the same
        // for every field here.
        0 -> useTasteQuestionForTasteCalculation = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("useTasteQuestionForTasteCalculation",
            "useTasteQuestionForTasteCalculation", reader)
        1 -> isRecommendationConsentGiven = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isRecommendationConsentGiven", "isRecommendationConsentGiven",
            reader)
        2 -> hasAnswers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAnswers",
            "hasAnswers", reader)
        3 -> hasRecommendations = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasRecommendations", "hasRecommendations", reader)
        // Unlike the flags, a null or absent tasteDnaId is accepted and stays null.
        4 -> tasteDnaId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required flags are checked here, after the whole object is read, because a key may
    // appear anywhere. Arguments are evaluated in written order, so {"hasAnswers":true} fails
    // first at useTasteQuestionForTasteCalculation with Util.missingProperty.
    return TasteProfileSettingsEntity(
        tasteDnaId = tasteDnaId,
        useTasteQuestionForTasteCalculation =
            useTasteQuestionForTasteCalculation ?: throw
            Util.missingProperty("useTasteQuestionForTasteCalculation",
            "useTasteQuestionForTasteCalculation", reader),
        isRecommendationConsentGiven = isRecommendationConsentGiven ?: throw
            Util.missingProperty("isRecommendationConsentGiven", "isRecommendationConsentGiven",
            reader),
        hasAnswers = hasAnswers ?: throw Util.missingProperty("hasAnswers", "hasAnswers", reader),
        hasRecommendations = hasRecommendations ?:
            throw Util.missingProperty("hasRecommendations", "hasRecommendations", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TasteProfileSettingsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("useTasteQuestionForTasteCalculation")
    booleanAdapter.toJson(writer, value_.useTasteQuestionForTasteCalculation)
    writer.name("isRecommendationConsentGiven")
    booleanAdapter.toJson(writer, value_.isRecommendationConsentGiven)
    writer.name("hasAnswers")
    booleanAdapter.toJson(writer, value_.hasAnswers)
    writer.name("hasRecommendations")
    booleanAdapter.toJson(writer, value_.hasRecommendations)
    writer.name("tasteDnaId")
    stringAdapter.toJson(writer, value_.tasteDnaId)
    writer.endObject()
  }

  /**
   * 48 is the exact result length: 21 for the prefix, 26 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(
      48) {
    append("GeneratedJsonAdapter(")
    append("TasteProfileSettingsEntity")
    append(')')
  }
}
