/*
 * Layout kinds whose @Json names equal the strings KotshiLayoutEntityJsonAdapter uses.
 */
package se.zenleren.feature.search.api.datamodels

import com.squareup.moshi.Json

enum class LayoutEntity {
  @Json(name = "row") ROW,
  @Json(name = "grid") GRID,
  @Json(name = "list") LIST,
  UNKNOWN
}
