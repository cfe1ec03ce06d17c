/*
 * Shows a set of product status labels as separately toggled child views. `bindProductLabels`
 * first hides every child and the layout itself. It then reveals one view per label in the set and
 * makes the layout visible only when the set is non-empty. Calling it again fully replaces the
 * previous labels.
 */
package se.zenleren.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.melsanor.apputils.common.ui.children
import se.zenleren.common.R
import se.zenleren.common.databinding.ViewProductLabelsBinding

class ProductLabelsView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProductLabelsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * LaunchDate is the only label carrying data, a display string for the date. Each other label
     * is a singleton object, so a Set holds it at most once.
     */
    sealed class ProductLabel {
        class LaunchDate(val launchDate: String) : ProductLabel()
        object OrderFromSupplier : ProductLabel()
        object CompletelyOutOfStock : ProductLabel()
        object TemporaryOutOfStock : ProductLabel()
        object OutOfStockInYourStore : ProductLabel()
        object ProductNotInYourStore : ProductLabel()
    }

    /**
     * Bind labels to the view.
     * @param productLabels The labels to display.
     */
    fun bindProductLabels(productLabels: Set<ProductLabel>) {
        (children + this).forEach { it.isVisible = false }

        // Everything was just hidden, so after this loop only the views for labels in the set are
        // visible.
        productLabels.forEach {
            when (it) {
                is ProductLabel.LaunchDate -> binding.launchDate.apply {
                    // The launch date string is inserted into a format resource rather than shown
                    // raw.
                    text = resources.getString(R.string.product_bannerLaunchDate_format_label, it.launchDate)
                    isVisible = true
                }
                ProductLabel.OrderFromSupplier -> binding.orderFromSupplierAssortment.isVisible = true
                ProductLabel.CompletelyOutOfStock -> binding.completelyOutOfStock.isVisible = true
                ProductLabel.TemporaryOutOfStock -> binding.temporaryOutOfStock.isVisible = true
                ProductLabel.OutOfStockInYourStore -> binding.temporaryOutOfStockInYourStore.isVisible = true
                ProductLabel.ProductNotInYourStore -> binding.productNotInYourStore.isVisible = true
            }
        }
        // An empty set leaves the whole layout gone, not just its children, so it takes up no
        // space.
        if (productLabels.isNotEmpty())
            isVisible = true
    }

}
