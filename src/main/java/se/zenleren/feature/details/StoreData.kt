/*
 * Holds one store's display details, with optional hours text and phone number plus opening hour
 * entries.
 */
package se.zenleren.feature.details

import se.zenleren.common.datamodels.Store

data class StoreData(
    val id: String,
    val name: String,
    val address: String,
    val openingHoursString: String?,
    val phoneNumber: String?,
    val isOpenToday: Boolean,
    val openingHours: List<Store.OpeningHour>,
    val isSaved: Boolean
)
