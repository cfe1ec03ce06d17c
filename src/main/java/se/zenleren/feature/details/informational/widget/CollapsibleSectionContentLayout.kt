/*
 * Vertical container inflated from its own binding; CollapsibleSectionLayout casts its third child
 * to this type and shows or hides it on toggle.
 */
package se.zenleren.feature.details.informational.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import se.zenleren.feature.details.databinding.ViewCollapsibleSectionContentBinding

class CollapsibleSectionContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    var binding = ViewCollapsibleSectionContentBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }
}
