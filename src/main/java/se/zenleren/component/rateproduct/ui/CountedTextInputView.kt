/*
 * Text input view that publishes its input state as a read-only StateFlow starting at Initial, and
 * attaches a CountedTextWatcher to the inner input field at construction so typed text is
 * observed.
 */
package se.zenleren.component.rateproduct.ui

import android.content.Context
import android.util.AttributeSet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import rateproductui.CountedTextWatcher

import se.zenleren.common.ui.TextInputView

import textinput.TextInput

class CountedTextInputView(context: Context, attrs: AttributeSet?) :
    TextInputView(context, attrs, 0) {

    private val inputStateSource = MutableStateFlow<TextInput.InputState>(TextInput.InputState.Initial)
    /**
     * Starts at 0 until a caller assigns it.
     */
    var maxInputLength: Int = 0

    /**
     * Read-only view of inputStateSource, so collectors can observe the state but cannot change
     * it.
     */
    val inputState: StateFlow<TextInput.InputState> = inputStateSource

    init {
        binding.input.addTextChangedListener(CountedTextWatcher(this))
    }
}
