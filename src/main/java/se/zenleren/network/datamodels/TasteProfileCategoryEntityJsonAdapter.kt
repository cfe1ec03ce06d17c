/*
 * Converts TasteProfileCategoryEntity to and from a JSON object with the keys categoryName,
 * categoryId and childCategories. Reading walks the object once. It matches each key against a
 * fixed option list and stores the decoded value in a local, then builds the entity from those
 * locals. Writing emits the three keys in that same order. Child categories are decoded by a list
 * adapter taken from the same Moshi instance, so each nested level is handled by whatever adapter
 * that instance resolves for the element type.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TasteProfileCategoryEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TasteProfileCategoryEntity>() {
    /**
     * selectName returns the position of a key in this list, so 0, 1 and 2 must stay in step with
     * the branches in fromJson.
     */
    private val options = JsonReader.Options.of("categoryName", "categoryId", "childCategories")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "categoryName")
    private val childCategoriesAdapter = moshi.adapter<List<TasteProfileCategoryEntity>?>(Types.newParameterizedType(List::class.java, TasteProfileCategoryEntity::class.java), emptySet(), "childCategories")

    override fun toString(): String = "GeneratedJsonAdapter(TasteProfileCategoryEntity)"

    override fun fromJson(reader: JsonReader): TasteProfileCategoryEntity {
        // Every field is optional here: a key that never appears leaves its local null, and a
        // repeated key keeps the last value read.
        var categoryName: String? = null
        var categoryId: String? = null
        var childCategories: List<TasteProfileCategoryEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryName = stringAdapter.fromJson(reader)
                1 -> categoryId = stringAdapter.fromJson(reader)
                2 -> childCategories = childCategoriesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TasteProfileCategoryEntity(
            categoryName = categoryName,
            categoryId = categoryId,
            childCategories = childCategories,
        )
    }

    override fun toJson(writer: JsonWriter, value: TasteProfileCategoryEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryName")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("childCategories")
        childCategoriesAdapter.toJson(writer, value.childCategories)
        writer.endObject()
    }
}
