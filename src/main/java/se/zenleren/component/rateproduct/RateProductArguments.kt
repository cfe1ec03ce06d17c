/*
 * Parcelable argument set carrying a product's id, category and name plus the taste-profile match
 * banner flag, so it can travel in a Bundle.
 */
package se.zenleren.component.rateproduct

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RateProductArguments(
    val productId: String,
    val productCategory: String,
    val productName: String,
    val matchesTasteProfileBannerVisible: Boolean,
) : Parcelable
