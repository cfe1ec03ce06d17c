/*
 * Shows the last account-creation step, which tells the user where the verification email went,
 * lets them resend it, and offers a help dialog for mailing or calling customer support. It gets
 * CreateAccountViewModel from the parent fragment, resets its progress state, then collects
 * viewState. Each LoadingProgress value is mapped onto a LoadingModalDialogFragment: Loading
 * creates and shows a new dialog, while Success and Error look it up again by tag in
 * childFragmentManager and update it. Dependencies are injected in onAttach, before anything else
 * runs.
 */
package se.zenleren.feature.createaccount

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.platform.MaterialSharedAxis
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import se.zenleren.common.analytics.ContactChoice
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.startCall
import se.zenleren.common.extension.startEmail
import se.zenleren.common.extension.withStyledSubstrings
import se.zenleren.common.ui.LoadingModalDialogFragment
import se.zenleren.feature.createaccount.databinding.FragmentCreateAccountThirdBinding
import se.zenleren.network.utils.ZenlerenApiException

class CreateAccountThirdFragment : Fragment() {
    private lateinit var binding: FragmentCreateAccountThirdBinding
    private lateinit var viewModel: CreateAccountViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so viewModelFactory and analytics are already
        // set when later lifecycle callbacks use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is replaced each time the view is created, and the root is not attached to
        // container here.
        binding = FragmentCreateAccountThirdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is shared with the parent fragment hosting the account flow
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
            .get(CreateAccountViewModel::class.java)
        // This runs before collectFlow starts, so the first state bound below already reflects the
        // reset.
        viewModel.resetProgressState()
        // The entered email is inserted into the confirmation string, and that same substring is
        // then passed to withStyledSubstrings.
        binding.verificationSentToText.text =
            SpannableStringBuilder(
                getString(
                    R.string.account_createAccountEmailConfirmation_text,
                    viewModel.enteredEmail
                )
            )
                .withStyledSubstrings(viewModel.enteredEmail, 1)
        // The click only asks the view model to resend; the outcome arrives later through
        // viewState and bindState.
        binding.resendVerificationEmailButton.setOnClickListener {
            viewModel.resendConfirmationEmail()
        }

        binding.contactCustomerServiceText.setOnClickListener { showHelpDialog() }
        // bindState runs once for every state emitted by viewState.
        collectFlow(viewModel.viewState) { bindState(it) }
    }

    /**
     * Uninitiated leaves the UI unchanged, and every other case drives the loading dialog. A new
     * dialog is created each time Loading is bound.
     */
    private fun bindState(state: CreateAccountFlowViewState) {
        when (val progress = state.loadingProgress) {
            LoadingProgress.Uninitiated -> Unit
            LoadingProgress.Loading -> {
                val dialog =
                    LoadingModalDialogFragment.newInstance(
                        getString(R.string.account_createAccountResendEmailConfirmationSending_text),
                        getString(R.string.account_createAccountResendEmailConfirmationSent_text),
                        getString(R.string.general_default_error_label)
                    )
                // When the dialog is closed after an error, the shared progress state is reset in
                // the view model.
                dialog.setOnErrorCloseListener { viewModel.resetProgressState() }
                dialog.show(childFragmentManager)
            }
            LoadingProgress.Success -> {
                // If no fragment has that tag, or it is another type, the as? cast yields null and
                // nothing is shown.
                val dialog =
                    childFragmentManager.findFragmentByTag("LoadingModalDialogFragment")
                        as? LoadingModalDialogFragment
                dialog?.showSuccessAndFinish()
            }
            is LoadingProgress.Error -> {
                val dialog =
                    childFragmentManager.findFragmentByTag("LoadingModalDialogFragment")
                        as? LoadingModalDialogFragment
                // Only ConfirmationEmailHasAlreadyBeenSentError gets a specific message; every
                // other error, including a null one, uses the dialog's default error.
                when (progress.error) {
                    ZenlerenApiException.ConfirmationEmailHasAlreadyBeenSentError ->
                        dialog?.showError(getString(R.string.account_createAccount_failureResending_error_text))
                    else -> dialog?.showError()
                }
            }
        }
    }

    /**
     * Each contact choice is logged to analytics before the email or call is started, and the
     * neutral button just dismisses the dialog.
     */
    private fun showHelpDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.account_createAccountIssuesDialog_title))
            .setPositiveButton(
                getString(R.string.account_createAccountIssuesDialogMail_action)
            ) { _, _ ->
                analytics.logContact(ContactChoice.Mail)
                // The support email opens with a fixed problem subject and an empty body.
                requireContext().startEmail(
                    viewModel.customerSupportEmail,
                    getString(R.string.account_contactUsEmailSubjectProblem_text),
                    ""
                )
            }
            .setNegativeButton(
                getString(
                    R.string.account_createAccountIssuesDialogCall_action,
                    viewModel.customerSupportPhoneDisplay
                )
            ) { _, _ ->
                analytics.logContact(ContactChoice.Phone)
                // The button label shows customerSupportPhoneDisplay, but the call uses
                // customerSupportPhoneE164.
                requireContext().startCall(viewModel.customerSupportPhoneE164)
            }
            .setNeutralButton(getString(R.string.general_cancel_action)) { _, _ -> }
            .show()
    }

    companion object {
        /**
         * Takes no arguments because all data comes from the view model shared with the parent
         * fragment.
         */
        fun newInstance() = CreateAccountThirdFragment()
    }
}
