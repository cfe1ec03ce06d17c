/*
 * Shows a vertically centred label and text for the selected error kind and forwards retry clicks
 * to a callback. The view binding is inflated into this layout as the properties initialise,
 * before the init blocks run in declaration order. The last init assigns error so that its setter
 * fills in the texts, which the field's default value alone would not do.
 */
package se.zenleren.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import se.zenleren.common.R
import se.zenleren.common.databinding.ViewErrorBinding

class ErrorView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    private val binding: ViewErrorBinding =
        ViewErrorBinding.inflate(LayoutInflater.from(context), this)

    var onRetryClicked: (() -> Unit)? = null
        set(value) {
            field = value
            // The listener reads the property at click time, so setting it to null later leaves a
            // listener that does nothing.
            binding.retry.setOnClickListener { onRetryClicked?.invoke() }
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    var error: Error = Error.API_ERROR
        set(value) {
            when (value) {
                Error.API_ERROR -> {
                    binding.errorLabel.text = resources.getString(R.string.general_apiError_label)
                    binding.errorText.text = resources.getString(R.string.general_apiError_text)
                }
                Error.NETWORK_ERROR -> {
                    binding.errorLabel.text = resources.getString(R.string.general_offline_label)
                    binding.errorText.text = resources.getString(R.string.general_offline_text)
                }
            }

            // Each enum value maps to its own pair of label and text strings.
            field = value
        }

    init {
        // Show the texts of the initial error
        error = Error.API_ERROR
    }

    enum class Error {
        API_ERROR,
        NETWORK_ERROR,
    }
}
