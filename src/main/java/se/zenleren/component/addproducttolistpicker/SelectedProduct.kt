/*
 * Parcelable value holding a chosen product's number and id plus a flag for whether the
 * taste-profile match banner is shown.
 */
package se.zenleren.component.addproducttolistpicker

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedProduct(
    val productNumber: String,
    val productId: String,
    val matchesTasteProfileBannerVisible: Boolean,
) : Parcelable
