/*
 * Renders the header for a store or agent site: name, address, open-today status, distance, and
 * for stores the select and save buttons. updateState hands the details to setSiteHeader, which
 * compares them with the last details shown. It redraws the header text and the buttons only when
 * their data differs. Taps report back through the onStoreSelected and onStoreSavedStateChanged
 * callbacks, and agents get an info dialog with a clickable website link.
 */
package se.zenleren.feature.stores

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.airbnb.lottie.LottieDrawable

import se.zenleren.common.analytics.ExternalLink
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.extension.addClickableSpan
import se.zenleren.common.extension.bindLottieAnimation
import se.zenleren.common.extension.openLink
import se.zenleren.common.util.formatDistance
import se.zenleren.feature.stores.databinding.DialogAgentInfoBinding
import se.zenleren.feature.stores.databinding.LayoutSiteHeaderBinding

class SiteHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views directly to this view.
     */
    private val binding = LayoutSiteHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Callers replace these no-op defaults. The Boolean passed on save is the requested new state,
     * the inverse of the current one.
     */
    var onStoreSelected: (siteDetails: SiteDetails.StoreDetails) -> Unit = {}
    var onStoreSavedStateChanged: (siteDetails: SiteDetails.StoreDetails, isSaved: Boolean) -> Unit = { _, _ -> }

    private var agentInfoDialog: AlertDialog? = null

    private var analytics = ZenlerenAnalytics.instance

    /**
     * The star animation's progress shows saved state: 0 for unsaved, 1 for saved.
     */
    private var animationDrawable: LottieDrawable = binding.save.bindLottieAnimation(R.raw.star_32)

    /**
     * Last details rendered, or null before the first update; setSiteHeader compares against it to
     * skip redundant work.
     */
    private var currentSiteDetails: SiteDetails? = null

    fun updateState(detailsState: SitesMapViewModel.DetailsState.Data) {
        setSiteHeader(detailsState.siteDetails)
    }

    private fun setSiteHeader(siteDetails: SiteDetails) {
        // The header and the buttons use separate comparisons, so either can refresh without the
        // other.
        if (!siteDetails.isSameHeaderData(currentSiteDetails)) {
            updateHeader(siteDetails)
        }

        if (!siteDetails.isSameData(currentSiteDetails)) {
            updateButtons(siteDetails)
        }

        // Stored only after both checks, so each one compares against the previously rendered
        // details.
        currentSiteDetails = siteDetails
    }

    private fun updateHeader(siteDetails: SiteDetails) {
        binding.name.text = siteDetails.name
        binding.address.text = siteDetails.address

        binding.openInfo.setText(
            when (siteDetails.isOpenToday) {
                true -> R.string.general_storeOpenToday_label
                false -> R.string.general_storeClosedToday_label
            }
        )

        binding.openInfo.setTextColor(
            binding.openInfo.context.getColor(
                when {
                    !siteDetails.isOpenToday -> R.color.secondaryRose500
                    siteDetails is SiteDetails.AgentDetails -> R.color.information2
                    else -> R.color.primaryInteraction1
                }
            )
        )

        // The let sets the text and yields true, and a null distance falls through the elvis to
        // false, which hides the view.
        binding.distance.isVisible = siteDetails.distance?.toFloat()?.let {
            binding.distance.text = it.formatDistance()
            true
        } ?: false

        binding.agentInfo.isVisible = siteDetails is SiteDetails.AgentDetails

        binding.agentInfo.setOnClickListener { showAgentDialog() }
        binding.agentTag.isGone = siteDetails !is SiteDetails.AgentDetails

    }

    private fun updateButtons(siteDetails: SiteDetails) {

        when (siteDetails) {

            is SiteDetails.StoreDetails -> {

                // The divider shows only when the store has neither a select button nor product
                // details.
                binding.divider.isVisible = !siteDetails.showSelect && siteDetails.productDetails == null
                binding.select.isVisible = siteDetails.showSelect

                binding.select.setOnClickListener {
                    onStoreSelected(siteDetails)
                }

                binding.save.isVisible = true
                binding.save.isSelected = siteDetails.isSaved
                // An unsaved store resets the star to empty. A saved store jumps it to full unless
                // the tap animation is still running, so that animation is not cut short.
                if (!(siteDetails.isSaved)) animationDrawable.progress = 0.0f
                else {
                    if (!animationDrawable.isAnimating) animationDrawable.progress = 1.0f
                }

                // The lambda captures this siteDetails, so a tap toggles against the state from
                // the last button refresh. The star animates immediately, while the callback
                // reports the new state.
                binding.save.setOnClickListener {
                    if (!(siteDetails.isSaved)) animationDrawable.playAnimation()
                    else {
                        animationDrawable.cancelAnimation()
                        animationDrawable.progress = 0.0f
                    }
                    onStoreSavedStateChanged(siteDetails, !(siteDetails.isSaved))
                }
            }

            is SiteDetails.AgentDetails -> {
                binding.divider.isVisible = true
                binding.select.isVisible = false
                binding.save.isVisible = false
            }

        }

    }

    /**
     * Builds a new dialog on each call and keeps it in agentInfoDialog so the close button can
     * dismiss it.
     */
    private fun showAgentDialog() {
        val dialogBuilder = AlertDialog.Builder(context)
        val bindingDialog = DialogAgentInfoBinding.inflate(LayoutInflater.from(context))

        val clickableText = (resources.getString(R.string.stores_dialogAgentInfo_text))
        bindingDialog.text.text = clickableText.addClickableSpan("storechain.example", context.getColor(R.color.primaryInteraction1)) {
            // The link event is logged before opening. If no app handles the link, it is copied to
            // the clipboard instead.
            try {
                analytics.logExternalLinks(ExternalLink.Zenleren)
                context.openLink(Uri.parse("https://www.storechain.example/"))
            } catch (e: ActivityNotFoundException) {
                // No app can open the link, so copy it to the clipboard instead
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newRawUri("website url", Uri.parse("https://www.storechain.example/"))
                clipboard.setPrimaryClip(clipData)
                Toast.makeText(context, se.zenleren.common.R.string._stores_urlCopied_label, Toast.LENGTH_SHORT).show()
            }
        }
        // Without LinkMovementMethod, clickable spans in the TextView would not receive taps.
        bindingDialog.text.movementMethod = LinkMovementMethod.getInstance()

        bindingDialog.close.setOnClickListener {
            agentInfoDialog?.dismiss()
            agentInfoDialog = null
        }

        dialogBuilder.setView(bindingDialog.root)
        agentInfoDialog = dialogBuilder.create()
        agentInfoDialog?.show()
    }

}
