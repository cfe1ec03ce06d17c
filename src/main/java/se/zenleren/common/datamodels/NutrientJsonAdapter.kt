/*
 * Converts Nutrient to and from JSON, including a nested child list of further nutrients. Four
 * adapters are obtained from Moshi once per instance to handle the integer, string, decimal and
 * list fields, and each is reused for every field of its type. Every field is optional: a missing
 * or null key leaves it null. The list adapter resolves the Nutrient adapter again, so children
 * are read and written recursively.
 */
package se.zenleren.common.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NutrientJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Nutrient>() {
    /**
     * Indices 0 to 7 in the when of fromJson follow exactly this order, so reordering the names
     * here means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productNutritionId", "productNutritionHeaderId", "nutrientTypeCodeName",
        "sortOrder", "measurementPrecisionCode", "quantityContained",
        "measurementUnitCodeNameShort", "child"
    )

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null reads as null instead of failing
     * as a primitive.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "productNutritionId")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nutrientTypeCodeName")

    /**
     * This is a boxed Double for the same reason; quantityContained is the only decimal field.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "quantityContained")

    /**
     * Each element of the list is read with Moshi's adapter for Nutrient, so nested children are
     * handled recursively. An absent or null child key leaves child null rather than an empty
     * list.
     */
    private val listAdapter: JsonAdapter<List<Nutrient>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Nutrient::class.java),
            emptySet(),
            "child",
        )

    override fun fromJson(reader: JsonReader): Nutrient {
        reader.beginObject()

        var productNutritionId: Int? = null
        var productNutritionHeaderId: Int? = null
        var nutrientTypeCodeName: String? = null
        var sortOrder: Int? = null
        var measurementPrecisionCode: String? = null
        var quantityContained: Double? = null
        var measurementUnitCodeNameShort: String? = null
        var child: List<Nutrient>? = null

        while (reader.hasNext()) {
            // For example, {"sortOrder":2,"extra":true} sets sortOrder to 2 through branch 3,
            // skips extra through -1 and leaves the other seven fields null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> productNutritionId = intAdapter.fromJson(reader)
                1 -> productNutritionHeaderId = intAdapter.fromJson(reader)
                2 -> nutrientTypeCodeName = stringAdapter.fromJson(reader)
                3 -> sortOrder = intAdapter.fromJson(reader)
                4 -> measurementPrecisionCode = stringAdapter.fromJson(reader)
                5 -> quantityContained = doubleAdapter.fromJson(reader)
                6 -> measurementUnitCodeNameShort = stringAdapter.fromJson(reader)
                7 -> child = listAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return Nutrient(
            productNutritionId = productNutritionId,
            productNutritionHeaderId = productNutritionHeaderId,
            nutrientTypeCodeName = nutrientTypeCodeName,
            sortOrder = sortOrder,
            measurementPrecisionCode = measurementPrecisionCode,
            quantityContained = quantityContained,
            measurementUnitCodeNameShort = measurementUnitCodeNameShort,
            child = child,
        )
    }

    override fun toJson(writer: JsonWriter, value: Nutrient?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("productNutritionId")
        intAdapter.toJson(writer, value.productNutritionId)

        writer.name("productNutritionHeaderId")
        intAdapter.toJson(writer, value.productNutritionHeaderId)

        writer.name("nutrientTypeCodeName")
        stringAdapter.toJson(writer, value.nutrientTypeCodeName)

        writer.name("sortOrder")
        intAdapter.toJson(writer, value.sortOrder)

        writer.name("measurementPrecisionCode")
        stringAdapter.toJson(writer, value.measurementPrecisionCode)

        writer.name("quantityContained")
        doubleAdapter.toJson(writer, value.quantityContained)

        writer.name("measurementUnitCodeNameShort")
        stringAdapter.toJson(writer, value.measurementUnitCodeNameShort)

        // The child list goes through the list adapter, which writes each element as a nested
        // Nutrient object.
        writer.name("child")
        listAdapter.toJson(writer, value.child)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Nutrient)".toString()
}
