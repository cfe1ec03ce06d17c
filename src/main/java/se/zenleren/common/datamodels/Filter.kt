/*
 * A named filter with string values; createQueryFilter wraps search text as a one-value filter
 * named "query".
 */
package se.zenleren.common.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Filter(
    val name: String,
    val values: List<String>
): Parcelable {

    companion object {
        fun createQueryFilter(query: String): Filter {
            return Filter("query", listOf(query))
        }
    }
}
