/*
 * Hosts the product details screen. createIntent packs the id, number, basic info and an optional
 * caller source into the Intent. onCreate reads them back and places a ProductDetailsFragment
 * built from them into the fragment container. A missing id, number or info makes onCreate throw,
 * so starting the activity through createIntent keeps those extras present.
 */
package se.zenleren.feature.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import se.zenleren.R
import se.zenleren.common.BaseActivity

/**
 * Show info for a product, Loaded up using a product id received in the
 * Intent used to launch the activity.
 */
class ProductDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_details)

        val transaction = supportFragmentManager.beginTransaction()
        // Extras are read before the saved-state check, so a missing required extra throws
        // IllegalArgumentException even when the activity is recreated.
        val productId = intent.getStringExtra(EXTRA_PRODUCT_ID) ?: throw IllegalArgumentException("Invalid product id")
        val productNumber = intent.getStringExtra(EXTRA_PRODUCT_NUMBER) ?: throw IllegalArgumentException("Invalid product number")
        val productInfo = intent.getParcelableExtra<BasicProductInfo>(EXTRA_PRODUCT_INFO) ?: throw IllegalArgumentException("Invalid product info")
        // The enum was stored through the Serializable overload of putExtra, and the as? cast
        // yields null when createIntent got no caller source.
        val callerSource = intent.getSerializableExtra(EXTRA_CALLING_SOURCE) as? CallerSource
        val callerSourceParameter = intent.getStringExtra(EXTRA_CALLING_SOURCE_PARAMETER)
        // This runs only on first creation, so after recreation the fragment restored from saved
        // state is kept.
        if (savedInstanceState == null) {
            transaction
                    .replace(R.id.fragment_container,
                            ProductDetailsFragment.newInstance(productId, productNumber, productInfo, callerSource, callerSourceParameter))
                    .commit()
        }
    }

    /**
     * "Enum" to get parameters from their caller
     */
    enum class CallerSource {
        SCAN_BARCODE_ACTIVITY
    }

    /**
     * Small data object to pass around some info about the product
     */
    @Parcelize
    data class BasicProductInfo(
            val productName: String?,
            val productSubtitle: String?,
            val productCategory: String?) : Parcelable

    companion object {
        /**
         * These keys are shared by createIntent and onCreate, so each put must use the same key as
         * its matching get.
         */
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_PRODUCT_NUMBER = "EXTRA_PRODUCT_NUMBER"
        private const val EXTRA_PRODUCT_INFO = "EXTRA_PRODUCT_INFO"
        private const val EXTRA_CALLING_SOURCE = "EXTRA_CALLING_SOURCE"
        private const val EXTRA_CALLING_SOURCE_PARAMETER = "EXTRA_CALLING_SOURCE_PARAMETER"

        fun createIntent(context: Context,
                         productId: String,
                         productNumber: String,
                         productInfo: BasicProductInfo,
                         callerSource: CallerSource? = null,
                         callerSourceParameter: String? = null) =
                Intent(context, ProductDetailsActivity::class.java).apply {
                    putExtra(EXTRA_PRODUCT_ID, productId)
                    putExtra(EXTRA_PRODUCT_NUMBER, productNumber)
                    // BasicProductInfo is Parcelable through @Parcelize, which lets it travel as a
                    // parcelable extra.
                    putExtra(EXTRA_PRODUCT_INFO, productInfo)
                    // The parameter is tied to the source: a parameter passed without a caller
                    // source is dropped, and onCreate then reads null for both.
                    callerSource?.let {
                        putExtra(EXTRA_CALLING_SOURCE, it)
                        putExtra(EXTRA_CALLING_SOURCE_PARAMETER, callerSourceParameter)
                    }
                }
    }
}
