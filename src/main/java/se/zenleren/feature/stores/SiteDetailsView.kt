/*
 * Shows a site's details panel, with a product stock card, a call and order footer, and opening,
 * delivery or pickup hours, and redraws only the sections whose data changed. updateState passes
 * the new details to setSiteDetails. That method compares them with the previous details held in
 * currentSiteDetails, section by section, and calls updateProductCard, updateFooter or
 * updateSchedule only for the sections that differ. The stored details are then replaced, so they
 * become the baseline for the next update.
 */
package se.zenleren.feature.stores

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import android.content.ClipboardManager
import androidx.constraintlayout.widget.ConstraintLayout
import se.zenleren.common.analytics.ContactChoice
import se.zenleren.common.analytics.ExternalLink
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.extension.openLink
import se.zenleren.common.extension.showCallDialog
import se.zenleren.feature.stores.databinding.LayoutSiteDetailsBinding

class SiteDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Details from the previous update, used as the baseline for the change checks; null until the
     * first update arrives.
     */
    private var currentSiteDetails: SiteDetails? = null
    /**
     * Inflates the layout's views directly into this ConstraintLayout, with this view as their
     * parent.
     */
    private val binding = LayoutSiteDetailsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Internal and mutable, so code in the same module can replace the analytics instance.
     */
    internal var analytics = ZenlerenAnalytics.instance

    fun updateState(detailsState: SitesMapViewModel.DetailsState.Data) {
        setSiteDetails(detailsState.siteDetails)
    }

    private fun setSiteDetails(siteDetails: SiteDetails) {
        if (!siteDetails.isSameProductData(currentSiteDetails)) updateProductCard(siteDetails)
        if (!siteDetails.isSameFooterData(currentSiteDetails)) updateFooter(siteDetails)
        if (!siteDetails.isSameScheduleData(currentSiteDetails)) updateSchedule(siteDetails)

        // Saved only after all three checks, so each check compares against the previous details
        // rather than the new ones.
        currentSiteDetails = siteDetails
    }

    private fun updateSchedule(siteDetails: SiteDetails) {
        with(binding) {
            // All three schedule sections are cleared first, so switching from a store to an agent
            // leaves no stale rows, and any other site kind ends with all three empty.
            with(openingHours) { clear() }
            with(deliverySchedule) { clear() }
            with(pickupHours) { clear() }

            when (siteDetails) {
                is SiteDetails.StoreDetails -> {
                    with(openingHours) { bindOpeningHours(siteDetails.openingHours) }
                }
                is SiteDetails.AgentDetails -> {
                    with(deliverySchedule) { bindDeliverySchedule(siteDetails.deliverySchedule) }
                    with(pickupHours) { bindPickupHours(siteDetails.pickupHours) }
                }
                else -> Unit
            }
        }
    }

    private fun updateProductCard(siteDetails: SiteDetails) {
        // The card is shown only for store details that have both a stock balance and product
        // details; for example, a store with no stock balance hides it, and agents always hide it.
        binding.productAndStock.visibility =
            if (siteDetails is SiteDetails.StoreDetails && siteDetails.stockBalance != null && siteDetails.productDetails != null) {
                binding.productAndStock
                    .bind(siteDetails.stockBalance, siteDetails.productDetails)
                VISIBLE
            } else {
                GONE
            }
    }

    private fun updateFooter(siteDetails: SiteDetails) {
        binding.callGroup.apply {
            val phoneNumber = siteDetails.phoneNumber
            if (phoneNumber != null) {
                binding.phoneNumber.text = phoneNumber
                binding.call.setText(
                    if (siteDetails is SiteDetails.AgentDetails) R.string.stores_callAgent_label else R.string.stores_callStore_label
                )
                binding.call.setOnClickListener {
                    // The analytics event is passed to showCallDialog as a callback, and the
                    // listener captures this site's phone number and name.
                    this@SiteDetailsView.context.showCallDialog(phoneNumber) {
                        analytics.logContact(ContactChoice.PhoneStore(siteDetails.name))
                    }
                }
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }

        binding.orderGroup.apply {
            // The order group is shown only for agents.
            visibility = if (siteDetails is SiteDetails.AgentDetails) VISIBLE else GONE
        }

        binding.order.setOnClickListener {
            try {
                // The event is logged before the link is opened, so it is recorded even when no
                // app can handle the link.
                analytics.logExternalLinks(ExternalLink.Zenleren)
                Uri.parse("https://www.store-site.example/").also { context.openLink(uri = it) }
            } catch (e: ActivityNotFoundException) {
                // No app can open the link, so copy it to the clipboard instead
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newRawUri("website url", Uri.parse("https://www.store-site.example/"))
                )
                // Tells the user the link was copied to the clipboard, since it could not be
                // opened.
                Toast.makeText(
                    context,
                    se.zenleren.common.R.string._stores_urlCopied_label,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
