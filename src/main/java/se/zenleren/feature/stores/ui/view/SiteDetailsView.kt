/*
 * Inflates the site details layout into this ConstraintLayout and gathers its children into a
 * SiteDetailsBinding. Construction looks up each required child by id in a fixed order, and the
 * first one not found stops it with a NullPointerException that names the resource. Some children
 * are only checked for presence and are left out of the binding. The binding is assigned once, at
 * the end of init, so it exists only when every lookup has succeeded.
 */
package se.zenleren.feature.stores.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import databinding.SiteDetailsBinding

import se.zenleren.common.ui.ProductAndStockView
import se.zenleren.common.ui.SiteAvailabilityView

import storemodel.StoreInfo

import storeresources.LayoutIdRes
import storeresources.ViewIdRes

/**
 * Inflation happens in init, so a SiteDetailsView can only be constructed where the layout
 * resource and every required child id resolve. Otherwise construction throws.
 */
class SiteDetailsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding: SiteDetailsBinding

    var store: StoreInfo? = null

    init {
        // Passing this as the root attaches the inflated children directly to this view. That is
        // what lets the lookups below search this view's own children by id.
        LayoutInflater.from(context).inflate(LayoutIdRes.layout_site_details, this)

        // Every required child must exist; the first missing one is reported by its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // The barrier is only checked for presence: its result is discarded and it is not part of
        // the binding. The same holds for the two guidelines and the order and order_website text
        // views.
        ViewBindings.findChildViewById<Barrier>(this, ViewIdRes.barrier_ring)
            ?: missingView(ViewIdRes.barrier_ring)
        val call = ViewBindings.findChildViewById<TextView>(this, ViewIdRes.call)
            ?: missingView(ViewIdRes.call)
        val callGroup = ViewBindings.findChildViewById<Group>(this, ViewIdRes.call_group)
            ?: missingView(ViewIdRes.call_group)
        val deliverySchedule = ViewBindings.findChildViewById<SiteAvailabilityView>(this, ViewIdRes.delivery_schedule)
            ?: missingView(ViewIdRes.delivery_schedule)
        val detailsSiteOpenInfo = ViewBindings.findChildViewById<SiteGeneralInfoView>(this, ViewIdRes.details_site_open_info)
            ?: missingView(ViewIdRes.details_site_open_info)
        val dividerAccessibility = ViewBindings.findChildViewById<View>(this, ViewIdRes.divider_accessibility)
            ?: missingView(ViewIdRes.divider_accessibility)
        val flowCall = ViewBindings.findChildViewById<Flow>(this, ViewIdRes.flow_call)
            ?: missingView(ViewIdRes.flow_call)
        val flowOrder = ViewBindings.findChildViewById<Flow>(this, ViewIdRes.flow_order)
            ?: missingView(ViewIdRes.flow_order)
        ViewBindings.findChildViewById<Guideline>(this, ViewIdRes.guideline_24_end)
            ?: missingView(ViewIdRes.guideline_24_end)
        ViewBindings.findChildViewById<Guideline>(this, ViewIdRes.guideline_24_start)
            ?: missingView(ViewIdRes.guideline_24_start)
        val openingHours = ViewBindings.findChildViewById<SiteAvailabilityView>(this, ViewIdRes.opening_hours)
            ?: missingView(ViewIdRes.opening_hours)
        ViewBindings.findChildViewById<TextView>(this, ViewIdRes.order)
            ?: missingView(ViewIdRes.order)
        val orderGroup = ViewBindings.findChildViewById<Group>(this, ViewIdRes.order_group)
            ?: missingView(ViewIdRes.order_group)
        ViewBindings.findChildViewById<TextView>(this, ViewIdRes.order_website)
            ?: missingView(ViewIdRes.order_website)
        val phoneNumber = ViewBindings.findChildViewById<TextView>(this, ViewIdRes.phone_number)
            ?: missingView(ViewIdRes.phone_number)
        val pickupHours = ViewBindings.findChildViewById<SiteAvailabilityView>(this, ViewIdRes.pickup_hours)
            ?: missingView(ViewIdRes.pickup_hours)
        val productAndStock = ViewBindings.findChildViewById<ProductAndStockView>(this, ViewIdRes.product_and_stock)
            ?: missingView(ViewIdRes.product_and_stock)

        // The binding takes the root plus twelve children by position. Swapping two arguments of
        // the same type, such as the three SiteAvailabilityView instances, would still compile but
        // would wire the wrong views.
        binding = SiteDetailsBinding(this, call, callGroup, deliverySchedule, detailsSiteOpenInfo,
            dividerAccessibility, flowCall, flowOrder, openingHours, orderGroup,
            phoneNumber, pickupHours, productAndStock)
    }
}
