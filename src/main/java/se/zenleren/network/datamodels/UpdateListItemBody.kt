/*
 * Carries a list id, product id, quantity and checked flag, none of them nullable.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateListItemBody(
  val listId: Long,
  val productId: String,
  val quantity: Int,
  val isChecked: Boolean
)
