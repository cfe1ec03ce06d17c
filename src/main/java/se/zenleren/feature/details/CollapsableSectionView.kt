/*
 * A vertical section with a clickable header that shows or hides a child view with ID content and
 * turns a chevron to match. The title comes from the textHeader XML attribute or the header
 * property. Clicks on the header toggle the section and report the new state through
 * onSectionExpanded, and toggleExpanded lets callers set the state directly.
 */
package se.zenleren.feature.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import detailsbinding.ViewCollapsableSectionBinding

import logging.Logger

import views.ViewFinder

class CollapsableSectionView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding: ViewCollapsableSectionBinding

    /**
     * The header listener reads this at click time, so a value assigned after construction takes
     * effect.
     */
    var onSectionExpanded: (Boolean) -> Unit = {}

    var header: String = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_collapsable_section, this)

        // Every view of the layout must be present, otherwise the binding can't be built
        fun requireView(id: Int): View = ViewFinder.findChildViewById(this, id) as View?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val chevron = requireView(R.id.chevron) as ImageView
        requireView(R.id.divider)
        val headerLayout = requireView(R.id.header) as ConstraintLayout
        val title = requireView(R.id.title) as TextView

        // The binding has to exist before the header setter below runs, because the setter writes
        // to binding.title.
        binding = ViewCollapsableSectionBinding(this, chevron, headerLayout, title)

        orientation = VERTICAL

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CollapsableSectionView,
            0,
            0
        )

        attributes.getString(R.styleable.CollapsableSectionView_textHeader)?.let { header = it }

        attributes.recycle()

        headerLayout.setOnClickListener { toggleExpanded(expanded = null, onSectionExpanded) }
    }

    fun toggleExpanded(expanded: Boolean?, onExpandedChanged: (Boolean) -> Unit) {
        val content = findViewById<View>(R.id.content)
        content?.let { layout ->
            val nowExpanded = expanded ?: !(layout.visibility == View.VISIBLE)
            onExpandedChanged(nowExpanded)
            layout.visibility = if (nowExpanded) View.VISIBLE else View.GONE
            binding.chevron.animate().rotation(if (nowExpanded) 180f else 0f).start()
        } ?: Logger.log("No content layout found for CollapsableSectionView")
    }
}
