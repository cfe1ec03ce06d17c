/*
 * A compound form field pairs a title label with a Material text input that can show a suffix, and
 * its string properties read and write those child views directly. The constructor inflates the
 * layout and looks up the three children by ID, throwing NullPointerException if any is absent. It
 * then applies the title, suffix and input type from XML attributes. Setting error refreshes the
 * drawable state so that the error state is added, and only whether error is null affects drawing.
 * Focus listeners and clearFocus are passed through to the inner input.
 */
package se.zenleren.feature.filters.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import common.R as CommonR
import databinding.RangeInputBinding
import filters.R
import se.zenleren.common.ui.TextInputEditTextNoAutofill

class RangeInputView : ConstraintLayout {

    private val binding: RangeInputBinding

    /**
     * Holds the single extra state that onCreateDrawableState merges in while error is non-null.
     */
    private val errorDrawableStates: IntArray = intArrayOf(CommonR.attr.state_error)

    var title: String?
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    var suffixText: String?
        get() = binding.inputLayout.suffixText?.toString()
        set(value) {
            binding.inputLayout.suffixText = value
        }

    /**
     * Only whether this is null matters, because onCreateDrawableState reads it to decide on the
     * error state.
     */
    var error: String? = null
        set(value) {
            field = value
            // Without this refresh, onCreateDrawableState would not run again and the background
            // would not change until some other state changed.
            refreshDrawableState()
        }

    var inputType: Int
        get() = binding.input.inputType
        set(value) {
            binding.input.inputType = value
        }

    var text: String?
        get() = "${binding.input.text}"
        set(value) {
            binding.input.setText(value)
        }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, 0
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_range_input, this)

        // Every child view of the inflated layout is required
        val input = ViewBindings.findChildViewById<TextInputEditTextNoAutofill>(this, R.id.input)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.input))
        val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.input_layout)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.input_layout))
        val titleView = ViewBindings.findChildViewById<TextView>(this, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.title))
        // The binding is built by hand from this root and the three children found above, so every
        // property accessor can rely on them being non-null.
        binding = RangeInputBinding(this, input, inputLayout, titleView)

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.RangeInputView, 0, 0
        )
        title = typedArray.getString(R.styleable.RangeInputView_title)
        suffixText = typedArray.getString(R.styleable.RangeInputView_suffixText)
        // Falls back to the input's current type, so leaving out the attribute keeps the type set
        // by the inflated layout.
        inputType = typedArray.getInt(R.styleable.RangeInputView_android_inputType, inputType)
        // All attribute reads must come before recycle, because the TypedArray cannot be used
        // after it is returned.
        typedArray.recycle()
    }

    fun setOnEditorActionListener(l: TextView.OnEditorActionListener) {
        binding.input.setOnEditorActionListener(l)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot for the error state
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (error != null) {
            View.mergeDrawableStates(drawableState, errorDrawableStates)
        }
        return drawableState
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        // Forwarded to the inner input, so focus events report the text field and not this layout.
        binding.input.onFocusChangeListener = listener
    }

    override fun clearFocus() {
        binding.input.clearFocus()
    }
}
