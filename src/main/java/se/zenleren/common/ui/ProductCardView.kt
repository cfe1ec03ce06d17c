/*
 * A card view that shows one ProductItem through an inflated view binding, with an optional
 * checkbox for selection. Each bind call sets the views again from the item, so a reused card does
 * not keep the previous product's images, labels or clocks. bind first builds the product label
 * set, then passes the labels view's visibility to updateStockVisibility to decide the bottom
 * divider. ViewType.EXTENDED additionally shows the description and taste clock sections.
 */
package se.zenleren.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import coil.clear
import coil.imageLoader
import coil.request.ImageRequest
import com.melsanor.apputils.common.ui.children
import se.zenleren.common.R
import se.zenleren.common.databinding.ViewProductCardBinding
import se.zenleren.common.datamodels.LocationInStore
import se.zenleren.common.datamodels.Packaging
import se.zenleren.common.datamodels.ProductType
import se.zenleren.common.datamodels.TasteClock
import se.zenleren.common.extension.setOrHideText

/**
 * A simple view for showing a product.
 */
class ProductCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewProductCardBinding = ViewProductCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Fixed three clock slots; bind indexes them by taste clock position, so tasteClocks must hold
     * at most three entries.
     */
    private val clocks = listOf(
            binding.clock1,
            binding.clock2,
            binding.clock3
    )

    init {
        // Makes the card fill the parent's width and wrap its content height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    var isChecked: Boolean = false
        set(value) {
            field = value
            // The root's selected state and the checkbox always follow the stored value together.
            binding.root.isSelected = value
            binding.checkbox.isChecked = value
        }

    var isSelectable: Boolean = false
        set(value) {
            field = value
            binding.checkbox.isVisible = value
            // Turning selection off also unchecks through the isChecked setter, so a hidden
            // checkbox cannot stay checked.
            if (!value) {
                isChecked = false
            }
        }

    /**
     * showBottomDivider comes from bind as the labels view's visibility, so this must run after
     * the labels are bound.
     */
    private fun updateStockVisibility(showStockView: Boolean, showBottomDivider: Boolean, storeData: ProductItem.StoreData?) {
        if (showStockView) {
            // The stock balance is rebound only when a location is known, and the section shows
            // only when stock is non-null and a location is known.
            storeData?.let {
                val locationInStore = it.locationInStore
                if (locationInStore != null) {
                    binding.stockBalance.bind(it.stock, locationInStore)
                }
            }
            binding.dividerBottom.isVisible = showBottomDivider
            binding.layoutStockBalance.isVisible = storeData?.stock != null && storeData.locationInStore != null
        } else {
            binding.layoutStockBalance.isVisible = false
        }
    }

    fun bind(
            viewType: ViewType,
            item: ProductItem,
            showStockView: Boolean
    ) {
        binding.title.text = item.title

        val vintageText = item.vintage.joinToString()
        // The comma appears only when both parts exist: subtitle "Red" with vintage ["2018",
        // "2019"] gives "Red, 2018, 2019", while a null subtitle with no vintage passes an empty
        // string.
        val separator = if (!item.subtitle.isNullOrEmpty() && vintageText.isNotEmpty()) ", " else ""
        binding.subtitle.setOrHideText((item.subtitle ?: "") + separator + vintageText)

        binding.category.setOrHideText(item.category ?: "")

        // Accessories get no flag, country or volume; the texts are set to null so a reused card
        // drops earlier values.
        if (item.productType != ProductType.ACCESSORY) {
            item.countryFlag?.let {
                binding.flag.apply {
                    context.imageLoader.enqueue(
                            ImageRequest.Builder(context).data(it).target(this).build()
                    )
                    isVisible = true
                }
            } ?: run {
                binding.flag.isVisible = false
            }

            binding.country.text = item.countryName
            binding.volume.text = item.volume
        } else {
            binding.flag.isVisible = false
            binding.country.text = null
            binding.volume.text = null
        }

        binding.price.isVisible = !item.isExpired
        // The asterisk marks a recycle fee, e.g. "129 kr" becomes "129 kr*".
        binding.price.text = StringBuilder(item.price).apply {
            if (item.hasRecycleFee) {
                append("*")
            }
        }

        binding.rating.apply {
            item.rating?.let {
                contentDescription = context.getString(R.string.product_rating_altText, it.toString())
                // All rating children are deactivated first, then the first rating count of them
                // are activated; a rating of 3 activates the first three.
                children.forEach {
                    it.isActivated = false
                }
                children.take(it).forEach {
                    it.isActivated = true
                }

                isVisible = true
            } ?: run {
                isVisible = false
            }
        }

        binding.comment.isVisible = item.comment != null && item.comment.isNotBlank()

        binding.image.apply {
            // Clearing drops any earlier request on this view; an empty URL is turned into null so
            // the packaging icon fallback is shown.
            clear()
            val url = item.imageUrl?.takeIf { it.isNotEmpty() }
            context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                            .data(url)
                            .target(this)
                            .crossfade(true)
                            .fallback(item.packaging.iconId)
                            .build()
            )
        }

        binding.tagOrganic.isVisible = item.isOrganic
        binding.tagNew.isVisible = item.isNew

        // Labels are collected into a set, so each label appears at most once.
        binding.productLabels.bindProductLabels(mutableSetOf<ProductLabelsView.ProductLabel>().apply {
            if (item.assortment == "BS") {
                add(ProductLabelsView.ProductLabel.OrderFromSupplier)
            }

            when {
                // An upcoming launch takes precedence over the out-of-stock-in-store label; a
                // stock of 0 is flagged only when the stock view is shown and no launch is
                // upcoming.
                item.launchDateIsTodayOrInTheFuture -> {
                    add(ProductLabelsView.ProductLabel.LaunchDate(item.productLaunchDate.orEmpty()))
                }
                showStockView -> {
                    item.storeData?.stock?.let {
                        if (it == 0) {
                            add(ProductLabelsView.ProductLabel.OutOfStockInYourStore)
                        }
                    }
                }
            }

            if (showStockView) {
                // Store data with a null stock means the product is not carried in that store;
                // this is checked independently of the launch date branch.
                if (item.storeData != null && item.storeData.stock == null) {
                    add(ProductLabelsView.ProductLabel.ProductNotInYourStore)
                }
            }

            when {
                // An expired product counts as completely out of stock, and that label wins over a
                // temporary one.
                item.isCompletelyOutOfStock || item.isExpired -> {
                    add(ProductLabelsView.ProductLabel.CompletelyOutOfStock)
                }
                item.isTemporaryOutOfStock -> {
                    add(ProductLabelsView.ProductLabel.TemporaryOutOfStock)
                }
            }
        })

        updateStockVisibility(showStockView, binding.productLabels.isVisible, item.storeData)

        binding.description.text = item.description ?: ""
        binding.groupDescription.isVisible =  !item.description.isNullOrBlank() && viewType == ViewType.EXTENDED

        // All clocks are hidden first so slots left over from a longer earlier list do not stay
        // visible.
        clocks.forEach { it.isVisible = false }
        item.tasteClocks.forEachIndexed { i, tasteClock ->
            clocks[i].isVisible = true
            clocks[i].setTasteClock(tasteClock)
        }

        // Clocks are bound for SIMPLE too, but their container is shown only for EXTENDED.
        binding.tasteClockLayout.isVisible  = item.tasteClocks.isNotEmpty() && viewType == ViewType.EXTENDED
    }

    /**
     * All data needed for presenting a [ProductCardView].
     */
    data class ProductItem(
            val productNumber: String,
            val id: String,
            val title: String,
            val subtitle: String?,
            val category: String?,
            val countryName: String,
            @DrawableRes val countryFlag: Int?,
            val volume: String,
            val price: String,
            val hasRecycleFee: Boolean,
            val imageUrl: String?,
            val description: String?,
            val storeData: StoreData? = null,
            val assortment: String,
            val isTemporaryOutOfStock: Boolean,
            val isCompletelyOutOfStock: Boolean,
            val productLaunchDate: String?,
            val launchDateIsTodayOrInTheFuture: Boolean,
            val isNew: Boolean,
            val isOrganic: Boolean,
            val tasteClocks: List<TasteClock>,
            val packaging: Packaging,
            val rating: Int? = null,
            val comment: String? = null,
            val vintage: List<String>,
            val productType: ProductType,
            val isExpired: Boolean
    ) {
        /**
         * updateStockVisibility shows the stock section only when both stock and locationInStore
         * are non-null.
         */
        data class StoreData(
                val stock: Int?,
                val locationInStore: LocationInStore?
        )
    }

    /**
     * Chooses how much of the item bind shows: the description and taste clock sections appear
     * only for EXTENDED.
     */
    enum class ViewType {
        /**
         * The basic product information.
         */
        SIMPLE,

        /**
         * [ViewType.SIMPLE] + more product information.
         */
        EXTENDED
    }
}
