/*
 * Shows a modal dialog that moves between loading, success, error and offline views by swapping
 * icons, message text and a close button. The current LoadingState is kept in a field so that show
 * can set a starting state before the view exists, and onViewCreated then draws that state.
 * onDismiss reads the same field to pick which close callback runs. Texts come either from method
 * parameters or from the arguments bundle built by newInstance. The show-methods use the lateinit
 * binding, so they may only be called once onCreateView has run.
 */
package se.zenleren.common.ui

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.transition.TransitionManager
import se.zenleren.common.R
import se.zenleren.common.databinding.DialogFragmentLoadingModalBinding
import se.zenleren.common.extension.onAnimationComplete
import se.zenleren.common.extension.setOrHideText
import se.zenleren.common.extension.showAndPlay
import se.zenleren.common.extension.stopAndHide

class LoadingModalDialogFragment : ZenlerenDialogFragment() {

    private lateinit var binding: DialogFragmentLoadingModalBinding

    /**
     * Colours read from the message text when the view is inflated, kept so showLoading can undo
     * the warning colour that showError applies.
     */
    private lateinit var defaultTextColors: ColorStateList

    /**
     * Run from onDismiss only when the state at dismissal is SUCCESS.
     */
    private var onSuccessDoneClicked: (() -> Unit)? = null

    /**
     * When set, it replaces the automatic dismissal after the success animation; see
     * showSuccessAndFinish.
     */
    private var onSuccessAnimationCompleteListener: (() -> Unit)? = null

    /**
     * Run from onDismiss only when the state at dismissal is ERROR.
     */
    private var onErrorDoneClicked: (() -> Unit)? = null

    /**
     * Written by every show-method and by show; read in onViewCreated to draw the view and in
     * onDismiss to choose a callback.
     */
    private var state = LoadingState.UNINITIATED

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = DialogFragmentLoadingModalBinding.inflate(layoutInflater)
        defaultTextColors = binding.modalLoadingText.textColors
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button only dismisses; the matching callback is then fired from onDismiss
        // based on the state.
        binding.modalLoadingButton.setOnClickListener {
            dismiss()
        }

        when (state) {
            LoadingState.UNINITIATED,
            LoadingState.LOADING,
            -> showLoading()
            // A SUCCESS start state uses the self-finishing variant, so the dialog closes after
            // the animation unless an animation listener is set.
            LoadingState.SUCCESS -> showSuccessAndFinish()
            LoadingState.ERROR -> showError()
            LoadingState.NO_NETWORK -> showNoNetworkError()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // LOADING, UNINITIATED and NO_NETWORK dismissals run no callback.
        when (state) {
            LoadingState.SUCCESS -> onSuccessDoneClicked?.invoke()
            LoadingState.ERROR -> onErrorDoneClicked?.invoke()
            else -> {
            }
        }
        super.onDismiss(dialog)
    }

    fun setOnSuccessCloseListener(action: () -> Unit) {
        onSuccessDoneClicked = action
    }

    fun setOnSuccessAnimationCompleteListener(action: () -> Unit) {
        onSuccessAnimationCompleteListener = action
    }

    fun setOnErrorCloseListener(action: () -> Unit) {
        onErrorDoneClicked = action
    }

    /**
     * The default text is read from the arguments at call time, so it is null for an instance not
     * built with newInstance. Back press and outside taps are turned off so the user cannot close
     * the dialog mid-load.
     */
    fun showLoading(loadingText: String? = arguments?.getString(LOADING_TEXT)) {
        state = LoadingState.LOADING
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)

