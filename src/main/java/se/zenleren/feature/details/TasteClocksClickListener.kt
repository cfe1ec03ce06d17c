/*
 * Click handler that delegates to the fragment's onWhatAreTasteClocksClicked, which starts
 * InformationalActivity with the TASTE_CLOCKS content type.
 */
package se.zenleren.feature.details

import android.view.View

import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.feature.details.databinding.LayoutProductDetailsMoreBinding

class TasteClocksClickListener(
    private val binding: LayoutProductDetailsMoreBinding,
    private val fragment: ProductDetailsFragment,
    private val details: ProductDetails
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onWhatAreTasteClocksClicked()
    }

}
