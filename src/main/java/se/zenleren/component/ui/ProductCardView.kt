/*
 * Shows one product as a card. The constructor inflates the card layout, checks that each expected
 * child exists and wraps them in a ProductCardBinding. bind then fills that binding from a
 * Product, resetting optional parts such as the flag, labels, taste clocks and stock rows before
 * deciding what to show, so a reused card keeps nothing from its previous product. The callback
 * given to bind is stored and run from onAttachedToWindow. setSelected copies the selection onto
 * the card root and changes its stroke.
 */
package se.zenleren.component.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import banners.TextBannerBinding
import coil.dispose
import coil.load
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.google.gson.internal.b_2
import component.R
import databinding.ProductCardBinding
import design.R as DesignR
import formatting.format
import lookup.ResourceLookup
import products.Product
import products.ProductTags
import se.zenleren.common.ui.ProductLabelsView
import se.zenleren.common.ui.TasteClockView
import texts.R as TextsR
import views.children
import widgets.setTextOrGone

class ProductCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: ProductCardBinding
    /**
     * These are the three clocks in layout order; bind matches item.tasteClocks to them by list
     * index.
     */
    val tasteClockViews: List<TasteClockView>
    /**
     * Starts as a no-op, is replaced on every bind and runs on every attach to a window, not once
     * per bind.
     */
    var onProductCardShown: () -> Unit = {}

    /**
     * Only EXTENDED lets the description group and the taste clock layout show; SIMPLE hides both
     * whatever the product holds.
     */
    enum class ViewType {
        SIMPLE,
        EXTENDED
    }

    init {
        // The layout is inflated with attachToRoot false and then added, so root is the layout's
        // own top view, which is cast to MaterialCardView below, and not this FrameLayout.
        val root = LayoutInflater.from(context).inflate(R.layout.view_product_card, this, false)
        addView(root)

        // Looks up a required child view, failing the same way generated view binding code does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(id))
                )

        // Views whose result is not kept are still looked up, so a layout missing any of them
        // fails here with its resource name in the message.
        requireChild<ImageButton>(R.id.add_to_cart)
        val alcoholPercentage = requireChild<TextView>(R.id.alcohol_percentage)
        requireChild<Barrier>(R.id.barrier_image_flexbox)
        val card = root as MaterialCardView
        val category = requireChild<TextView>(R.id.category)
        val clock1 = requireChild<TasteClockView>(R.id.clock1)
        val clock2 = requireChild<TasteClockView>(R.id.clock2)
        val clock3 = requireChild<TasteClockView>(R.id.clock3)
        val comment = requireChild<TextView>(R.id.comment)
        requireChild<ConstraintLayout>(R.id.content)
        val country = requireChild<TextView>(R.id.country)
        val description = requireChild<TextView>(R.id.description)
        requireChild<View>(R.id.divider)
        requireChild<View>(R.id.divider_description)
        val dividerLabels = requireChild<View>(R.id.divider_labels)
        val dividerRatingAndComment = requireChild<View>(R.id.divider_rating_and_comment)
        requireChild<View>(R.id.divider_taste_clocks)
        requireChild<View>(R.id.divider_top)
        val flag = requireChild<ImageView>(R.id.flag)
        requireChild<FlexboxLayout>(R.id.flexbox)
        val groupDescription = requireChild<Group>(R.id.group_description)
        requireChild<Guideline>(R.id.guidelineEnd)
        requireChild<Guideline>(R.id.guidelineStart)
        requireChild<Guideline>(R.id.guidelineTop)
        val image = requireChild<ImageView>(R.id.image)
        val layoutOrderToStore = requireChild<ConstraintLayout>(R.id.layout_order_to_store)
        val layoutStockBalance = requireChild<LinearLayout>(R.id.layout_stock_balance)
        // The same TextView is passed as both the root and the text of the banner binding.
        val bannerView = requireChild<View>(R.id.matches_taste_profile_banner) as TextView
        val matchesTasteProfileBanner = TextBannerBinding(bannerView, bannerView)
        val price = requireChild<TextView>(R.id.price)
        requireChild<ConstraintLayout>(R.id.product_info_frame)
        val productLabels = requireChild<ProductLabelsView>(R.id.product_labels)
        val productNumber = requireChild<TextView>(R.id.product_number)
        val quantityView = requireChild<ComposeView>(R.id.quantity_view)
        val rating = requireChild<LinearLayout>(R.id.rating)
        val stockBalance = requireChild<ComposeView>(R.id.stock_balance)
        val stockIndicator = requireChild<ImageView>(R.id.stock_indicator)
        val stockOnline = requireChild<TextView>(R.id.stock_online)
        val subtitle = requireChild<TextView>(R.id.subtitle)
        val tagHeader = requireChild<TextView>(R.id.tagHeader)
        val tagNew = requireChild<TextView>(R.id.tag_new)
        val tags = requireChild<ComposeView>(R.id.tags)
        val tasteClockLayout = requireChild<ConstraintLayout>(R.id.tasteClockLayout)
        val title = requireChild<TextView>(R.id.title)
        val volume = requireChild<TextView>(R.id.volume)

        binding = ProductCardBinding(
            card, alcoholPercentage, card, category,
            clock1, clock2, clock3, comment, country,
            description, dividerLabels, dividerRatingAndComment, flag, groupDescription,
            image, layoutOrderToStore, layoutStockBalance, matchesTasteProfileBanner, price,
            productLabels, productNumber, quantityView, rating, stockBalance,
            stockIndicator, stockOnline, subtitle, tagHeader, tagNew,
            tags, tasteClockLayout, title, volume
        )
        tasteClockViews =
            listOf(clock1, clock2, clock3)

        // The card takes its parent's full width and the height of its content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Defaults for both callbacks are no-ops; onProductCardShown is stored on the view rather than
     * run here.
     */
    fun bind(
        viewType: ViewType,
        item: Product,
        showQuantity: Boolean,
        updateQuantity: (Int) -> Unit = {},
        onProductCardShown: () -> Unit = {},
    ) = with(binding) {
        title.text = item.name
        this@ProductCardView.onProductCardShown = onProductCardShown

        // For example, brand "X" with attributes ["a", "b"] gives "X, a, b". With a null brand and
        // no attributes the result is an empty string, and the comma is only added when both parts
        // are present.
        subtitle.setTextOrGone(item.run {
            val attributes = attributes.joinToString()
            val brandSeparator =
                if (!brand.isNullOrEmpty() && attributes.isNotEmpty()) ", " else ""

            "${brand ?: ""}$brandSeparator$attributes"
        })

        // An empty product number becomes null instead of a formatted label.
        productNumber.setTextOrGone(
            item.productNumber.takeIf { it.isNotEmpty() }?.let { productNumber ->
                context.getString(DesignR.string.product_productNumber_format_label, productNumber)
            }
        )

        category.setTextOrGone(item.category.orEmpty())

        // This cancels any flag load from an earlier bind and hides the flag. Only the success
        // listener below shows it again, so a missing resource or a failed load leaves it hidden.
        with(flag) {
            dispose()
            isVisible = false
        }

        // For alcohol-free products the country, volume and strength texts are cleared and no flag
        // is loaded.
        if (item.noAlcohol) {
            country.text = null
            volume.text = null
            alcoholPercentage.text = null
        } else {
            // A null resource id skips the load, so the flag stays hidden.
            ResourceLookup.getResourceId(context, item.country)?.also { resId ->
                flag.load(resId) {
                    listener(onSuccess = { _, _ -> flag.isVisible = true })
                }
            }
            country.text = item.country
            volume.text = item.volume
            alcoholPercentage.setTextOrGone(item.alcohol)
        }

        // The price text is still set when the price is hidden.
        price.isVisible = !item.hidePrice
        // For example, priceText "129" with asterisk set gives "129*".
        price.text = buildString {
            append(item.priceText)
            if (item.asterisk) append("*")
        }

        // The divider shows when there is a rating or a comment with non-blank text.
        dividerRatingAndComment.isVisible =
            item.rating != null || item.comment?.isNotBlank() == true
        // All rating children are turned off and then the first ratingValue of them are turned on.
        // A rating of 3 activates the first three and leaves the rest off. The also block returns
        // the rating itself, so the row is visible exactly when a rating exists.
        rating.isVisible = item.rating?.also { ratingValue ->
            with(rating) {
                contentDescription =
                    context.getString(DesignR.string.product_rating_altText, ratingValue.toString())
                children.forEach { it.isActivated = false }
                children.take(ratingValue).forEach { it.isActivated = true }
            }
        } != null

        comment.setTextOrGone(item.comment?.takeIf { it.isNotBlank() })

        // The earlier request is cancelled so a previous product's image cannot arrive late. A
        // null or empty URL becomes null, which Coil answers with the fallback icon; the
        // placeholder shows while loading and the error icon on failure.
        image.dispose()
        val url = item.imageUrl.takeUnless { it.isNullOrEmpty() }
        image.load(url) {
            crossfade(true)
            placeholder(item.icon.resId)
            fallback(item.icon.resId)
            error(item.icon.resId)
        }

        // Posted, so the visibility is applied after bind returns, on a later pass of the UI
        // thread.
        tagNew.post {
            tagNew.isVisible = item.isNew
        }

        // The header and the tags show only when the combined tag list is non-empty. setContent
        // replaces the composed content on each bind.
        val productTags = ProductTags.from(item.tagsA, item.tagsB)
        tagHeader.isVisible = productTags.isNotEmpty()
        tags.isVisible = productTags.isNotEmpty()
        tags.setContent {
            TagsContent(productTags)
        }

        // Which labels exist depends on showQuantity as well as on the product.
        val labels = item.labels(showQuantity)
        // Hide the labels view together with every label inside it
        (productLabels.children + productLabels).forEach { it.isVisible = false }
        // Each label kind turns on its own child view. The two date labels also get text formatted
        // with their date.
        labels.forEach { label ->
            when (label) {
                is Product.Label.LaunchDate -> {
                    with(productLabels.binding.launchDate) {
                        text = context.getString(
                            DesignR.string.product_bannerLaunchDate_format_label,
                            label.date
                        )
                        isVisible = true
                    }
                }

                Product.Label.CompletelyOutOfStock -> {
                    productLabels.binding.completelyOutOfStock.isVisible = true
                }

                Product.Label.OrderFromSupplierAssortment -> {
                    productLabels.binding.orderFromSupplierAssortment.isVisible =
                        true
                }

                Product.Label.TemporaryOutOfStock ->  {
                    productLabels.binding.temporaryOutOfStock.isVisible = true
                }

                Product.Label.TemporaryOutOfStockInYourStore -> {
                    productLabels.binding.temporaryOutOfStockInYourStore.isVisible =
                        true
                }

                Product.Label.ProductNotInYourStore -> {
                    productLabels.binding.productNotInYourStore.isVisible =
                        true
                }

                is Product.Label.WebLaunchDate -> {
                    with(productLabels.binding.productWebLaunchDate) {
                        text = context.getString(
                            DesignR.string.product_bannerWebLaunchDate_format_label,
                            label.date
                        )
                        isVisible = true
                    }
                }

                Product.Label.ProductWebLaunch -> {
                    productLabels.binding.productWebLaunch.isVisible = true
                }
            }
        }
        // The container is shown only when at least one label exists, and the labels divider
        // follows it.
        if (labels.isNotEmpty()) {
            productLabels.isVisible = true
        }
        dividerLabels.isVisible = productLabels.isVisible

        // The stock row needs showQuantity plus both a count and a stock value; if any is missing,
        // it is hidden.
        val quantity = item.quantity?.count
        val stockBalance = item.quantity?.stock
        if (showQuantity && quantity != null && stockBalance != null) {
            layoutStockBalance.isVisible = true
            // The local stockBalance holds the stock value and shadows the view, so the view is
            // reached through binding.
            binding.stockBalance.setContent {
                StockBalanceContent(quantity, stockBalance)
            }
        } else {
            layoutStockBalance.isVisible = false
        }

        // A blank description falls back to an empty-state message. Order items take precedence,
        // so a blank description with orderItem and limitedVolume both true shows the order-item
        // message. Otherwise the text is null.
        description.text = item.description.orEmpty().let { description ->
            if (description.isBlank()) {
                if (item.orderItem) {
                    context.getString(DesignR.string.product_tasteDescription_orderItem_emptyState)
                } else if (item.limitedAssortment || item.limitedVolume) {
                    context.getString(DesignR.string.product_tasteDescription_limitedVolume_emptyState)
                } else {
                    null
                }
            } else description
        }
        // This checks the TextView's text after it is set, so a fallback message counts as
        // content.
        groupDescription.isVisible =
            description.text?.isNotBlank() == true && viewType == ViewType.EXTENDED

        // All clocks are hidden first, then one is shown and filled per taste clock of the
        // product, by matching index.
        tasteClockViews.forEach { tasteClock -> tasteClock.isVisible = false }
        item.tasteClocks.forEachIndexed { index, tasteClocks ->
            tasteClockViews[index].isVisible = true
            tasteClockViews[index].setValue(
                tasteClocks.level(),
                tasteClocks.label,
                tasteClocks.color,
            )
        }
        tasteClockLayout.isVisible =
            item.tasteClocks.isNotEmpty() && viewType == ViewType.EXTENDED

        // bind always hides the order-to-store layout.
        layoutOrderToStore.isVisible = false
        // The indicator shows only for items that are not order items and have a known stock. It
        // is enabled when stock is above zero, so a stock of 0 shows it disabled. A null stock
        // leaves isEnabled as it was, but the indicator is hidden then.
        stockIndicator.apply {
            isVisible = item.stock != null && !item.orderItem
            item.stock?.let { stock ->
                isEnabled = stock > 0
            }
        }
        // This is hidden only when stock is known and the item is an order item. A null stock
        // shows the pick-a-store text instead of a count.
        stockOnline.apply {
            isVisible = !(item.stock != null && item.orderItem)
            text = item.stock?.let {
                context.getString(DesignR.string.product_stockOnline_label, it.format())
            }
                ?: context.getString(TextsR.string.product_pickStoreOrOnlineForAvailability_text)

            // Stock of zero or below uses the warning colour. A null stock or positive stock uses
            // the primary text colour.
            setTextColor(
                if (item.stock?.let { it <= 0 } == true) context.getColor(DesignR.color.warning2)
                else context.getColor(DesignR.color.primaryText1)
            )
        }

        // Visible only when quantityValue is non-null, though its content is set on every bind.
        with(binding.quantityView) {
            isVisible = item.quantityValue != null
            setContent {
                QuantityContent(item, updateQuantity)
            }
        }

        // bind always hides the taste profile banner.
        matchesTasteProfileBanner.banner.isVisible = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onProductCardShown.invoke()
    }

    /**
     * The selection is copied onto the card root. The stroke width comes from b_2.l(resources,
     * 2.0f) when selected and is 0 otherwise.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        with (binding) {
            root.isSelected = selected
            card.strokeWidth = if (selected) b_2.l(resources, 2.0f) else 0
        }
    }
}
