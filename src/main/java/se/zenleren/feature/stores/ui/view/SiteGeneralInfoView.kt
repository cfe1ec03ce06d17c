/*
 * Inflates the general site info layout and collects its children into a SiteGeneralInfoBinding,
 * failing on the first missing id as the other site views do. bind then fills those children from
 * a StoreInfo: the address, today's open or closed label and its color, the optional distance, and
 * the agent-only info button and tag. Calling bind again for another store resets the texts,
 * visibility and click listener. The one exception is that a null distance leaves the previous
 * distance text in place behind a hidden view.
 */
package se.zenleren.feature.stores.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings

import commonresources.ColorRes
import commonresources.StringRes

import databinding.SiteGeneralInfoBinding

import formatting.DistanceFormatter

import storemodel.StoreInfo

import storeresources.LayoutIdRes
import storeresources.ViewIdRes

class SiteGeneralInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context,
    attrs, 0) {

    val binding: SiteGeneralInfoBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIdRes.view_site_general_info, this)

        // Every required child must exist; the first missing one is reported by its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val address = ViewBindings.findChildViewById<TextView>(this, ViewIdRes.address)
            ?: missingView(ViewIdRes.address)
        val agentInfo = ViewBindings.findChildViewById<ImageButton>(this, ViewIdRes.agent_info)
            ?: missingView(ViewIdRes.agent_info)
        val agentTag = ViewBindings.findChildViewById<TextView>(this, ViewIdRes.agent_tag)
            ?: missingView(ViewIdRes.agent_tag)
        val distance = ViewBindings.findChildViewById<TextView>(this, ViewIdRes.distance)
            ?: missingView(ViewIdRes.distance)
        ViewBindings.findChildViewById<ConstraintLayout>(this, ViewIdRes.distance_and_open_container)
            ?: missingView(ViewIdRes.distance_and_open_container)
        ViewBindings.findChildViewById<Flow>(this, ViewIdRes.flow_info)
            ?: missingView(ViewIdRes.flow_info)
        val openInfo = ViewBindings.findChildViewById<TextView>(this, ViewIdRes.open_info)
            ?: missingView(ViewIdRes.open_info)
        ViewBindings.findChildViewById<ConstraintLayout>(this, ViewIdRes.tag_and_info_container)
            ?: missingView(ViewIdRes.tag_and_info_container)

        binding = SiteGeneralInfoBinding(this, address, agentInfo, agentTag, distance, openInfo)
    }

    /**
     * onInfo is called with this view's context when the agent info button is tapped. The listener
     * is set on every bind, even for non-agent stores, where the button is hidden.
     */
    fun bind(onInfo: (Context) -> Unit, store: StoreInfo) {

        binding.address.text = store.address()

        val isOpen = store.isOpenToday()

        binding.openInfo.setText(if (isOpen) StringRes.general_storeOpenToday_label else StringRes.general_storeClosedToday_label)
        // The color is chosen in order. A store closed today gets secondaryRose500 whatever its
        // type, an open AgentStore gets information2, and any other open store gets
        // primaryInteraction1. For example, an open AgentStore shows the open label in
        // information2.
        binding.openInfo.setTextColor(binding.openInfo.context.getColor(
            when {
                !store.isOpenToday() -> ColorRes.secondaryRose500
                store is StoreInfo.AgentStore -> ColorRes.information2
                else -> ColorRes.primaryInteraction1
            }
        ))

        // The text is only updated when a distance exists. A store without one keeps the earlier
        // text, which the visibility line below then hides.
        store.distance()?.let { distance ->
            binding.distance.text = DistanceFormatter.format(distance.toFloat())
        }

        binding.distance.isVisible = store.distance() != null

        val isAgent = store is StoreInfo.AgentStore
        binding.agentInfo.isVisible = isAgent
        binding.agentInfo.setOnClickListener { onInfo(context) }

        binding.agentTag.isVisible = isAgent
    }
}
