/*
 * Shows an icon, a header and a description, each backed by a property whose setter writes
 * straight into the bound view. At construction the XML attributes image, textHeader and
 * textDescription are read into those properties, so values from the layout and later assignments
 * in code go through the same setters.
 */
package se.zenleren.feature.details.informational.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import se.zenleren.feature.details.R
import se.zenleren.feature.details.databinding.ViewTasteSymbolDescriptionBinding

class TasteSymbolDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var binding = ViewTasteSymbolDescriptionBinding.inflate(LayoutInflater.from(context), this)

    var imageRes = 0
        set(value) {
            field = value
            binding.tasteSymbolIcon.setImageResource(value)
        }

    var title: String? = null
        set(value) {
            field = value
            binding.tasteSymbolHeader.text = value
        }

    var description: String? = null
        set(value) {
            field = value
            binding.tasteSymbolDescription.text = value
        }

    init {
        applyStyle(attrs)
    }

    private fun applyStyle(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TasteSymbolDescriptionView, 0, 0).apply {
            // The current imageRes is passed as the default, so a missing image attribute keeps 0
            // but still runs the setter.
            imageRes = getResourceId(R.styleable.TasteSymbolDescriptionView_image, imageRes)
            // getString returns null for an absent attribute, which leaves the text view empty.
            title = getString(R.styleable.TasteSymbolDescriptionView_textHeader)
            description = getString(R.styleable.TasteSymbolDescriptionView_textDescription)
        }
        array.recycle()
    }
}
