/*
 * Holds an optional error flag and an optional validation list; the list falls back to null when
 * its key is absent.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDeleteValidationEntity(
  val containsError: Boolean?,
  val validationInformationList: List<ValidationInformationList>? = null
)
