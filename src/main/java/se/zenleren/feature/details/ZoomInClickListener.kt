/*
 * Click handler that opens the fullscreen product image, but only while zoomInImageFab is visible.
 * showFullscreenImage itself returns early if the image is already fullscreen.
 */
package se.zenleren.feature.details

import android.view.View
import androidx.core.view.isVisible

import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.feature.details.databinding.FragmentProductDetailsBinding

class ZoomInClickListener(
    private val binding: FragmentProductDetailsBinding,
    private val fragment: ProductDetailsFragment,
    private val details: ProductDetails
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(binding) {
            if (zoomInImageFab.isVisible) {
                fragment.showFullscreenImage()
            }
        }
    }
}
