/*
 * Click handler for the accessory more-info section. Each click hands moreInfoContent and its
 * chevron to the fragment's toggleExpandCollapseState, which flips the section's visibility and
 * turns the chevron.
 */
package se.zenleren.feature.details

import android.view.View

import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.feature.details.databinding.LayoutProductDetailsMoreBinding

class AccessoryContentClickListener(
    private val binding: LayoutProductDetailsMoreBinding,
    private val fragment: ProductDetailsFragment,
    private val details: ProductDetails
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(binding) {
            fragment.toggleExpandCollapseState(
                moreInfoContent,
                moreInfoTitleChevron
            )
        }
    }

}
