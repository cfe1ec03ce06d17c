/*
 * A phone number field whose formatting, hint, flag and length limit follow the current Country.
 * The constructor inflates the layout, collects the child views into a binding and attaches a text
 * watcher. setCountryCode stores the country, updates the country button and hint, and reformats
 * the current text through applyFormatting. applyFormatting picks a pattern, replaces the input's
 * length filter, rewrites the text, moves the cursor and, for Country.OTHER only, sets or clears
 * the error. The error property updates the error text view and adds state_error to this view's
 * drawable state. normalizePhoneNumber turns the entered text into an international form for the
 * current country.
 */
package se.zenleren.common.ui

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.b0_2
import androidx.appcompat.widget.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import databinding.PhoneNumberInputBinding
import extensions.setStartDrawable
import helpers.ErrorTextHelper
import model.Country
import phone.PhoneNumberPattern
import res.R
import views.ViewLookup
import watchers.PhoneNumberTextWatcher

class PhoneNumberInputView : ConstraintLayout {
    /**
     * Assigned SWEDEN in the constructor before anything reads it. It then decides the pattern,
     * the hint and the normalization prefix.
     */
    private var country: Country

    private val binding: PhoneNumberInputBinding

    val changeCountryButton: LinearLayout

    /**
     * A non-null value adds state_error in onCreateDrawableState.
     */
    private var _error: String? = null

    private val errorStateSet = intArrayOf(R.attr.state_error)

