/*
 * A TextInputEditText that reports AUTOFILL_TYPE_NONE, so the Android autofill framework treats it
 * as having no autofillable value.
 */
package se.zenleren.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText

class TextInputEditTextNoAutofill : TextInputEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Autofill is disabled for this input.
    override fun getAutofillType() = View.AUTOFILL_TYPE_NONE
}
