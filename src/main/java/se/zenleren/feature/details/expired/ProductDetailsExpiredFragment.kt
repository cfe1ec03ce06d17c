/*
 * Shows the details of an expired product. newInstance packs three strings into the fragment's
 * arguments, and lazy properties read them back on first use, failing if any is missing.
 * onCreateView must store the binding before onViewCreated fills the toolbar and the three text
 * views from those properties.
 */
package se.zenleren.feature.details.expired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melsanor.apputils.appcompat.ui.Toolbars
import se.zenleren.common.extension.setOrHideText
import se.zenleren.feature.details.databinding.FragmentProductDetailsExpiredBinding

class ProductDetailsExpiredFragment : Fragment() {
    companion object {
        private const val EXPIRED_PRODUCT_CUSTOM_CATEGORY_TITLE = "EXPIRED-PRODUCT-CUSTOM-CATEGORY-TITLE"
        private const val EXPIRED_PRODUCT_NAME_BOLD = "EXPIRED-PRODUCT-NAME-BOLD"
        private const val EXPIRED_PRODUCT_NAME_THIN = "EXPIRED-PRODUCT-NAME-THIN"
        /**
         * The values go into an arguments Bundle rather than constructor parameters, so the
         * framework can restore them when it recreates the fragment.
         */
        fun newInstance(customCategoryTitle: String,
                        productNameBold: String,
                        productNameThin: String): ProductDetailsExpiredFragment {
            val fragment = ProductDetailsExpiredFragment()
            val bundle = Bundle()
            bundle.putString(EXPIRED_PRODUCT_CUSTOM_CATEGORY_TITLE, customCategoryTitle)
            bundle.putString(EXPIRED_PRODUCT_NAME_BOLD, productNameBold)
            bundle.putString(EXPIRED_PRODUCT_NAME_THIN, productNameThin)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read lazily, so a missing or null argument throws IllegalStateException on first access in
     * onViewCreated, not when the fragment is created.
     */
    private val customCategoryTitleText by lazy {
        arguments?.getString(EXPIRED_PRODUCT_CUSTOM_CATEGORY_TITLE)
                ?: throw IllegalStateException("Missing argument $EXPIRED_PRODUCT_CUSTOM_CATEGORY_TITLE")
    }
    private val productNameBoldText by lazy {
        arguments?.getString(EXPIRED_PRODUCT_NAME_BOLD)
                ?: throw IllegalStateException("Missing argument $EXPIRED_PRODUCT_NAME_BOLD")
    }
    private val productNameThinText by lazy {
        arguments?.getString(EXPIRED_PRODUCT_NAME_THIN)
                ?: throw IllegalStateException("Missing argument $EXPIRED_PRODUCT_NAME_THIN")
    }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProductDetailsExpiredBinding

    /**
     * Inflates with the fragment's own layoutInflater rather than the inflater parameter, with no
     * parent, and returns the root as the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = with(FragmentProductDetailsExpiredBinding.inflate(layoutInflater)) {
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Toolbars.handleUp(binding.toolbar)
        // This is the first read of the lazy properties, so a missing argument surfaces here.
        binding.customCategoryTitle.setOrHideText(customCategoryTitleText)
        binding.productNameBold.setOrHideText(productNameBoldText)
        binding.productNameThin.setOrHideText(productNameThinText)
    }
}
