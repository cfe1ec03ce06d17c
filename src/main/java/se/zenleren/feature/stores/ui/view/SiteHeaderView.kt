/*
 * Inflates the site header layout, collects its children into a SiteHeaderBinding, and prepares a
 * Lottie star drawable for the save button. Child lookup fails on the first missing id with a
 * NullPointerException naming it, as in the other site views. The store and the two callbacks are
 * plain mutable properties that start empty or as no-ops, so nothing fires until a caller assigns
 * them.
 */
package se.zenleren.feature.stores.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import animation.LottieAnimationListener

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

import commonresources.DrawableRes

import databinding.SiteHeaderBinding

import se.zenleren.common.ui.AutoSizeTextViewCompat

import storemodel.StoreInfo

import storeresources.LayoutIdRes
import storeresources.ViewIdRes

class SiteHeaderView : ConstraintLayout {

    val binding: SiteHeaderBinding

    /**
     * Shared with the LottieAnimationListener created in the constructor, so both refer to one
     * drawable instance.
     */
    val starAnimation: LottieDrawable

    var store: StoreInfo? = null

    /**
     * Defaults to a no-op, so it can be invoked before any caller assigns it.
     */
    var onStoreSelected: (StoreInfo.StoreId) -> Unit = {}

    var onStoreSavedStateChanged: (StoreInfo.StoreId, Boolean) -> Unit = { _, _ -> }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(LayoutIdRes.layout_site_header, this)

        // Every required child must exist; the first missing one is reported by its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val divider = ViewBindings.findChildViewById<View>(this, ViewIdRes.divider)
            ?: missingView(ViewIdRes.divider)
        // Only checked for presence: the end guideline is not kept in the binding.
        ViewBindings.findChildViewById<Guideline>(this, ViewIdRes.guideline_24_end)
            ?: missingView(ViewIdRes.guideline_24_end)
        val guideline24Start = ViewBindings.findChildViewById<Guideline>(this, ViewIdRes.guideline_24_start)
            ?: missingView(ViewIdRes.guideline_24_start)
        val headerSiteOpenInfo = ViewBindings.findChildViewById<SiteGeneralInfoView>(this, ViewIdRes.header_site_open_info)
            ?: missingView(ViewIdRes.header_site_open_info)
        val name = ViewBindings.findChildViewById<AutoSizeTextViewCompat>(this, ViewIdRes.name)
            ?: missingView(ViewIdRes.name)
        val save = ViewBindings.findChildViewById<ImageButton>(this, ViewIdRes.save)
            ?: missingView(ViewIdRes.save)
        val select = ViewBindings.findChildViewById<Button>(this, ViewIdRes.select)
            ?: missingView(ViewIdRes.select)

        binding = SiteHeaderBinding(this, divider, guideline24Start, headerSiteOpenInfo, name, save, select)

        val drawable = LottieDrawable()
        // fromRawRes loads the composition asynchronously and notifies the listener only once the
        // composition is ready. As a result, starAnimation is assigned before any composition
        // exists.
        LottieCompositionFactory.fromRawRes(save.context, DrawableRes.star_32)
                .addListener(LottieAnimationListener(drawable, save))
        starAnimation = drawable
    }

}
