/*
 * Converts the search-results metadata object between JSON and SearchResultsEntity.MetadataEntity
 * with Moshi. fromJson reads keys in any order into local holders and builds the entity only after
 * the object is closed, and toJson writes every field back under the same key names. Three
 * delegate adapters, fetched once from the Moshi instance at construction, handle the Int, Range
 * and String values. Every field except didYouMeanQuery is required and non-null.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsEntity_MetadataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultsEntity.MetadataEntity>() {
    /**
     * The position of each name here is the number matched in fromJson's when, so reordering or
     * inserting a name shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("docCount",
            "fullAssortmentDocCount", "nextPage", "priceRange", "volumeRange",
            "alcoholPercentageRange", "sugarContentRange",
            "sugarContentGramPer100mlRange", "didYouMeanQuery")

    /**
     * One adapter serves docCount, fullAssortmentDocCount and nextPage, even though it is looked
     * up under the docCount name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "docCount")

    /**
     * Shared by all five range fields, including both sugar ranges.
     */
    private val rangeAdapter: JsonAdapter<SearchResultsEntity.MetadataEntity.Range> =
            moshi.adapter<SearchResultsEntity.MetadataEntity.Range>(SearchResultsEntity.MetadataEntity.Range::class.java,
            emptySet(), "priceRange")

    /**
     * Nullable String adapter, used only for didYouMeanQuery, the single optional field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "didYouMeanQuery")

    /**
     * Each holder stays null until its key is seen, and a repeated key overwrites the earlier
     * value. A required field is checked in two places: an explicit JSON null fails at once
     * through unexpectedNull, while an absent key fails only after the whole object has been read,
     * through missingProperty.
     */
    override fun fromJson(reader: JsonReader): SearchResultsEntity.MetadataEntity {
        var docCount: Int? = null
        var fullAssortmentDocCount: Int? = null
        var nextPage: Int? = null
        var priceRange: SearchResultsEntity.MetadataEntity.Range? = null
        var volumeRange: SearchResultsEntity.MetadataEntity.Range? = null
        var alcoholPercentageRange: SearchResultsEntity.MetadataEntity.Range? = null
        var sugarContentRange: SearchResultsEntity.MetadataEntity.Range? = null
        var sugarContentGramPer100mlRange: SearchResultsEntity.MetadataEntity.Range? = null
        var didYouMeanQuery: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (for example 2 for "nextPage") or -1
            // for a key not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    docCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("docCount",
                            "docCount", reader)
                }
                1 -> {
                    fullAssortmentDocCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullAssortmentDocCount",
                            "fullAssortmentDocCount", reader)
                }
                2 -> {
                    nextPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPage",
                            "nextPage", reader)
                }
                3 -> {
                    priceRange = rangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceRange",
                            "priceRange", reader)
                }
                4 -> {
                    volumeRange = rangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volumeRange",
                            "volumeRange", reader)
                }
                5 -> {
                    alcoholPercentageRange = rangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alcoholPercentageRange",
                            "alcoholPercentageRange", reader)
                }
                6 -> {
                    sugarContentRange = rangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sugarContentRange",
                            "sugarContentRange", reader)
                }
                7 -> {
                    sugarContentGramPer100mlRange = rangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sugarContentGramPer100mlRange",
                            "sugarContentGramPer100mlRange", reader)
                }
                8 -> {
                    // There is no null check here, so "didYouMeanQuery": null and a missing key
                    // both leave the query null.
                    didYouMeanQuery = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed before the checks, a missing field is reported only after
        // the reader has consumed the entire object.
        reader.endObject()
        // Example: docCount 3, fullAssortmentDocCount 10, nextPage 2 and five range objects, with
        // no didYouMeanQuery, give an entity whose query is null. The same input without
        // "nextPage" throws missingProperty for nextPage here.
        return SearchResultsEntity.MetadataEntity(
                docCount = docCount ?: throw Util.missingProperty("docCount", "docCount", reader),
                fullAssortmentDocCount = fullAssortmentDocCount ?: throw Util.missingProperty("fullAssortmentDocCount",
                        "fullAssortmentDocCount", reader),
                nextPage = nextPage ?: throw Util.missingProperty("nextPage", "nextPage", reader),
                priceRange = priceRange ?: throw Util.missingProperty("priceRange", "priceRange",
                        reader),
                volumeRange = volumeRange ?: throw Util.missingProperty("volumeRange", "volumeRange",
                        reader),
                alcoholPercentageRange = alcoholPercentageRange ?: throw
                Util.missingProperty("alcoholPercentageRange", "alcoholPercentageRange",
                        reader),
                sugarContentRange = sugarContentRange ?: throw Util.missingProperty("sugarContentRange",
                        "sugarContentRange", reader),
                sugarContentGramPer100mlRange = sugarContentGramPer100mlRange ?: throw
                Util.missingProperty("sugarContentGramPer100mlRange",
                        "sugarContentGramPer100mlRange", reader),
                didYouMeanQuery = didYouMeanQuery
        )
    }

    /**
     * A null entity is rejected outright, so callers that may hold null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SearchResultsEntity.MetadataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order as options, and a null didYouMeanQuery is
        // passed to the nullable adapter like any other value.
        writer.beginObject()
        writer.name("docCount")
        intAdapter.toJson(writer, value.docCount)
        writer.name("fullAssortmentDocCount")
        intAdapter.toJson(writer, value.fullAssortmentDocCount)
        writer.name("nextPage")
        intAdapter.toJson(writer, value.nextPage)
        writer.name("priceRange")
        rangeAdapter.toJson(writer, value.priceRange)
        writer.name("volumeRange")
        rangeAdapter.toJson(writer, value.volumeRange)
        writer.name("alcoholPercentageRange")
        rangeAdapter.toJson(writer, value.alcoholPercentageRange)
        writer.name("sugarContentRange")
        rangeAdapter.toJson(writer, value.sugarContentRange)
        writer.name("sugarContentGramPer100mlRange")
        rangeAdapter.toJson(writer, value.sugarContentGramPer100mlRange)
        writer.name("didYouMeanQuery")
        stringAdapter.toJson(writer, value.didYouMeanQuery)
        writer.endObject()
    }

    /**
     * Returns a label for debugging output.
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "SearchResultsEntity.MetadataEntity" + ")")
    }
}
