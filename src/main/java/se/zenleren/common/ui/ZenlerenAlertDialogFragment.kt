/*
 * Shows a modal alert with an optional title, an optional message and one button, configured
 * through an arguments bundle built by newInstance. onViewCreated reads the title, message and
 * alignment back from the arguments and wires the button. The button dismisses the dialog and then
 * runs the onDismiss callback.
 */
package se.zenleren.common.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import se.zenleren.common.databinding.DialogAlertModalBinding
import se.zenleren.common.extension.setOrHideText

class ZenlerenAlertDialogFragment : ZenlerenDialogFragment() {

    private lateinit var binding: DialogAlertModalBinding
    /**
     * Set only by newInstance. It is not part of the arguments bundle, so it falls back to a
     * no-op when the fragment is recreated.
     */
    private var onDismiss: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAlertModalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.modalHeaderText.setOrHideText(arguments?.getString(TITLE))
        binding.modalMessageText.setOrHideText(arguments?.getString(MESSAGE))

        // getInt returns 0 if the key is missing; newInstance always stores a value, defaulting to
        // Gravity.CENTER.
        arguments?.let { args ->
            setTextAlignment(args.getInt(TEXT_ALIGNMENT))
        }

        binding.modalButton.setOnClickListener {
            // dismissAllowingStateLoss lets a click after the host has saved its state close the
            // dialog instead of throwing; the callback runs after the dismiss is requested.
            this.dismissAllowingStateLoss()
            onDismiss()
        }
    }

    /**
     * Applies the same gravity value to both the header and the message text views.
     */
    override fun setTextAlignment(direction: Int) {
        binding.modalHeaderText.gravity = direction
        binding.modalMessageText.gravity = direction
    }

    fun show(fragmentManager: FragmentManager) {
        // showNow commits the transaction immediately, so the dialog has been added under TAG when
        // this returns.
        showNow(fragmentManager, TAG)
    }

    companion object {

        const val TAG = "SBAlertDialog"
        private const val TITLE = "SBAlertTitle"
        private const val MESSAGE = "SBAlertMessage"
        private const val TEXT_ALIGNMENT = "SBAlertTextAlignment"

        fun newInstance(
            title: String?,
            message: String?,
            textAlignment: Int = Gravity.CENTER,
            onDismiss: () -> Unit = {}
        ): ZenlerenAlertDialogFragment {
            return ZenlerenAlertDialogFragment().apply {
                this.onDismiss = onDismiss
                arguments = bundleOf(
                    TITLE to title,
                    MESSAGE to message,
                    TEXT_ALIGNMENT to textAlignment
                )
            }
        }
    }
}
