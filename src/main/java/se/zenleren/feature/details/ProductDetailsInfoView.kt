/*
 * A vertical product info panel that inflates its layout, verifies each required child and keeps
 * the ones it later updates in a binding. setState switches between the real content views and a
 * set of placeholder layouts according to the info state. setTitles fills in the product name
 * parts and the category title, and addBanner appends colored text banners to the banner
 * container. The banners and titles only become visible once setState has been given a Loaded
 * state.
 */
package se.zenleren.feature.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

import detailsbinding.ViewProductDetailsInfoBinding

import se.zenleren.common.ui.AutoSizeTextViewCompat

import textviews.applyText

import views.ViewFinder

class ProductDetailsInfoView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * Holds only the children this class touches later; placeholders, flows and a few other views
     * are looked up in init just so a layout without them fails at construction.
     */
    private val binding: ViewProductDetailsInfoBinding

    init {
        orientation = VERTICAL

        LayoutInflater
            .from(context)
            .inflate(R.layout.view_product_details_info, this)

        // Every view of the layout must be present, otherwise the binding can't be built
        fun requireView(id: Int): View = ViewFinder.findChildViewById(this, id) as View?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val alcoholPercentage = requireView(R.id.alcohol_percentage) as TextView
        val bannerContainer = requireView(R.id.banner_container) as LinearLayout
        val comparisonPrice = requireView(R.id.comparison_price) as TextView
        // Views that are required but not kept, such as this one, still make the constructor throw
        // NullPointerException naming the resource when the layout lacks them.
        requireView(R.id.comparison_price_placeholder)
        val countryOfOriginTextInfo = requireView(R.id.country_of_origin_text_info) as TextView
        requireView(R.id.country_of_origin_text_info_placeholder)
        val customCategoryTitle = requireView(R.id.custom_category_title) as TextView
        val dividerLayoutProductInfo = requireView(R.id.divider_layout_product_info)
        val dividerTaste = requireView(R.id.divider_taste)
        val dividerTasteClocks = requireView(R.id.divider_taste_clocks)
        val dividerTasteSymbols = requireView(R.id.divider_taste_symbols)
        val flag = requireView(R.id.flag) as ImageView
        requireView(R.id.flag_placeholder)
        // The cast is checked even though the result is discarded, so a view with this ID but of
        // another type throws ClassCastException.
        requireView(R.id.flow_packaging_volume_percentage) as Flow
        requireView(R.id.flow_product_info) as Flow
        requireView(R.id.flow_taste_symbols_and_sugar) as Flow
        val interpunct1 = requireView(R.id.interpunct1) as TextView
        requireView(R.id.interpunct2) as TextView
        val layoutCountry = requireView(R.id.layout_country) as ConstraintLayout
        val layoutCountryPlaceholder = requireView(R.id.layout_country_placeholder) as ConstraintLayout
        val layoutPrice = requireView(R.id.layout_price) as ConstraintLayout
        val layoutPricePlaceholder = requireView(R.id.layout_price_placeholder) as ConstraintLayout
        val layoutProductInfo = requireView(R.id.layout_product_info) as ConstraintLayout
        val layoutProductInfoPlaceholder = requireView(R.id.layout_product_info_placeholder) as ConstraintLayout
        val layoutTasteSymbolsAndSugar = requireView(R.id.layout_taste_symbols_and_sugar) as ConstraintLayout
        val layoutVolumePercentage = requireView(R.id.layout_volume_percentage) as ConstraintLayout
        val originGroup = requireView(R.id.origin_group) as Group
        val packaging = requireView(R.id.packaging) as TextView
        val price = requireView(R.id.price) as TextView
        requireView(R.id.price_placeholder)
        requireView(R.id.product_info_placeholder)
        val productNameBold = requireView(R.id.product_name_bold) as AutoSizeTextViewCompat
        val productNameThin = requireView(R.id.product_name_thin) as AutoSizeTextViewCompat
        val productNumberShort = requireView(R.id.product_number_short) as TextView
        requireView(R.id.product_number_short_placeholder)
        val recycleFee = requireView(R.id.recycle_fee) as TextView
        val sugarContent = requireView(R.id.sugar_content) as TextView
        val sugarContentContainer = requireView(R.id.sugar_content_container) as LinearLayout
        val taste = requireView(R.id.taste) as TextView
        val tasteClocksContainer = requireView(R.id.taste_clocks_container) as ConstraintLayout
        val tastePlaceholder = requireView(R.id.taste_placeholder) as ConstraintLayout
        requireView(R.id.taste_placeholder_1)
        requireView(R.id.taste_placeholder_2)
        requireView(R.id.taste_placeholder_3)
        requireView(R.id.taste_placeholder_4)
        val tasteSymbols = requireView(R.id.taste_symbols) as TableLayout
        val volume = requireView(R.id.volume) as TextView

        // Argument order must match the binding constructor's parameters, since several share a
        // type and a swapped pair would still compile.
        binding = ViewProductDetailsInfoBinding(
            this,
            alcoholPercentage,
            bannerContainer,
            comparisonPrice,
            countryOfOriginTextInfo,
            customCategoryTitle,
            dividerLayoutProductInfo,
            dividerTaste,
            dividerTasteClocks,
            dividerTasteSymbols,
            flag,
            interpunct1,
            layoutCountry,
            layoutCountryPlaceholder,
            layoutPrice,
            layoutPricePlaceholder,
            layoutProductInfo,
            layoutProductInfoPlaceholder,
            layoutTasteSymbolsAndSugar,
            layoutVolumePercentage,
            originGroup,
            packaging,
            price,
            productNameBold,
            productNameThin,
            productNumberShort,
            recycleFee,
            sugarContent,
            sugarContentContainer,
            taste,
            tasteClocksContainer,
            tastePlaceholder,
            tasteSymbols,
            volume,
        )
    }

    /**
     * Each call inflates a new banner and adds it after the existing ones; nothing here removes
     * banners, so repeated calls stack them. colorRes and textColorRes are color resource IDs
     * resolved through context.getColor, which throws if an ID does not exist.
     */
    fun addBanner(text: String, colorRes: Int, textColorRes: Int) {
        val inflater = LayoutInflater.from(context)
        val bannerContainer = binding.bannerContainer
        // With attachToRoot false the view gets the container's layout params but is not added
        // yet; the next line adds it.
        val view = inflater.inflate(R.layout.view_product_banner, bannerContainer, false)
        bannerContainer.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }

        // The root of the banner layout must be a TextView for this cast to succeed.
        val banner = view as TextView
        banner.text = text
        banner.setBackgroundColor(context.getColor(colorRes))
        banner.setTextColor(context.getColor(textColorRes))
    }

    /**
     * Loaded shows the real content and hides the placeholders, Loading does the opposite, and any
     * other state hides both sets.
     */
    fun setState(state: ProductDetailsModel.InfoState) {
        setRealContent(state is ProductDetailsModel.InfoState.Loaded)
        setPlaceholders(state is ProductDetailsModel.InfoState.Loading)
    }

    /**
     * The banner container is in this list, so banners added earlier disappear while the state is
     * not Loaded and reappear when it is.
     */
    private fun setRealContent(visible: Boolean) {
        listOf(
            binding.layoutCountry,
            binding.layoutProductInfo,
            binding.dividerLayoutProductInfo,
            binding.layoutPrice,
            binding.dividerTaste,
            binding.bannerContainer,
            binding.taste,
            binding.layoutTasteSymbolsAndSugar,
            binding.dividerTasteClocks,
            binding.tasteClocksContainer,
        ).forEach { it.isVisible = visible }
    }

    /**
     * The four placeholder layouts take the place of the country, product info, price and taste
     * sections while loading.
     */
    private fun setPlaceholders(visible: Boolean) {
        listOf<View>(
            binding.layoutCountryPlaceholder,
            binding.layoutProductInfoPlaceholder,
            binding.layoutPricePlaceholder,
            binding.tastePlaceholder,
        ).forEach { it.isVisible = visible }
    }

    /**
     * Sets the bold and thin name parts and the category title without touching visibility, so
     * they show only once setState receives Loaded.
     */
    fun setTitles(basicProductInfo: ProductDetailsActivity.BasicProductInfo) {
        applyText(binding.productNameBold, basicProductInfo.nameBold)
        applyText(binding.productNameThin, basicProductInfo.nameThin)
        binding.customCategoryTitle.text = basicProductInfo.customCategoryTitle
    }
}
