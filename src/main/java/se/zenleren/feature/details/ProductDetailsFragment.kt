/*
 * Builds and drives the product-details screen. onCreateView inflates the main layout and binds
 * the fullscreen-image layout onto the same root. onViewCreated wires the buttons, the
 * scroll-linked toolbar title, the stock carousel and back handling, then collects the view
 * model's flows. Each Data state runs bindDetailsToView, which clears and refills the top area,
 * the banners and the expandable sections; accessories get one section and other products get
 * three. The fullscreen image opens and closes through a MaterialContainerTransform, and a back
 * callback is enabled only while the image is open. Nutrients are first merged into nutrientMap by
 * sort order, and only then inflated as rows.
 */
package se.zenleren.feature.details

import se.zenleren.common.datamodels.ProductDetails
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.clear
import coil.load
import com.melsanor.apputils.appcompat.ui.handleUp
import com.melsanor.apputils.common.ui.children
import com.melsanor.apputils.common.ui.dp2pxSize
import com.melsanor.apputils.recyclerview.RecyclerViewItemClickListener
import com.google.android.material.transition.platform.MaterialContainerTransform
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.Image
import se.zenleren.common.datamodels.Nutrient
import se.zenleren.common.datamodels.OriginInfo
import se.zenleren.common.datamodels.ProductNutritionHeader
import se.zenleren.common.datamodels.ProductType
import se.zenleren.common.datamodels.TasteClock
import se.zenleren.common.datamodels.TasteIcons
import se.zenleren.common.extension.asSpannable
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.copyTextOnLongPress
import se.zenleren.common.extension.formatted
import se.zenleren.common.extension.maxTwoDecimals
import se.zenleren.common.extension.setHideOnNestedScrollDownBehavior
import se.zenleren.common.extension.setOrHideText
import se.zenleren.common.extension.setVisibilities
import se.zenleren.common.extension.valueOrZero
import se.zenleren.common.ui.CarouselLayoutManager
import se.zenleren.common.ui.ErrorView
import se.zenleren.common.ui.TasteClockView
import se.zenleren.common.util.Navigator
import se.zenleren.feature.details.ProductDetailsActivity.BasicProductInfo
import se.zenleren.feature.details.ProductDetailsActivity.CallerSource
import se.zenleren.feature.details.databinding.BannerRegionallyRestrictedBinding
import se.zenleren.feature.details.databinding.BannerRestrictedParcelQuantityBinding
import se.zenleren.feature.details.databinding.DropdownTitleAndTextBinding
import se.zenleren.feature.details.databinding.FragmentProductDetailsBinding
import se.zenleren.feature.details.databinding.FragmentProductDetailsFullscreenBinding
import se.zenleren.feature.details.databinding.NutrientRowBinding
import se.zenleren.feature.details.databinding.TextviewProductDetailsHeaderBinding
import se.zenleren.feature.details.databinding.ViewProductBannerBinding
import se.zenleren.feature.details.databinding.ViewTasteSymbolBinding
import se.zenleren.feature.details.informational.ContentType
import se.zenleren.feature.details.informational.InformationalActivity
import se.zenleren.feature.details.lists.AddProductToListsFragment
import se.zenleren.feature.details.rate.RateProductFragment
import se.zenleren.feature.details.stock.ProductDetailsStockAdapter
import se.zenleren.feature.details.stock.ProductDetailsStockViewHolder
import se.zenleren.feature.details.store.StoreDetailsForProductFragment
import se.zenleren.feature.stores.StoresWithStockActivity
import se.zenleren.network.api.ProductCommentAndRating
import se.zenleren.network.utils.ZenlerenApiException

/**
 * Case-sensitive match on the first category level. setTasteContent uses it to decide whether the
 * taste-type button is shown.
 */
private val ProductDetails.isWine: Boolean
    get() = category.level1 == "Vin"

class ProductDetailsFragment : BaseFragment() {

    /**
     * The three injected properties are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ProductDetailsViewModel

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    @Inject
    lateinit var navigator: Navigator

    /**
     * Assigned in onCreateView. Every view access below assumes it is set.
     */
    private lateinit var binding: FragmentProductDetailsBinding
    /**
     * Bound to the same root as binding, so the fullscreen overlay views live in the main layout's
     * hierarchy and animate inside it.
     */
    private lateinit var fullscreenBinding: FragmentProductDetailsFullscreenBinding

    /**
     * Keyed by Nutrient.sortOrder, so nutrients that share a sort order merge into one entry.
     * mutableMapOf keeps insertion order, so rows are drawn in first-seen order. The map is
     * cleared at the start of each addNutritionSection.
     */
    private val nutrientMap = mutableMapOf<Int, NutrientEntry>()
    /**
     * Stops the scan event from firing again when another Data state arrives, for example after a
     * retry. The check on savedInstanceState covers recreation, because this flag is not saved.
     */
    private var barcodeScanLogged = false
    /**
     * Lazy because it needs requireContext(). It is first touched in onViewCreated, once the
     * fragment is attached.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        CarouselLayoutManager(
            requireContext(),
            0.8f
        )
    }
    /**
     * Lazy for the same reason. The factory also captures this fragment so the adapter can reach
     * viewModel later.
     */
    private val stockAdapter: ProductDetailsStockAdapter by lazy {
        StockAdapterFactory(this).invoke()
    }

