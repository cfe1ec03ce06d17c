/*
 * Picks the assortment scope, either everything or one store given by id, name and a saved flag,
 * and is parcelable between Android components.
 */
package se.zenleren.common.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AssortmentType
    : Parcelable {

    @Parcelize
    object Everything
        : AssortmentType()

    @Parcelize
    data class SelectedStore(
        val storeId: String,
        val storeName: String,
        val isSaved: Boolean
    ) : AssortmentType()
}
