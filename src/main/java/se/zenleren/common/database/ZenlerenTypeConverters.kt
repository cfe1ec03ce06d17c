/*
 * Maps column types that Room cannot store directly to storable values: Instant to epoch
 * milliseconds, and lists of TasteClock or Filter to delimited strings. Each from/to pair must
 * stay symmetric, because Room writes a column with one function and reads it back with the other.
 * Filter values pass through encodeUtf8 and decodeUtf8, while filter names and TasteClock fields
 * are written as they are.
 */
package se.zenleren.common.database

import androidx.room.TypeConverter

import java.time.Instant

import se.zenleren.common.datamodels.Filter
import se.zenleren.common.datamodels.TasteClock
import se.zenleren.common.extension.decodeUtf8
import se.zenleren.common.extension.encodeUtf8

object ZenlerenTypeConverters {

    @TypeConverter
    @JvmStatic
    fun fromInstant(value: Instant?): Long? {
        return value?.toEpochMilli()
    }

    @TypeConverter
    @JvmStatic
    fun toInstant(value: Long?): Instant? {
        return if (value != null) {
            Instant.ofEpochMilli(value)
        } else {
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun fromListOfTasteClocks(values: List<TasteClock>): String {
        // For example, TasteClocks (1,2,5) and (3,0,4) become "1+2+5;3+0+4", and an empty list
        // becomes "".
        return values.joinToString(";") { tasteClock ->
            "${tasteClock.nameId}+${tasteClock.startValue}+${tasteClock.endValue}"
        }
    }

    @TypeConverter
    @JvmStatic
    fun toListOfTasteClocks(databaseValue: String): List<TasteClock> {
        // An empty string splits into one empty entry with one field, which is dropped, giving an
        // empty list. Entries without exactly three fields are skipped, but a non-numeric field
        // makes toInt throw.
        return databaseValue.split(";").mapNotNull {
            val fields = it.split("+")
            if (fields.size != 3) {
                return@mapNotNull null
            }
            TasteClock(
                nameId = fields[0].toInt(),
                startValue = fields[1].toInt(),
                endValue = fields[2].toInt()
            )
        }
    }
    @TypeConverter
    @JvmStatic
    fun fromListOfFilters(values: List<Filter>): String {
        // For example, a filter named "type" with values a and b becomes "type=" followed by the
        // encoded a, ";" and the encoded b. A filter with no values becomes just "type=".
        return values.joinToString("&") { filter ->
            "${filter.name}=" + filter.values.joinToString(";") { it.encodeUtf8() }
        }
    }

    @TypeConverter
    @JvmStatic
    fun toListOfFilters(databaseValue: String): List<Filter> {
        // Without this check, "" would split into one entry with no "=", and fields[1] would
        // throw.
        if (databaseValue.isEmpty()) {
            return listOf()
        }
        return databaseValue.split("&").map {
            val fields = it.split("=")
            Filter(
                name = fields[0],
                values = if (fields[1].isEmpty()) listOf() else fields[1].split(";").map { value -> value.decodeUtf8() }
            )
        }
    }
}