    /**
     * Created disabled. showFullscreenImage enables it and hideFullscreenImage disables it, so
     * back closes the image only while the image is open and otherwise falls through to normal
     * handling.
     */
    private val closeFullscreenOnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            hideFullscreenImage()
        }
    }

    /**
     * Read from the arguments on every access. It is null when the arguments or the key are
     * missing.
     */
    private val productInfo: BasicProductInfo?
        get() = arguments?.getParcelable(EXTRA_PRODUCT_INFO)

    /**
     * The safe cast turns a missing or wrongly typed value into null instead of throwing.
     */
    private val callerSource: CallerSource?
        get() = arguments?.get(EXTRA_CALLING_SOURCE) as? CallerSource

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the fragment's own layoutInflater and does not attach to container; the fragment
        // manager adds the returned root.
        binding = FragmentProductDetailsBinding.inflate(layoutInflater)
        // The bind call needs the fullscreen layout's required ids to be present under the main
        // root; ViewBinding's bind throws if one is missing.
        fullscreenBinding = FragmentProductDetailsFullscreenBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        binding.toolbar.handleUp()
        // Fades the toolbar title in when scrolling down past the bold name's top, and out when
        // scrolling up above it. Example with nameBoldTop = 300: moving from 310 to 320 gives
        // alpha 1, and moving from 290 to 280 gives alpha 0. Other moves leave the title as it is.
        binding.detailsNestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val nameBoldTop = binding.productNameBold.top
            if (scrollY > nameBoldTop && scrollY >= oldScrollY) {
                binding.toolbarTitle.animate().alpha(1f).setDuration(200L).start()
            } else if (scrollY <= nameBoldTop && scrollY < oldScrollY) {
                binding.toolbarTitle.animate().alpha(0f).setDuration(200L).start()
            }
        })
        // Fills the header from the passed BasicProductInfo so a name shows before the details
        // load; setTopContent overwrites these views later. The title starts transparent and
        // appears only through the scroll listener.
        productInfo?.let {
            binding.toolbarTitle.text = it.productName
            binding.toolbarTitle.alpha = 0f
            binding.productNameBold.setOrHideText(it.productName)
            binding.productNameThin.setOrHideText(it.productSubtitle)
            binding.customCategoryTitle.text = it.productCategory
        }
        binding.errorView.onRetryClicked = {
            viewModel.retry()
        }
        // A snap helper on the carousel makes each swipe settle on a single stock card.
        binding.stockCards.layoutManager = layoutManager
        binding.stockCards.adapter = stockAdapter
        LinearSnapHelper().attachToRecyclerView(binding.stockCards)
        // The hard cast throws ClassCastException for a holder that is not a
        // ProductDetailsStockViewHolder. Only StoreWithStockViewHolder opens store details; every
        // other holder type is ignored.
        stockAdapter.setItemClickListener(object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
            override fun onItemClicked(holder: RecyclerView.ViewHolder) {
                val vh = holder as ProductDetailsStockViewHolder
                when (vh) {
                    is ProductDetailsStockViewHolder.StoreWithStockViewHolder ->
                        showStoreDetailsForProduct(vh.storeId)

                    else -> Unit
                }
            }
        })
        // Clicks on the select_store child view open the store picker, whatever the holder's type.
        stockAdapter.setClickListener(R.id.select_store, object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
            override fun onItemClicked(holder: RecyclerView.ViewHolder) {
                startStorePicker()
            }
        })

        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            closeFullscreenOnBackPressedCallback
        )
        initFullscreenView()

        // This visibility list runs before bindDetailsToView, so every listed view is reset to
        // VISIBLE on each Data state. The binders then hide individual views; dividerTaste, for
        // example, is hidden again when there is no taste data. Any state other than Data hides
        // them all.
        collectFlow(viewModel.productDetailsViewState) { state ->
            listOf(
                binding.layoutProductDetailsMore.root,
                binding.layoutCountry,
                binding.layoutRateSave,
                binding.price,
                binding.comparisonPrice,
                binding.bannerContainer,
                binding.dividerTaste,
                binding.taste,
                binding.tasteClocksContainer,
                binding.dividerLayoutNumbers,
                binding.layoutNumbers,
                binding.sugarContent,
                binding.dividerLayoutStock,
                binding.stockCards,
                binding.showStoresWithStock,
            ).setVisibilities(
                if (state is ProductDetailsViewModelImpl.ProductDetailsState.Data) View.VISIBLE else View.GONE
            )

            // Only the Error state shows the error view. NetworkError maps to NETWORK_ERROR and
            // any other exception maps to API_ERROR. A null error leaves the previously set type
            // unchanged.
            binding.errorView.isVisible = when (state) {
                is ProductDetailsViewModelImpl.ProductDetailsState.Error -> {
                    state.error?.let { error ->
                        binding.errorView.error =
                            when (error) {
                                is ZenlerenApiException.NetworkError -> ErrorView.Error.NETWORK_ERROR
                                else -> ErrorView.Error.API_ERROR
                            }
                    }
                    true
                }

                else -> false
            }
            when (state) {
                is ProductDetailsViewModelImpl.ProductDetailsState.Data -> {
                    // Logs the scan only on first creation, only once per fragment instance, and
                    // only when opened from the barcode scanner. That caller must also pass the
                    // EAN parameter; without it this throws IllegalArgumentException inside the
                    // collector.
                    if (savedInstanceState == null && !barcodeScanLogged &&
                        callerSource == CallerSource.SCAN_BARCODE_ACTIVITY
                    ) {
                        val searchedEan = arguments?.getString(EXTRA_CALLING_SOURCE_PARAMETER)
                            ?: throw IllegalArgumentException("Can't be null")
                        logBarcodeScanned(state.productDetails, searchedEan)
                        barcodeScanLogged = true
                    }
                    // Binds the views first, then gives the stock adapter the launch-date flag
                    // from the same details.
                    bindDetailsToView(state.productDetails)
                    stockAdapter.updateProductInfo(state.productDetails.launchDateIsTodayOrInTheFuture)
                }

                else -> Unit
            }
        }
        collectFlow(viewModel.stockBalances) {
            stockAdapter.updateStockBalance(it)
        }
        // Every emission replaces the adapter's store lists and jumps back to the first card.
        collectFlow(viewModel.selectedStores) { selectedStores ->
            stockAdapter.update(
                selectedStores.selectedStore,
                selectedStores.savedStores,
                selectedStores.latestSelectedStores
            )
            binding.stockCards.scrollToPosition(0)
        }
        collectFlow(viewModel.ratingAndCommentData) {
            bindRatingAndCommentDataToView(it)
        }
        // The badge caps at "9+". For example, 12 shows "9+", 3 shows "3", and 0 hides the badge.
        collectFlow(viewModel.listCount) { count ->
            binding.saveToListButtonContainer.countIcon.apply {
                text = if (count > 9) "9+" else count.toString()
                isVisible = count > 0
            }
            // On each emission, copies the save button's end padding into the badge's end margin
            // and reassigns the params so the layout picks up the change.
            binding.saveToListButtonContainer.countIcon.let { countIcon ->
                val params = countIcon.layoutParams as ViewGroup.MarginLayoutParams
                binding.saveToListButtonContainer.saveToListButton.run {
                    params.marginEnd = paddingEnd
                }
                countIcon.layoutParams = params
            }
        }
    }

    private fun logBarcodeScanned(product: ProductDetails, ean: String) {
        analytics.logScanBarcodeSuccess(
            ean,
            product.productId,
            product.productNameBold,
            product.beveragePackagingOrNull(),
            product.volumeOrNull(),
        )
    }

    /**
     * Accessories get only the more-info section. All other product types get the taste, about and
     * other sections.
     */
    private fun bindDetailsToView(productDetails: ProductDetails) {
        setTopContent(productDetails)
        setBannerContent(productDetails)
        if (productDetails.productType != ProductType.ACCESSORY) {
            setTasteContent(productDetails)
            setAboutProductContent(productDetails)
            setOtherContent(productDetails)
        } else {
            setAccessoryContent(productDetails)
        }
    }

    /**
     * Hides the eight views that belong to the non-accessory sections and shows only the more-info
     * toggle. The content is cleared before refilling so repeated Data states do not duplicate
     * rows. Fields with empty text are skipped by addTitleAndContentToLayout.
     */
    private fun setAccessoryContent(details: ProductDetails) {
        binding.layoutProductDetailsMore.apply {
            listOf(
                tasteTitleDropdownToggle,
                tasteContent,
                tasteAboutDiv,
                aboutProductDropdownToggle,
                aboutProductContent,
                aboutOtherDiv,
                otherDropdownToggle,
                otherContent,
            ).setVisibilities(View.GONE)
            moreInfoDropdownToggle.isVisible = true
            moreInfoDropdownToggle.setOnClickListener {
                toggleExpandCollapseState(moreInfoContent, moreInfoTitleChevron)
            }
            moreInfoContent.removeAllViews()
            addTitleAndContentToLayout(
                getString(R.string.product_producerTitle_label),
                details.producerName,
                moreInfoContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_assortmentTitle_label),
                getAssortmentText(details),
                moreInfoContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_additionalInformationTitle_label),
                details.additionalInformation,
                moreInfoContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_launchDateTitle_label),
                details.productLaunchDate?.formatted().orEmpty(),
                moreInfoContent
            )
        }
    }

    /**
     * The branch order decides precedence. Web launch wins over any code. "BS" and "FS" are prefix
     * checks, while "TSLS" must match exactly. For example, isWebLaunch false and assortment "BSX"
     * gives the BS text, and an unmatched code falls back to assortmentText.
     */
    private fun getAssortmentText(
        details: ProductDetails,
    ) = when {
        details.isWebLaunch -> getString(R.string.product_assortmentIsWebLaunch_text)
        details.assortment.startsWith("BS") -> getString(R.string.product_assortmentBS_text)
        details.assortment.startsWith("FS") -> getString(R.string.product_assortmentFS_text)
        details.assortment == "TSLS" -> getString(R.string.product_assortmentTSLS_text)
        else -> details.assortmentText
    }

    /**
     * The button reads "rate" only when both rating and comment are null; otherwise it reads
     * "change rating".
     */
    private fun bindRatingAndCommentDataToView(data: ProductCommentAndRating) {
        binding.rateProductButton.text = when {
            data.rating == null && data.comment == null ->
                getString(R.string.product_rateProduct_short_action)

            else ->
                getString(R.string.product_changeRating_action)
        }

        binding.ratingAndCommentContainer.apply {
            val hasData = data.comment != null || data.rating != null
            productRating.isGone = !hasData
            // With no rating and no comment, the whole productRating block is hidden and nothing
            // below runs.
            if (!hasData) return@apply

            comment.setOrHideText(data.comment)
            data.rating?.let { ratingValue ->
                rating.contentDescription =
                    getString(R.string.product_rating_altText, ratingValue.toString())
                // All stars are cleared before the first ratingValue children are activated, so
                // lowering a rating also switches off the extra stars. For example, rating 3 with
                // five children activates the first three. take needs a non-negative count.
                rating.children.forEach {
                    it.isActivated = false
                }
                rating.children.take(ratingValue).forEach {
                    it.isActivated = true
                }
            }
            rating.isVisible = data.rating != null
        }
    }

    /**
     * Hides and empties the container, then appends banners in a fixed order and shows the
     * container only if at least one was added. The parcel banner needs a quantity above 1, so 1
     * adds nothing and 2 adds the banner. Completely-out-of-stock suppresses the
     * temporary-out-of-stock banner. The to-order banner here needs assortment exactly "BS",
     * unlike the prefix check in getAssortmentText.
     */
    private fun setBannerContent(data: ProductDetails) {
        binding.bannerContainer.isGone = true
        binding.bannerContainer.removeAllViews()

        if (data.restrictedParcelQuantity > 1) {
            val banner = BannerRestrictedParcelQuantityBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.bannerContainer,
                false
            )
            banner.restrictedParcelQuantityDescription.text = getString(
                R.string.product_labelRestrictedParcelQuantity_text,
                data.restrictedParcelQuantity.toString()
            )
            binding.bannerContainer.addView(banner.root)
        }
        if (data.isRegionallyRestricted) {
            val banner = BannerRegionallyRestrictedBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.bannerContainer,
                false
            )
            binding.bannerContainer.addView(banner.root)
        }
        if (data.assortment == "BS") {
            addBanner(getString(R.string.product_bannerToOrder_label))
        }
        if (data.launchDateIsTodayOrInTheFuture) {
            addBanner(
                getString(
                    R.string.product_bannerLaunchDate_format_label,
                    data.productLaunchDate?.formatted().orEmpty()
                ),
                R.color.secondaryChardonnay200
            )
        }
        if (data.isCompletelyOutOfStock) {
            addBanner(
                getString(R.string.product_bannerDrinkExpired_label),
                R.color.warning1,
                R.color.warning2
            )
        } else if (data.isTemporaryOutOfStock) {
            addBanner(
                getString(R.string.product_bannerSupplierIsTemporaryOutOfStock_label),
                R.color.warning1,
                R.color.warning2
            )
        }
        if (data.isEthical) {
            addBanner(getString(R.string.product_bannerEthical_label, data.ethicalLabel))
        }
        if (data.isLightWeightBottle) {
            addBanner(getString(R.string.product_bannerLightWeightBottle_label))
        }
        if (data.isKosher) {
            addBanner(getString(R.string.product_bannerKosher_label))
        }
        if (data.isGlutenFree) {
            addBanner(getString(R.string.product_bannerGlutenFree_label))
        }
        if (data.isVeganFriendly) {
            addBanner(getString(R.string.product_bannerVeganFriendly_label))
        }
        if (data.isNaturalWine) {
            addBanner(getString(R.string.product_bannerNaturalWine_label))
        }
        if (binding.bannerContainer.childCount > 0) {
            binding.bannerContainer.isVisible = true
        }
    }

    /**
     * Inflates without attaching and then calls addView, so the container supplies the layout
     * params. The colours are resource ids, resolved through the context's getColor.
     */
    private fun addBanner(
        text: String,
        @ColorRes backgroundColor: Int = R.color.secondaryBackground,
        @ColorRes textColor: Int = R.color.primaryText1,
    ) {
        val banner = ViewProductBannerBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.bannerContainer,
            false
        )
        banner.productBanner.text = text
        banner.productBanner.setBackgroundColor(requireContext().getColor(backgroundColor))
        banner.productBanner.setTextColor(requireContext().getColor(textColor))
        binding.bannerContainer.addView(banner.root)
    }

    /**
     * clear() cancels any pending load on the product image before the new request. Coil's
     * fallback shows the packaging icon when the built URL is null.
     */
    private fun setTopContent(data: ProductDetails) {
        binding.toolbarTitle.text = data.productNameBold
        binding.toolbarTitle.alpha = 0f
        binding.productImage.also { imageView ->
            imageView.clear()
            imageView.load(data.image?.buildWithSize(Image.Size.MEDIUM)) {
                crossfade(false)
                fallback(data.packaging.iconId)
            }
            imageView.setOnClickListener {
                showFullscreenImage()
            }
        }
        // Switches to FIT_CENTER when there is no medium image URL, which is the case where the
        // fallback icon is drawn.
        if (data.image?.buildWithSize(Image.Size.MEDIUM) == null) {
            binding.productImage.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // The fullscreen view loads the LARGE size of the same image, with the same fallback.
        fullscreenBinding.productFullscreenImage.also { imageView ->
            imageView.load(data.image?.buildWithSize(Image.Size.LARGE)) {
                crossfade(false)
                fallback(data.packaging.iconId)
            }
        }

        binding.isOrganicBanner.isVisible = data.isOrganic
        binding.isNewInAssortmentBanner.isVisible = data.isNewInAssortment

        binding.customCategoryTitle.setOrHideText(data.customCategoryTitle)
        binding.productNameBold.setOrHideText(data.productNameBold)

        // The vintage is appended with a comma only when both parts are non-empty. Thin name "A"
        // with vintage "B" gives "A, B"; an empty thin name gives "B"; an empty vintage leaves
        // "A".
        val vintageLabel = data.vintage
        val vintageSuffix = if (data.productNameThin.isNotEmpty() && vintageLabel.isNotEmpty()) {
            ", $vintageLabel"
        } else {
            vintageLabel
        }
        binding.productNameThin.setOrHideText(data.productNameThin + vintageSuffix)
        binding.price.text = data.priceInclVatExclRecycleFeeFormatted

        // Accessories hide the flag, the origin text and the comparison price. Other products show
        // origin details and the comparison price.
        if (data.productType != ProductType.ACCESSORY) {
            setCountryOfOriginFlagAndText(data.originInfo)
            binding.comparisonPrice.apply {
                setOrHideText(data.comparisonPrice)
            }
        } else {
            listOf(
                binding.flag,
                binding.countryOfOriginTextInfo,
                binding.comparisonPrice
            ).setVisibilities(View.GONE)
        }
        // The container is always cleared through bindTasteClocksToView, even when the list is
        // empty and the container is hidden.
        val tasteClocks = data.tasteClockEntities
        binding.tasteClocksContainer.isVisible = tasteClocks.isNotEmpty()
        bindTasteClocksToView(tasteClocks, binding.tasteClocksContainer)

        binding.taste.setOrHideText(data.taste)
        // Hides the taste divider only when there are no clocks and no taste text. The visibility
        // list in the state collector makes it visible again before the next bind.
        if (data.tasteClockEntities.isEmpty() && data.taste.isEmpty()) {
            binding.dividerTaste.isVisible = false
        }

        binding.productNumberShort.text = getString(
            R.string.product_productNumber_format_label,
            data.productNumberShort
        )

        // Packaging, volume and alcohol text are set only for non-accessories, so for accessories
        // those views keep whatever text they had.
        if (data.productType != ProductType.ACCESSORY) {
            binding.packagingAndVolume.text = data.packagingAndVolume
            val alcohol = data.alcoholPercentage.valueOrZero().maxTwoDecimals()
            binding.alcoholPercentage.text = getString(
                R.string.product_alcoholContent_format_label,
                alcohol
            )
        }
        // Sugar text priority: the per-100 ml value comes first. Next comes sugarContent, but only
        // when the product is not a web launch. Otherwise the text is an empty string.
        val formattedSugarContent = when {
            !data.sugarContentGramPer100ml.isNullOrEmpty() ->
                getString(
                    R.string.product_sugarContentGramPer100ml_label,
                    data.sugarContentGramPer100ml
                )

            data.sugarContent.isNotEmpty() && !data.isWebLaunch ->
                getString(
                    R.string.product_sugarContent_label,
                    data.sugarContent
                )

            else ->
                ""
        }
        binding.sugarContent.setOrHideText(formattedSugarContent)

        arrayOf(
            binding.productNameThin,
            binding.productNameBold,
            binding.productNumberShort,
            binding.taste,
        ).copyTextOnLongPress()
    }

    private fun initFullscreenView() {
        fullscreenBinding.closeFullscreen.setOnClickListener { hideFullscreenImage() }
    }

    /**
     * The flag is loaded and shown only when the country has an icon id. In the origin text, the
     * countryOfOrigin string is used as a regex pattern, and every match is made bold.
     */
    private fun setCountryOfOriginFlagAndText(originInfo: OriginInfo) {
        binding.flag.apply {
            val countryIconId = originInfo.country?.iconId
            countryIconId?.let { iconId ->
                load(iconId)
            }
            isVisible = countryIconId != null
        }

        binding.countryOfOriginTextInfo.text = when {
            originInfo.isManufacturingCountry ->
                getString(
                    R.string.product_producedIn_format_label,
                    originInfo.originString
                )

            else -> originInfo.originString
        }.asSpannable(originInfo.countryOfOrigin.toRegex(), StyleSpan(Typeface.BOLD))
    }

    /**
     * Clears the container, then adds one TasteClockView per clock. Each view has weight 1, so the
     * clocks split the container's space evenly along its orientation.
     */
    private fun bindTasteClocksToView(
        clocks: List<TasteClock>,
        targetClockContainer: LinearLayout,
    ) {
        targetClockContainer.removeAllViews()

        clocks.forEach {
            val clockView = TasteClockView(requireContext())
            clockView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            clockView.setTasteClock(it)
            targetClockContainer.addView(clockView)
        }
    }

    /**
     * Opens store details only when childFragmentManager holds no fragment with this tag.
     */
    private fun showStoreDetailsForProduct(storeId: String) {
        if (childFragmentManager.findFragmentByTag("STORE_DETAILS_FOR_PRODUCT_FRAGMENT") == null) {
            val fragment = StoreDetailsForProductFragment.newInstance(storeId)
            fragment.show(childFragmentManager)
        }
    }

    /**
     * The FAB hides on nested scroll down. The save-to-lists dialog uses a tag check so fast
     * repeated taps do not stack copies. Both the rate button and the rating container open the
     * rating sheet.
     */
    private fun setupButtons() {
        binding.zoomInImageFab.setHideOnNestedScrollDownBehavior(binding.detailsNestedScrollView)
        binding.zoomInImageFab.setOnClickListener { showFullscreenImage() }

        binding.saveToListButtonContainer.saveToListButton.setOnClickListener {
            if (childFragmentManager.findFragmentByTag("PRODUCT_LISTS_FRAGMENT") == null) {
                AddProductToListsFragment.newInstance(
                    viewModel.productId,
                    viewModel.productNumber,
                ).show(
                    childFragmentManager,
                    "PRODUCT_LISTS_FRAGMENT"
                )
            }
        }
        binding.showStoresWithStock.setOnClickListener {
            viewModel.onShowStoresWithStockClicked()
            showStoresWithStock(viewModel.productId, viewModel.productNumber)
        }
        binding.rateProductButton.setOnClickListener {
            showRateProductFragment()
        }
        binding.ratingAndCommentContainer.root.setOnClickListener {
            showRateProductFragment()
        }
    }

    /**
     * Reads listCount.value synchronously, since a StateFlow always has a value; a count above 0
     * means the product is in at least one list. A null category becomes an empty string.
     */
    private fun showRateProductFragment() {
        val productId = viewModel.productId
        val productCategory = viewModel.productCategory.orEmpty()
        val isInAnyList = viewModel.listCount.value > 0
        RateProductFragment.newInstance(
            productId,
            productCategory,
            isInAnyList
        )
            .show(childFragmentManager, "RATE_PRODUCT_FRAGMENT")
    }

    /**
     * Returns early if the fullscreen container is already visible, so repeated taps do not
     * restart the transform. Otherwise it enables the back callback, sets canvasView's max child
     * scale to 3, notifies the view model, and animates from the inline image to the overlay.
     */
    internal fun showFullscreenImage() {
        if (fullscreenBinding.productFullscreenImageContainer.isVisible) {
            return
        }
        closeFullscreenOnBackPressedCallback.isEnabled = true
        fullscreenBinding.canvasView.maxChildScale = 3f
        viewModel.onZoomInClicked()
        applyTransformation(binding.productImageContainer, fullscreenBinding.productFullscreenImageContainer, View.VISIBLE)
    }

    /**
     * Does nothing unless the overlay is visible. The back callback is disabled first, and
     * canvasView's scale limits are set to 1 and 1 only after the closing transition ends.
     */
    private fun hideFullscreenImage() {
        if (fullscreenBinding.productFullscreenImageContainer.isVisible) {
            closeFullscreenOnBackPressedCallback.isEnabled = false
            applyTransformation(fullscreenBinding.productFullscreenImageContainer, binding.productImageContainer, View.GONE) {
                fullscreenBinding.canvasView.setScaleLimits(1f, 1f)
            }
        }
    }

    /**
     * beginDelayedTransition records the current scene, and the visibility change right after it
     * is what gets animated; setting visibility before that call would skip the animation. Only
     * toView is targeted, with a transparent scrim and no shadow. The callback runs on transition
     * end only, so a cancelled transition skips it.
     */
    private fun applyTransformation(
        fromView: View,
        toView: View,
        fullscreenVisibility: Int,
        onTransformationEnded: (() -> Unit)? = null,
    ) {
        val transform = MaterialContainerTransform()
        transform.startView = fromView
        transform.endView = toView
        transform.scrimColor = Color.TRANSPARENT
        transform.isElevationShadowEnabled = false
        transform.addTarget(toView)
        transform.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionEnd(transition: Transition) {
                onTransformationEnded?.invoke()
            }
        })
        TransitionManager.beginDelayedTransition(
            binding.root,
            transform
        )
        fullscreenBinding.productFullscreenImageContainer.visibility = fullscreenVisibility
    }

    /**
     * A visible section becomes GONE with the chevron rotated to 0°. A hidden section becomes
     * VISIBLE with the chevron at 180°. The rotation is animated from the chevron's current angle.
     */
    internal fun toggleExpandCollapseState(content: LinearLayout, chevron: ImageView) {
        val rotation: Float
        content.apply {
            if (isVisible) {
                rotation = 0f
                visibility = View.GONE
            } else {
                rotation = 180f
                visibility = View.VISIBLE
            }
        }
        chevron.animate().rotation(rotation).start()
    }

    /**
     * Each subsection is emptied and refilled in display order, and empty fields are skipped. The
     * taste-type button is shown only for wine. The clocks block is shown only when clocks exist.
     */
    private fun setTasteContent(data: ProductDetails) {
        binding.layoutProductDetailsMore.apply {
            tasteTitleDropdownToggle.setOnClickListener {
                toggleExpandCollapseState(tasteContent, tasteTitleChevron)
            }

            tasteContentSectionBeforeTasteclocks.removeAllViews()
            addTitleAndContentToLayout(
                getString(R.string.product_tasteRawMaterials_label),
                data.rawMaterial,
                tasteContentSectionBeforeTasteclocks
            )
            addTitleAndContentToLayout(
                getString(R.string.product_additivesTitle_label),
                data.additives,
                tasteContentSectionBeforeTasteclocks
            )
            addTitleAndContentToLayout(
                getString(R.string.product_tasteColor_label),
                data.color,
                tasteContentSectionBeforeTasteclocks
            )
            addTitleAndContentToLayout(
                getString(R.string.product_tasteAroma_label),
                data.aroma,
                tasteContentSectionBeforeTasteclocks
            )
            addTitleAndContentToLayout(
                getString(R.string.product_tasteDescriptionTitle_label),
                data.taste,
                tasteContentSectionBeforeTasteclocks
            )
            if (data.isWine) {
                tasteContentTasteTypeButton.isVisible = true
                tasteContentTasteTypeButton.setOnClickListener {
                    val intent = InformationalActivity.createIntent(requireContext(), ContentType.TASTE_TYPE)
                    startActivity(intent)
                }
            }

            val tasteClocks = data.tasteClockEntities
            if (tasteClocks.isNotEmpty()) {
                tasteContentSectionTasteclocksContainer.isVisible = true
                bindTasteClocksToView(
                    tasteClocks,
                    tasteContentSectionTasteclocksContainer
                )
                tasteContentWhatAreTasteclocksButton.isVisible = true
                tasteContentWhatAreTasteclocksButton.setOnClickListener { onWhatAreTasteClocksClicked() }
            }

            tasteContentSectionAfterTasteclocks.removeAllViews()
            addTitleAndContentToLayout(
                getString(R.string.product_preservation_label),
                data.storagePotential,
                tasteContentSectionAfterTasteclocks
            )
            addTitleAndContentToLayout(
                getString(R.string.product_usageTitle_label),
                data.usage,
                tasteContentSectionAfterTasteclocks
            )
            bindTasteSymbolsAndButton(data.tasteSymbols)

            tasteContentSectionAfterTasteSymbols.removeAllViews()
            addTitleAndContentToLayout(
                getString(R.string.product_ingredientsTitle_label),
                data.ingredients,
                tasteContentSectionAfterTasteSymbols
            )
            // The nutrition rows are added after ingredients and before allergens; the order of
            // these addView calls is the on-screen order.
            if (data.productNutritionHeaders.isNotEmpty()) {
                addNutritionSection(data)
            }

            // With no allergens the fallback text is used, so the allergens row is always added.
            val allergensContent = when {
                data.allergens.isNotEmpty() -> getString(
                    R.string.product_allergensContent_format_label,
                    data.allergens
                )

                else -> getString(R.string.product_allergensFallbackContent_label)
            }
            addTitleAndContentToLayout(
                getString(R.string.product_allergens_label),
                allergensContent,
                tasteContentSectionAfterTasteSymbols
            )
        }
    }

    /**
     * Clears nutrientMap, then sorts each header's nutrients by sortOrder and then name; compareBy
     * ranks nulls first. createNutrientEntries flattens the sorted list into the map. Finally one
     * title and one row per map entry are added, each row indented by entry.indent converted with
     * dp2pxSize.
     */
    private fun addNutritionSection(
        data: ProductDetails,
    ) {
        binding.layoutProductDetailsMore.apply {
            nutrientMap.clear()
            data.productNutritionHeaders.forEach { nutritionHeader: ProductNutritionHeader ->
                val nutritions = nutritionHeader.productNutritions?.sortedWith(
                    compareBy<Nutrient> { it.sortOrder }.thenBy { it.nutrientTypeCodeName }
                )
                nutritions?.let {
                    createNutrientEntries(it)
                }
            }

            val nutritionTitleBinding = TextviewProductDetailsHeaderBinding.inflate(layoutInflater)
            nutritionTitleBinding.headerText.text =
                getString(R.string.product_nutritionTitle_label)
            tasteContentSectionAfterTasteSymbols.addView(nutritionTitleBinding.root)

            nutrientMap.forEach { (_, entry) ->
                val rowBinding = NutrientRowBinding.inflate(layoutInflater)
                rowBinding.root.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = requireContext().resources.dp2pxSize(entry.indent)
                }
                rowBinding.leftText.text = entry.name
                rowBinding.rightText.text = entry.value
                tasteContentSectionAfterTasteSymbols.addView(rowBinding.root)
            }
        }
    }

    /**
     * Recurses into children, adding 24 per level, so a top-level nutrient gets 0, a child 24 and
     * a grandchild 48. Children share the same map, so any nutrient with an existing sort order,
     * child or not, is merged into that entry. A nutrient with a null sortOrder gets no entry, but
     * its children are still visited. Children keep their given order and are not sorted.
     */
    private fun createNutrientEntries(
        nutrients: List<Nutrient>,
        marginLeft: Float = 0f,
    ) {
        if (nutrients.isEmpty()) return
        nutrients.forEach { nutrient ->
            val current = NutrientEntry.newEntry(
                marginLeft,
                nutrient.nutrientTypeCodeName.orEmpty(),
                nutrient.measurementPrecisionCode.orEmpty(),
                nutrient.quantityContained.valueOrZero().maxTwoDecimals(),
                nutrient.measurementUnitCodeNameShort.orEmpty()
            )
            if (nutrientMap.containsKey(nutrient.sortOrder)) {
                nutrientMap[nutrient.sortOrder]?.merge(current)
            } else {
                val theSortOrder = nutrient.sortOrder
                if (theSortOrder != null) {
                    nutrientMap[theSortOrder] = current
                }
            }
            val children = nutrient.child ?: emptyList()
            // Child nutrients are indented one step further
            createNutrientEntries(
                children,
                24f + marginLeft
            )
        }
    }

    /**
     * The row's width is MATCH_PARENT, so each taste-symbol row spans the table.
     */
    private fun createTableRow(): TableRow {
        val row = TableRow(requireContext())
        row.layoutParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.WRAP_CONTENT
        )
        return row
    }

    /**
     * An empty list returns before touching the container, leaving its previous state. A new row
     * starts at every index divisible by 3, so seven symbols give rows of 3, 3 and 1. A symbol
     * that TasteIcons does not know is skipped but still uses an index, so a row can hold fewer
     * than three.
     */
    private fun bindTasteSymbolsAndButton(symbols: List<String>) {
        if (symbols.isEmpty()) return
        var row: TableRow? = null
        binding.layoutProductDetailsMore.apply {
            tasteContentSectionTasteSymbolsContainer.isVisible = true
            tasteContentSectionTasteSymbolsContainer.removeAllViews()
            tasteContentMoreAboutUsageButton.isVisible = true

            symbols
                .forEachIndexed { index, symbolValue ->
                    // Three symbols per table row
                    if (index % 3 == 0) {
                        row = createTableRow()
                        tasteContentSectionTasteSymbolsContainer.addView(row)
                    }

                    TasteIcons.fromValue(symbolValue)?.let { icon ->
                        val symbolBinding =
                            ViewTasteSymbolBinding.inflate(layoutInflater)
                        symbolBinding.tasteSymbolImage.setImageResource(icon)
                        symbolBinding.tasteSymbolText.text = symbolValue
                        symbolBinding.root.layoutParams =
                            TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT)
                        row?.addView(symbolBinding.root)
                    }
                }

            tasteContentMoreAboutUsageButton.setOnClickListener {
                val intent = InformationalActivity.createIntent(
                    requireContext(),
                    ContentType.TASTE_SYMBOLS
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Empty fields are skipped. The production heading depends on the type: BEER and WINE each get
     * their own label, and any other type gets the fallback.
     */
    private fun setAboutProductContent(data: ProductDetails) {
        binding.layoutProductDetailsMore.apply {
            aboutProductDropdownToggle.setOnClickListener {
                toggleExpandCollapseState(aboutProductContent, aboutProductTitleChevron)
            }

            aboutProductContent.removeAllViews()
            addTitleAndContentToLayout(
                getString(R.string.product_producerTitle_label),
                data.producerName,
                aboutProductContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_producerDescriptionTitle_label),
                data.producerDescription,
                aboutProductContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_additionalInformationTitle_label),
                data.additionalInformation,
                aboutProductContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_cultivationArea_label),
                data.cultivationArea,
                aboutProductContent
            )
            addTitleAndContentToLayout(
                when (data.productType) {
                    ProductType.BEER -> getString(R.string.product_brewingTitle_label)
                    ProductType.WINE -> getString(R.string.product_productionWine_label)
                    else -> getString(R.string.product_productionFallback_label)
                },
                data.production,
                aboutProductContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_storageTitle_label),
                data.storage,
                aboutProductContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_harvest_label),
                data.harvest,
                aboutProductContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_soil_label),
                data.soil,
                aboutProductContent
            )
        }
    }

    /**
     * Rebuilds the "other" section. The assortment row uses the same precedence rules as the
     * accessory section.
     */
    private fun setOtherContent(data: ProductDetails) {
        binding.layoutProductDetailsMore.apply {
            otherDropdownToggle.setOnClickListener {
                toggleExpandCollapseState(otherContent, otherTitleChevron)
            }

            otherContent.removeAllViews()
            addTitleAndContentToLayout(
                getString(R.string.product_assortmentTitle_label),
                getAssortmentText(data),
                otherContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_supplierTitle_label),
                data.supplierName,
                otherContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_sealTitle_label),
                data.seal,
                otherContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_launchDateTitle_label),
                data.productLaunchDate?.formatted().orEmpty(),
                otherContent
            )
            addTitleAndContentToLayout(
                getString(R.string.product_originalLaunchDateTitle_label),
                data.originalSellStartDate,
                otherContent
            )
        }
    }

    /**
     * Internal so that TasteClocksClickListener can call it.
     */
    internal fun onWhatAreTasteClocksClicked() {
        val intent = InformationalActivity.createIntent(requireContext(), ContentType.TASTE_CLOCKS)
        startActivity(intent)
    }

    /**
     * Empty content adds nothing. A section whose fields are all empty therefore stays empty.
     */
    private fun addTitleAndContentToLayout(
        titleText: String,
        contentText: String,
        targetLayout: LinearLayout,
    ) {
        if (contentText.isEmpty()) return

        val view = DropdownTitleAndTextBinding.inflate(layoutInflater)
        view.titleText.text = titleText
        view.contentText.text = contentText
        targetLayout.addView(view.root)
    }

    private fun startStorePicker() {
        navigator.navigateToStorePicker(this)
    }

    private fun showStoresWithStock(productId: String, productNumber: String) {
        startActivity(
            StoresWithStockActivity.createIntent(
                requireContext(),
                productId,
                productNumber,
            )
        )
    }

    /**
     * Keys for the fragment's arguments bundle; the same keys are written by newInstance.
     */
    companion object {
        const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        const val EXTRA_PRODUCT_NUMBER = "EXTRA_PRODUCT_NUMBER"
        const val EXTRA_PRODUCT_INFO = "EXTRA_PRODUCT_INFO"
        const val EXTRA_CALLING_SOURCE = "EXTRA_CALLING_SOURCE"
        const val EXTRA_CALLING_SOURCE_PARAMETER = "EXTRA_CALLING_SOURCE_PARAMETER"

        /**
         * Puts all five values in the bundle; the two caller values may be null. When callerSource
         * is SCAN_BARCODE_ACTIVITY, callerSourceParameter must be set, or handling the first Data
         * state throws. bundleOf throws IllegalArgumentException for a value type a Bundle cannot
         * hold.
         */
        fun newInstance(
            productId: String,
            productNumber: String,
            productInfo: BasicProductInfo,
            callerSource: CallerSource? = null,
            callerSourceParameter: String? = null,
        ): ProductDetailsFragment {
            return ProductDetailsFragment().apply {
                arguments = bundleOf(
                    EXTRA_PRODUCT_ID to productId,
                    EXTRA_PRODUCT_NUMBER to productNumber,
                    EXTRA_PRODUCT_INFO to productInfo,
                    EXTRA_CALLING_SOURCE to callerSource,
                    EXTRA_CALLING_SOURCE_PARAMETER to callerSourceParameter,
                )
            }
        }
    }
}
