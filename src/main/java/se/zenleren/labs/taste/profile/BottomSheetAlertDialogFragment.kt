/*
 * Implements a reusable bottom sheet alert whose title and message travel in the fragment
 * arguments, while the visibility of the cross and close buttons sits in plain properties. Those
 * properties may be set before or after the view exists: the setters touch views only once the
 * binding is initialized, and onViewCreated copies the current values onto the views.
 */
package se.zenleren.labs.taste.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import se.zenleren.labs.taste.profile.databinding.DialogAlertBottomSheetBinding

/**
 * A bottom sheet alert dialog showing a title and a message, with an optional cross button
 * and an optional close button that both dismiss it.
 *
 * To create a new dialog, use [newInstance]. To show the dialog instance, use [show].
 */
open class BottomSheetAlertDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogAlertBottomSheetBinding

    var showCrossButton: Boolean = true
        set(value) {
            field = value
            // Before onCreateView the binding is unset, so the value is only stored here and
            // applied later in onViewCreated.
            if (::binding.isInitialized) {
                binding.cross.isVisible = value
            }
        }

    var showCloseButton: Boolean = false
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.close.isVisible = value
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates from the fragment's own layoutInflater rather than the passed one, and does not
        // attach to the container.
        DialogAlertBottomSheetBinding.inflate(layoutInflater).run {
            binding = this
            return root
        }
    }

    /**
     * Supplies the style used for this dialog's theme.
     */
    override fun getTheme(): Int = R.style.Theme_Zenleren_BottomSheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, as when the fragment is built without newInstance, the title and text
        // are left empty.
        binding.title.text = arguments?.getString(TITLE) ?: ""
        binding.text.text = arguments?.getString(MESSAGE) ?: ""

        binding.cross.isVisible = showCrossButton
        binding.cross.setOnClickListener { dismiss() }

        binding.close.isVisible = showCloseButton
        binding.close.setOnClickListener { dismiss() }
    }

    fun show(fragmentManager: FragmentManager) {
        // showNow commits synchronously, so the dialog is added under TAG by the time this
        // returns.
        showNow(fragmentManager, TAG)
    }

    companion object {

        const val TAG = "ZenlerenBottomSheetAlertDialogFragment"

        private const val TITLE = "ZenlerenBottomSheetTitle"
        private const val MESSAGE = "ZenlerenBottomSheetMessage"

        /**
         * Instantiate a new [BottomSheetAlertDialogFragment] showing the given title and message.
         */
        fun newInstance(
            title: String,
            message: String,
        ): BottomSheetAlertDialogFragment {
            return BottomSheetAlertDialogFragment().apply {
                arguments = bundleOf(
                    TITLE to title,
                    MESSAGE to message,
                )
            }
        }
    }
}