    /**
     * Any visibility other than VISIBLE reads as false. Setting false uses GONE, so the button
     * takes no layout space.
     */
    private var countryButtonVisible: Boolean
        get() = changeCountryButton.visibility == View.VISIBLE
        set(value) {
            changeCountryButton.visibility = when (value) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

    /**
     * For OTHER, the flag and country text are left as they were and only the button is hidden.
     * The final applyFormatting call reformats the existing input under the new country's pattern.
     */
    private fun setPhoneNumberFormattingCountry(country: Country) {
        this.country = country
        when (country) {
            Country.SWEDEN -> {
                binding.selectedCountry.setStartDrawable(ContextCompat.getDrawable(context, R.drawable.ic_flag_sverige))
                binding.selectedCountry.text = resources.getString(R.string.country_code_selected_sweden)
                countryButtonVisible = true
                binding.input.hint = resources.getString(R.string.phone_number_input_hint_sweden)
            }
            Country.NORWAY -> {
                binding.selectedCountry.setStartDrawable(ContextCompat.getDrawable(context, R.drawable.ic_flag_norge))
                binding.selectedCountry.text = resources.getString(R.string.country_code_selected_norway)
                countryButtonVisible = true
                binding.input.hint = resources.getString(R.string.phone_number_input_hint_norway)
            }
            Country.OTHER -> {
                countryButtonVisible = false
                binding.input.hint = resources.getString(R.string.account_createAccountPhoneNumberFormatHintOther_label)
            }
        }
        applyFormatting(text)
    }

    override fun clearFocus() {
        binding.input.clearFocus()
    }

    val countryCode: String
        get() = country.countryCode

    val text: String
        get() = binding.input.text.toString()

    /**
     * Blank input returns an empty string before filtering. For SWEDEN, if the kept characters are
     * "0701234567" the result is "+46701234567", and "701234567" gives the same. NORWAY prefixes
     * +47 to any non-blank result. For OTHER, "0046701234567" becomes "+46701234567", because
     * takeLast(length - 2) drops the leading "00".
     */
    fun normalizePhoneNumber(): String {
        val originalPhoneNumberInput = binding.input.text
        if (originalPhoneNumberInput.isNullOrBlank()) return ""

        val input = originalPhoneNumberInput.toString().filter { o_2.k(it) }
        return when (country) {
            Country.SWEDEN -> when {
                input.isBlank() -> input
                input.startsWith("7") -> "+46$input"
                else -> "+46${input.removePrefix("0")}" // remove leading zero
            }
            Country.NORWAY -> when {
                input.isBlank() -> input
                else -> "+47$input"
            }
            Country.OTHER -> when {
                input.startsWith("00") -> "+${input.takeLast(input.length - 2)}"
                else -> input
            }
        }
    }

    /**
     * The order matters. The layout must be inflated into this view before the lookups, and
     * binding must exist before changeCountryButton, the watcher and the background use it. A
     * missing child view throws a NullPointerException naming its resource.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        country = Country.SWEDEN
        LayoutInflater.from(context).inflate(R.layout.view_phone_number_input, this)

        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val changeCountryLayout = ViewLookup.findChildViewById<LinearLayout>(this, R.id.change_country_layout)
            ?: throw missingView(R.id.change_country_layout)
        val errorView = ViewLookup.findChildViewById<TextView>(this, R.id.error)
            ?: throw missingView(R.id.error)
        val input = ViewLookup.findChildViewById<TextInputEditTextNoAutofill>(this, R.id.input)
            ?: throw missingView(R.id.input)
        val inputContainer = ViewLookup.findChildViewById<LinearLayout>(this, R.id.input_container)
            ?: throw missingView(R.id.input_container)
        // The result is discarded. The lookup only requires that input_layout exists.
        ViewLookup.findChildViewById<TextInputLayout>(this, R.id.input_layout)
            ?: throw missingView(R.id.input_layout)
        val label = ViewLookup.findChildViewById<TextView>(this, R.id.label)
            ?: throw missingView(R.id.label)
        val selectedCountry = ViewLookup.findChildViewById<TextView>(this, R.id.selected_country)
            ?: throw missingView(R.id.selected_country)

        binding = PhoneNumberInputBinding(
            root = this,
            changeCountryButton = changeCountryLayout,
            error = errorView,
            input = input,
            inputContainer = inputContainer,
            label = label,
            selectedCountry = selectedCountry
        )

        changeCountryButton = binding.changeCountryButton

        binding.input.addTextChangedListener(PhoneNumberTextWatcher(this@PhoneNumberInputView))
        // The view's own background is a state list, so the error state merged in
        // onCreateDrawableState can affect how it is drawn.
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_text_input_view_state_list)
    }

    /**
     * One extra slot is requested so that mergeDrawableStates has room to add state_error.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace + 1)
        if (_error != null) {
            mergeDrawableStates(drawableState, errorStateSet)
        }
        return drawableState
    }

    /**
     * For SWEDEN, a number whose digits start with "07" uses SWEDISH_MOBILE_STARTS_WITH_ZERO, one
     * starting with "7" uses SWEDISH_MOBILE, and anything else uses NONE. NORWAY and OTHER each
     * have a fixed pattern.
     */
    fun applyFormatting(phoneNumber: String) {
        val phoneNumberPattern = when (country) {
            Country.SWEDEN -> when (phoneNumber.filter { it.isDigit() }.startsWith("07")) {
                // Leading 0 for mobile phone numbers
                true -> PhoneNumberPattern.SWEDISH_MOBILE_STARTS_WITH_ZERO
                false -> when (phoneNumber.filter { it.isDigit() }.startsWith("7")) {
                    // No leading 0 for mobile phone numbers
                    true -> PhoneNumberPattern.SWEDISH_MOBILE
                    false -> PhoneNumberPattern.NONE
                }
            }
            Country.NORWAY -> PhoneNumberPattern.NORWEGIAN
            Country.OTHER -> PhoneNumberPattern.OTHER
        }
        val formatTemplate = phoneNumberPattern.spacing
        val maxLength = phoneNumberPattern.maxLength
        val formattedPhoneNumber = o_2.b(phoneNumber, formatTemplate)

        binding.input.apply {
            // Any existing LengthFilter is removed and the other filters are kept. A new one is
            // added only when maxLength is positive, so a maxLength of 0 leaves the length
            // unlimited.
            filters = (filters.filterNot { it is InputFilter.LengthFilter } + listOfNotNull(when (maxLength > 0) {
                true -> InputFilter.LengthFilter(maxLength)
                false -> null
            })).toTypedArray()
        }

        // setText notifies text watchers, including the one added in the constructor. Skipping
        // identical text avoids a redundant pass.
        if (text != formattedPhoneNumber) {
            val prevSelectionPos = binding.input.selectionEnd
            setText(formattedPhoneNumber)
            val inputWithoutSeparators = phoneNumber.filter { phoneNumberChar -> o_2.k(phoneNumberChar) || b0_2.H(phoneNumberChar) }
            // The cursor moves by the number of characters formatting added. For example, a
            // 12-character formatted text from 10 kept characters with the cursor at 10 puts it at
            // 12. The result is clamped to the text bounds.
            binding.input.setSelection((formattedPhoneNumber.length - inputWithoutSeparators.length + prevSelectionPos).coerceIn(0, formattedPhoneNumber.length))
        }
        when (country) {
            // Only OTHER sets or clears the error from o_2.n. For SWEDEN and NORWAY an existing
            // error is left untouched.
            Country.OTHER -> error = when (o_2.n(phoneNumber)) {
                false -> resources.getString(R.string.account_createAccount_addPhoneNumber_error_text)
                true -> null
            }
            else -> Unit
        }
    }

    fun setCountryCode(country: Country) {
        setPhoneNumberFormattingCountry(country)
    }

    /**
     * _error is stored before refreshDrawableState, so onCreateDrawableState sees the new value.
     */
    var error: String?
        get() = _error
        set(value) {
            ErrorTextHelper.setErrorText(binding.error, value)
            _error = value
            refreshDrawableState()
        }

    /**
     * The listener goes to the inner input, so it reports the input's focus changes, not this
     * container's.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        binding.input.setOnFocusChangeListener(listener)
    }

    fun setText(text: String) {
        binding.input.setText(text)
    }
}