        binding.modalSuccessIcon.stopAndHide()
        binding.modalErrorIcon.stopAndHide()
        binding.modalLoadingButton.visibility = View.GONE
        binding.modalLoadingText.setTextColor(defaultTextColors)
        binding.modalLoadingIcon.showAndPlay()
        binding.modalLoadingText.setOrHideText(loadingText)
    }

    fun showSuccess(successText: String? = arguments?.getString(SUCCESS_TEXT)) {
        state = LoadingState.SUCCESS
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        binding.modalLoadingIcon.stopAndHide()
        binding.modalSuccessIcon.showAndPlay()
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        binding.modalLoadingText.setOrHideText(successText)
        binding.modalLoadingButton.visibility = View.VISIBLE
    }

    fun showSuccessAndFinish(successText: String? = arguments?.getString(SUCCESS_TEXT)) {
        state = LoadingState.SUCCESS
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        binding.modalLoadingIcon.stopAndHide()

        // Without a listener the dialog dismisses itself once the animation ends
        binding.modalSuccessIcon.onAnimationComplete {
            // invoke yields Unit when a listener is set and null otherwise, so any set listener
            // stops the automatic dismiss and leaves closing to the caller.
            val cancelDismiss = onSuccessAnimationCompleteListener?.invoke()
            if (cancelDismiss == null) dismiss()
        }
        binding.modalSuccessIcon.showAndPlay()
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        binding.modalLoadingText.setOrHideText(successText)
    }

    fun showError(customErrorMessage: String? = null) {
        state = LoadingState.ERROR
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        binding.modalLoadingIcon.stopAndHide()
        binding.modalErrorIcon.showAndPlay()
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        binding.modalLoadingText.setTextColor(
                ContextCompat.getColor(
                        requireContext(),
                        R.color.warning2,
                ),
        )
        // The explicit message wins; otherwise the ERROR_TEXT argument is used, and if both are
        // null the text is passed on as null.
        binding.modalLoadingText.setOrHideText(
                customErrorMessage ?: arguments?.getString(
                        ERROR_TEXT,
                ),
        )
        binding.modalLoadingButton.visibility = View.VISIBLE
    }

    /**
     * Hides every icon and leaves only text and the close button. With no state given it records
     * ERROR, so the error close listener runs on dismiss.
     */
    fun showCustomError(header: String, errorMessage: String, state: LoadingState? = null) {
        this.state = state ?: LoadingState.ERROR
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        binding.modalLoadingIcon.stopAndHide()
        binding.modalSuccessIcon.stopAndHide()
        binding.modalErrorIcon.stopAndHide()

        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        binding.modalHeaderText.setOrHideText(header)
        binding.modalLoadingText.setOrHideText(errorMessage)
        binding.modalLoadingButton.visibility = View.VISIBLE
    }

    fun show(fragmentManager: FragmentManager, startState: LoadingState = LoadingState.LOADING) {
        // The state is set before showNow, which commits the transaction immediately, so
        // onViewCreated draws startState rather than the field's initial value.
        state = startState
        this.showNow(fragmentManager, TAG)
    }

    override fun setTextAlignment(direction: Int) {
        // direction goes straight into gravity, so callers pass Gravity constants.
        binding.modalHeaderText.gravity = direction
        binding.modalLoadingText.gravity = direction
    }

    fun showNoNetworkError() {
        val header = getString(R.string.general_offline_label)
        val errorMessage = getString(R.string.general_offline_text)
        // NO_NETWORK is neither SUCCESS nor ERROR, so closing this view runs no close listener.
        showCustomError(header, errorMessage, LoadingState.NO_NETWORK)
    }

    companion object {
        /**
         * Fragment tag passed to showNow.
         */
        const val TAG = "LoadingModalDialogFragment"
        private const val LOADING_TEXT = "LoadingModalDialogFragment.loading"
        private const val SUCCESS_TEXT = "LoadingModalDialogFragment.success"
        private const val ERROR_TEXT = "LoadingModalDialogFragment.error"

        /**
         * Creates a new [LoadingModalDialogFragment] with set texts that
         * are displayed at respectively loading state
         */
        fun newInstance(
                loadingText: String,
                successText: String,
                errorText: String,
        ): LoadingModalDialogFragment = LoadingModalDialogFragment().apply {
            // Each text is stored under its own key and read back as default parameter values by
            // the show-methods.
            arguments = bundleOf(
                    LOADING_TEXT to loadingText,
                    SUCCESS_TEXT to successText,
                    ERROR_TEXT to errorText,
            )
        }
    }
}
