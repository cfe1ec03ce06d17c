/*
 * Maps PackagingEntity to and from a JSON object whose four keys are all optional. fromJson
 * gathers values by key in any order, skips unknown keys and hands them to the constructor after
 * endObject. The constructor takes cO2EquivalentPerLitre first, although options lists
 * packagingType first. toJson writes every key in options order and refuses a null entity.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PackagingEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PackagingEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("packagingType", "packagingTypeCode", "cO2EquivalentPerLitre", "cO2EquivalentPerLitreText")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "packagingType")

    /**
     * javaObjectType asks for the boxed Integer adapter, which matches the nullable Int? field.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cO2EquivalentPerLitre")

    override fun toString(): String {
        // The capacity of 37 is 21 for the prefix, 15 for the type name and 1 for the bracket.
        return buildString(37) { append("GeneratedJsonAdapter(PackagingEntity)") }
    }

    override fun fromJson(reader: JsonReader): PackagingEntity {
        reader.beginObject()
        var packagingType: String? = null
        var packagingTypeCode: String? = null
        var cO2EquivalentPerLitre: Int? = null
        var cO2EquivalentPerLitreText: String? = null
        while (reader.hasNext()) {
            // Indices follow options, from packagingType at 0 up to cO2EquivalentPerLitreText at
            // 3; -1 covers every other key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> packagingType = this.stringAdapter.fromJson(reader)
                1 -> packagingTypeCode = this.stringAdapter.fromJson(reader)
                2 -> cO2EquivalentPerLitre = this.integerAdapter.fromJson(reader)
                3 -> cO2EquivalentPerLitreText = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments follow the constructor, which starts with cO2EquivalentPerLitre. The three
        // String? parameters can be swapped without a compile error, so their order must be kept
        // in step with PackagingEntity by hand.
        return PackagingEntity(cO2EquivalentPerLitre, packagingType, packagingTypeCode, cO2EquivalentPerLitreText)
    }

    override fun toJson(writer: JsonWriter, value: PackagingEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packagingType")
        this.stringAdapter.toJson(writer, value.packagingType)
        writer.name("packagingTypeCode")
        this.stringAdapter.toJson(writer, value.packagingTypeCode)
        writer.name("cO2EquivalentPerLitre")
        this.integerAdapter.toJson(writer, value.cO2EquivalentPerLitre)
        writer.name("cO2EquivalentPerLitreText")
        this.stringAdapter.toJson(writer, value.cO2EquivalentPerLitreText)
        writer.endObject()
    }
}
