/*
 * Shared base for full-screen change-info dialogs that save through ChangeInformationViewModel and
 * report progress in a LoadingModalDialogFragment. Subclasses call createLoader and must show the
 * loader in childFragmentManager under the tag "LoadingModalDialogFragment". Otherwise showSuccess
 * and showError find nothing and do nothing. A finished success animation tells the parent that
 * the dialog closed with a change and dismisses it, while closing an error resets the view model's
 * progress state.
 */
package se.zenleren.feature.account.information.changeinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import se.zenleren.common.ui.FullscreenDialogFragment
import se.zenleren.common.ui.LoadingModalDialogFragment
import se.zenleren.feature.account.information.ChangeInformationViewModel

/**
 * Base fragment for change info dialogs with loading dialog integration.
 */
open class BaseChangeInfoFragment : FullscreenDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected lateinit var viewModel: ChangeInformationViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is already set when the
        // superclass lifecycle continues.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it lives as long as this dialog; using
        // viewModel before onViewCreated throws because it is lateinit.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChangeInformationViewModel::class.java)
        // Always show the keyboard when the dialog opens
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    protected fun createLoader(
        savingText: String,
        successText: String,
        errorText: String
    ): LoadingModalDialogFragment {
        return LoadingModalDialogFragment.newInstance(savingText, successText, errorText).apply {
            setOnSuccessAnimationCompleteListener {
                (this@BaseChangeInfoFragment.parentFragment as? ChangeInfoDialogParent)?.onChangeInfoDialogDismissed(true)
                // dismissAllowingStateLoss lets the dismiss go through even if the fragment state
                // has already been saved.
                this@BaseChangeInfoFragment.dismissAllowingStateLoss()
            }
            setOnErrorCloseListener {
                // Resetting the progress state after an error lets the user try to save again.
                this@BaseChangeInfoFragment.viewModel.resetProgressState()
            }
        }
    }

    /**
     * Shows success state in the loading dialog.
     */
    protected fun showSuccess() {
        // Returns null when no loader was added under this tag, so the call becomes a no-op.
        val progressDialog = childFragmentManager.findFragmentByTag("LoadingModalDialogFragment") as? LoadingModalDialogFragment
        progressDialog?.showSuccessAndFinish()
    }

    /**
     * Shows error state in the loading dialog.
     *
     * @param errorMessage Optional custom error message.
     */
    protected fun showError(errorMessage: String? = null) {
        val progressDialog = childFragmentManager.findFragmentByTag("LoadingModalDialogFragment") as? LoadingModalDialogFragment
        progressDialog?.showError(errorMessage)
    }
}
