/*
 * Shows a cancelable dialog with an optional success text and an animation, and dismisses itself
 * once the animation completes. Callers build it with newInstance, which stores the text in the
 * arguments bundle, and then call show. onViewCreated reads that text back and starts the
 * animation.
 */
package se.zenleren.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.transition.TransitionManager
import se.zenleren.common.databinding.DialogFragmentSuccessBinding
import se.zenleren.common.extension.onAnimationComplete
import se.zenleren.common.extension.setOrHideText
import se.zenleren.common.extension.showAndPlay

class SuccessDialogFragment : ZenlerenDialogFragment() {

    /**
     * Set in onCreateView, so any member that reads it, such as setTextAlignment, must run after
     * the view exists or the lateinit access throws.
     */
    private lateinit var binding: DialogFragmentSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        // Receives null when the fragment was created without newInstance.
        binding.text.setOrHideText(arguments?.getString(SUCCESS_TEXT))
        // The dialog closes itself once the success animation has played
        binding.animation.onAnimationComplete {
            dismiss()
        }
        binding.animation.showAndPlay()
        TransitionManager.beginDelayedTransition(binding.root)
    }

    override fun setTextAlignment(direction: Int) {
        binding.text.gravity = direction
    }

    /**
     * showNow commits the transaction immediately, so the dialog's view exists once this returns.
     */
    fun show(manager: FragmentManager) {
        showNow(manager, TAG)
    }

    companion object {

        const val TAG = "SuccessDialogFragment"

        private const val SUCCESS_TEXT = "SUCCESS_TEXT"

        fun newInstance(
            text: String,
        ): SuccessDialogFragment {
            return SuccessDialogFragment().apply {
                arguments = bundleOf(
                    SUCCESS_TEXT to text,
                )
            }
        }
    }
}
