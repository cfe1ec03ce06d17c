/*
 * Shows recommendations for one chosen product by placing a RecommendationsFragment in a fragment
 * container and passing it the product details from the launching intent. ChosenProductInfo
 * carries those details from the activity to the fragment as a Parcelable, writing and reading its
 * fields in one fixed order.
 */
package se.zenleren.labs.recommendations

import activities.BaseActivity

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit

import model.ImagePlaceholder
import model.PackagingType

import res.R

class RecommendationsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflated root must be a FragmentContainerView: a root of another type fails the
        // cast, and a null root throws with the message rootView.
        val container =
            layoutInflater.inflate(R.layout.activity_recommendations, null, false) as FragmentContainerView?
                ?: throw NullPointerException("rootView")

        setContentView(container)

        supportFragmentManager.commit {
            add(
                R.id.fragment_container,
                RecommendationsFragment().apply {
                    // The fragment reads its product under ARG_CHOSEN_PRODUCT_INFO; if the
                    // launching intent lacks EXTRA_CHOSEN_PRODUCT_INFO, onCreate throws.
                    arguments =
                        bundleOf(
                            "ARG_CHOSEN_PRODUCT_INFO" to
                                intent.getParcelableExtra<ChosenProductInfo>("EXTRA_CHOSEN_PRODUCT_INFO")
                                    ?: throw IllegalArgumentException("Invalid chosen product"),
                        )
                },
            )
        }
    }

    data class ChosenProductInfo(
        val productId: String,
        val productNumber: String,
        val imageURI: String?,
        val imagePlaceholder: ImagePlaceholder,
        val packagingType: PackagingType,
        val customCategoryTitle: String,
        val productNameBold: String,
        val productNameThin: String,
        val volume: Double?,
        val matchesTasteProfile: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Fields are written in exactly the order createFromParcel reads them; adding,
            // removing or reordering a field on only one side corrupts every field after it.
            dest.writeString(productId)
            dest.writeString(productNumber)
            dest.writeString(imageURI)
            // Enums travel by constant name and come back through valueOf, which throws if the
            // name is no longer a constant of that enum.
            dest.writeString(imagePlaceholder.name)
            dest.writeString(packagingType.name)
            dest.writeString(customCategoryTitle)
            dest.writeString(productNameBold)
            dest.writeString(productNameThin)
            // Volume is written as a presence flag, followed by the value only when present: 0.75
            // writes 1 and then 0.75, while null writes only 0.
            dest.writeInt(if (volume == null) 0 else 1).run { if (volume != null) dest.writeDouble(volume) }
            dest.writeInt(if (matchesTasteProfile) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ChosenProductInfo> {
            /**
             * Each non-nullable string is asserted with !!. For volume, a non-zero flag triggers
             * reading the double, and a zero flag reads nothing more and leaves volume null.
             */
            override fun createFromParcel(parcel: Parcel): ChosenProductInfo =
                ChosenProductInfo(
                    productId = parcel.readString()!!,
                    productNumber = parcel.readString()!!,
                    imageURI = parcel.readString(),
                    imagePlaceholder = ImagePlaceholder.valueOf(parcel.readString()!!),
                    packagingType = PackagingType.valueOf(parcel.readString()!!),
                    customCategoryTitle = parcel.readString()!!,
                    productNameBold = parcel.readString()!!,
                    productNameThin = parcel.readString()!!,
                    volume = parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
                    matchesTasteProfile = parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<ChosenProductInfo?> = arrayOfNulls(size)
        }
    }
}
