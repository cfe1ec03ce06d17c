/*
 * Builds a vertical section with an inflated header row that holds a title and a dropdown toggle
 * with a chevron. The title comes from the textHeader XML attribute or from later assignments to
 * header. Clicking the toggle flips the visibility of the third child, which must be a
 * CollapsibleSectionContentLayout, and rotates the chevron to match.
 */
package se.zenleren.feature.details.informational.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.melsanor.apputils.common.ui.ViewGroups
import se.zenleren.feature.details.R
import se.zenleren.feature.details.databinding.ViewCollapsibleSectionLayoutBinding

class CollapsibleSectionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var binding: ViewCollapsibleSectionLayoutBinding =
        ViewCollapsibleSectionLayoutBinding.inflate(LayoutInflater.from(context), this)

    var header: String? = null
        set(value) {
            field = value
            binding.sectionTitleText.text = field
        }

    init {
        orientation = VERTICAL

        applyStyle(attrs)
        binding.sectionTitleDropdownToggle.setOnClickListener { toggle() }
    }

    fun toggle() {
        // Indices 0 and 1 are taken to be the inflated header, so without a content child the
        // toggle does nothing, and a third child of any other type makes the cast throw.
        if (childCount > 2) {
            val expandCollapsibleLayout = ViewGroups.getChildren(this)[2] as CollapsibleSectionContentLayout
            toggleExpandCollapseState(expandCollapsibleLayout, binding.sectionTitleChevron)
        }
    }

    private fun applyStyle(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleSectionLayout, 0, 0).apply {
            header = getString(R.styleable.CollapsibleSectionLayout_textHeader)
        }
        array.recycle()
    }

    private fun toggleExpandCollapseState(collapsibleContainerView: LinearLayout, chevron: ImageView) {
        // Visible content becomes GONE and the chevron turns back to 0 degrees; hidden content
        // becomes VISIBLE and the chevron turns to 180.
        val willCollapse = collapsibleContainerView.visibility == VISIBLE
        collapsibleContainerView.visibility = if (willCollapse) GONE else VISIBLE

        chevron.animate()
            .rotation(if (willCollapse) 0f else 180f)
            .start()
    }
}
