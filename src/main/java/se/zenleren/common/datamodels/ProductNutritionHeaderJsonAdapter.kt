/*
 * Converts ProductNutritionHeader to and from a JSON object with an id, a basis quantity, a unit
 * and a list of Nutrient entries. Each field type has its own adapter, taken from Moshi once.
 * Every field is optional, so absent or null keys become null rather than errors. The nutrient
 * list is handed to Moshi's list adapter, which reads and writes each entry as a Nutrient object,
 * nested children included.
 */
package se.zenleren.common.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductNutritionHeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductNutritionHeader>() {
    /**
     * The position of each name here is the index selectName returns, matched as 0 to 3 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productNutritionHeaderId", "nutrientBasisQuantity",
        "measurementUnitCodeNameShort", "productNutritions"
    )

    /**
     * The boxed Integer means a JSON null id reads as null.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "productNutritionHeaderId")

    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "nutrientBasisQuantity")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "measurementUnitCodeNameShort")

    private val listAdapter: JsonAdapter<List<Nutrient>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Nutrient::class.java),
            emptySet(),
            "productNutritions",
        )

    override fun fromJson(reader: JsonReader): ProductNutritionHeader {
        reader.beginObject()

        var productNutritionHeaderId: Int? = null
        var nutrientBasisQuantity: Double? = null
        var measurementUnitCodeNameShort: String? = null
        var productNutritions: List<Nutrient>? = null

        while (reader.hasNext()) {
            // For example, {"nutrientBasisQuantity":100,"productNutritions":[]} sets the quantity
            // to 100.0 through branch 1 and an empty list through branch 3, leaving the id and
            // unit null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> productNutritionHeaderId = intAdapter.fromJson(reader)
                1 -> nutrientBasisQuantity = doubleAdapter.fromJson(reader)
                2 -> measurementUnitCodeNameShort = stringAdapter.fromJson(reader)
                3 -> productNutritions = listAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // The object is built after endObject, so the whole JSON object has been consumed even
        // when fields are missing.
        return ProductNutritionHeader(
            productNutritionHeaderId = productNutritionHeaderId,
            nutrientBasisQuantity = nutrientBasisQuantity,
            measurementUnitCodeNameShort = measurementUnitCodeNameShort,
            productNutritions = productNutritions,
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductNutritionHeader?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("productNutritionHeaderId")
        intAdapter.toJson(writer, value.productNutritionHeaderId)

        writer.name("nutrientBasisQuantity")
        doubleAdapter.toJson(writer, value.nutrientBasisQuantity)

        writer.name("measurementUnitCodeNameShort")
        stringAdapter.toJson(writer, value.measurementUnitCodeNameShort)

        // The names are always written in this order, whatever order they had in the input.
        writer.name("productNutritions")
        listAdapter.toJson(writer, value.productNutritions)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ProductNutritionHeader)".toString()
}
