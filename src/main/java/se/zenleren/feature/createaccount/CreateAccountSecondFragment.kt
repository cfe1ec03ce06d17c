/*
 * Runs the second step of account creation: the user enters an e-mail, a mobile number and a
 * password, ticks the terms box and submits. The fields are validated and the account is created
 * by a CreateAccountViewModel owned by the parent fragment; this fragment only forwards input and
 * renders what the view model emits. Each viewState emission sets or clears the three field errors
 * and drives a modal loader. The loader is shown on Loading, dismissed on Success before the
 * parent moves to the third step, and switched to an error message on Error. Focusing a field
 * resets its validation state to Valid.
 */
package se.zenleren.feature.createaccount

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.transition.platform.MaterialSharedAxis
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import se.zenleren.common.analytics.ExternalLink
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.openLink
import se.zenleren.common.extension.setOrHideText
import se.zenleren.common.ui.LoadingModalDialogFragment
import se.zenleren.common.util.InputValidation
import se.zenleren.feature.createaccount.databinding.FragmentCreateAccountSecondBinding
import se.zenleren.network.utils.ZenlerenApiException

class CreateAccountSecondFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCreateAccountSecondBinding
    private lateinit var viewModel: CreateAccountViewModel

    /**
     * Injection runs before super.onAttach, so viewModelFactory and analytics are set before any
     * later lifecycle callback reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both transitions slide along the X axis in the forward direction, so entering and
        // leaving this step move the same way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no container, so the root is returned detached; the fragment manager
        // attaches it to the container itself.
        binding = FragmentCreateAccountSecondBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared with the other steps through the parent fragment, so the looked-up user is kept.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
            .get(CreateAccountViewModel::class.java)
        // The lookup of the first step left Success behind, which would skip this step at once.
        viewModel.resetProgressState()

        binding.termsAndConditionText.setOnClickListener {
            analytics.logExternalLinks(ExternalLink.Zenleren)
            requireContext().openLink(Uri.parse("https://www.retailer.example/allmanna-villkor/"))
        }

        // An account is created only once the terms are accepted.
        binding.createAccountButton.isEnabled = binding.termsAndConditionCheckbox.isChecked
        binding.termsAndConditionCheckbox.setOnCheckedChangeListener { _, isChecked ->
            binding.createAccountButton.isEnabled = isChecked
        }

        binding.createAccountButton.setOnClickListener {
            // Clears the focus of the fields, so their focus listeners run again on the next edit.
            binding.focusView.requestFocus()
            if (!viewModel.validateSecondPage(
                    email = binding.emailInput.text.toString(),
                    mobileNumber = binding.mobileInput.text.toString(),
                    password = binding.passwordInput.text.toString()
                )
            ) return@setOnClickListener

            viewModel.createAccount()
        }

        initInputFields()

        // The person the first step looked up heads this step: name, then registered address.
        collectFlow(viewModel.user) { user ->
            binding.userDetailsHeader.setOrHideText(
                listOfNotNull(
                    listOfNotNull(user?.firstName, user?.lastName).joinToString(" "),
                    user?.address?.let { "${it.address.orEmpty()}, ${it.postalCode.orEmpty()} ${it.city.orEmpty()}".trim(' ', ',') },
                ).filter { it.isNotBlank() }.joinToString("\n")
            )
        }

        // Every state emission reruns bindState in full, so bindState has to stay repeatable: it
        // reassigns all three errors and looks the loader up again each time.
        collectFlow(viewModel.viewState) {
            bindState(it)
        }
    }

    /**
     * Each listener acts only on gaining focus; losing focus changes nothing here.
     */
    private fun initInputFields() {
        // Gaining focus clears the field's error while the user edits.
        binding.emailInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.setEmailState(InputValidation.Email.Valid)
            }
        }

        binding.mobileInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.setMobileNumberState(InputValidation.Mobile.Valid)
            }
        }

        binding.passwordInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.setPasswordState(InputValidation.Password.Valid)
            }
        }
    }

    /**
     * Maps each validation state to a string resource, or to null, which clears the field's error.
     * The when expressions have no else branch, so a new case in any of these types fails to
     * compile until it is mapped here.
     */
    private fun bindState(state: CreateAccountFlowViewState) {
        binding.emailInput.error =
            when (state.emailInput) {
                InputValidation.Email.Empty -> getString(R.string.account_emailNoneFail_error_text)
                InputValidation.Email.InvalidFormat -> getString(R.string.account_emailFormatFail_error_text)
                InputValidation.Email.AlreadyExist -> getString(R.string.account_createAccountEmailAlreadyExist_action)
                InputValidation.Email.Valid -> null
            }

        binding.mobileInput.error =
            when (state.mobileInput) {
                InputValidation.Mobile.Empty -> getString(R.string.account_createAccountEmptyInput_text)
                InputValidation.Mobile.InvalidFormat -> getString(R.string.account_changeMobileFail_error_text)
                InputValidation.Mobile.Valid -> null
            }

        binding.passwordInput.error =
            when (state.passwordInput) {
                InputValidation.Password.Empty -> getString(R.string.account_passwordNoneFail_error_text)
                InputValidation.Password.TooShort -> getString(R.string.account_passwordFormatFail_error_text)
                InputValidation.Password.Valid -> null
            }

        // The loader is found by tag instead of being held in a field, so a dialog that the
        // fragment manager restored is still found.
        val loader = childFragmentManager.findFragmentByTag(LoadingModalDialogFragment.TAG)
            as? LoadingModalDialogFragment
        when (val progress = state.loadingProgress) {
            LoadingProgress.Uninitiated -> Unit
            // Loading comes again while the loader shows (the email check marks its field): one loader.
            LoadingProgress.Loading -> if (loader == null) {
                LoadingModalDialogFragment.newInstance(
                    getString(R.string.account_changeInfoSaving_text),
                    "",
                    getString(R.string.general_default_error_label)
                ).apply {
                    // Closing the loader's error calls resetProgressState, the same reset
                    // onViewCreated makes when the step opens.
                    setOnErrorCloseListener { viewModel.resetProgressState() }
                }.show(childFragmentManager)
            }
            LoadingProgress.Success -> {
                // Allows the dismissal even after the fragment's state is saved, when a plain
                // dismiss would throw.
                loader?.dismissAllowingStateLoss()
                (parentFragment as CreateAccountFragment).navToFragment(
                    CreateAccountThirdFragment.newInstance()
                )
            }
            is LoadingProgress.Error -> {
                // A taken email is marked on its field; the loader says why too.
                when {
                    // Conditions are tried in order, so the taken-email message wins over the
                    // network message. A taken e-mail is recognised either from the field state or
                    // from the error type.
                    state.emailInput == InputValidation.Email.AlreadyExist ||
                        progress.error is ZenlerenApiException.UserAlreadyExists ->
                        loader?.showError(getString(R.string.account_createAccountEmailAlreadyExist_action))
                    // Every branch calls through loader?., so when no loader is showing, an Error
                    // changes nothing on screen beyond the field errors set above.
                    progress.error is ZenlerenApiException.NetworkError -> loader?.showNoNetworkError()
                    else -> loader?.showError()
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, since everything this step shows comes from the parent fragment's
         * view model.
         */
        fun newInstance() = CreateAccountSecondFragment()
    }
}
