/*
 * Runs the login screen: it reads email and password from two input fields, has the view model
 * validate them and, if they pass, starts authentication. Every view state the view model emits is
 * rendered into field errors and a loading modal. The modal is created when the state becomes
 * Authenticating. Later states reach it only through a lookup by tag in the child fragment
 * manager, so they change nothing if it is absent. Focusing a field resets its validation state to
 * Valid, which bindViewState renders as no error.
 */
package se.zenleren.feature.login

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.melsanor.apputils.appcompat.ui.Toolbars
import com.melsanor.apputils.common.ui.Views
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.analytics.ExternalLink
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.openLink
import se.zenleren.common.ui.LoadingModalDialogFragment
import se.zenleren.common.util.InputValidation
import se.zenleren.feature.createaccount.CreateAccountActivity
import se.zenleren.feature.login.databinding.FragmentLoginBinding
import se.zenleren.network.utils.ZenlerenApiException

class LoginFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    /**
     * The factory is injected into a lateinit field, so injection must happen before the view
     * model is first read in onViewCreated.
     */
    private val viewModel: LoginViewModel by viewModels { viewModelFactory }

    private lateinit var binding: FragmentLoginBinding

    companion object {
        fun newInstance() = LoginFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and does not attach to the container.
        binding = FragmentLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws unless the binding's toolbar view is an appcompat Toolbar.
        Toolbars.handleUp(binding.toolbar as Toolbar)

        configurePasswordField()

        binding.forgotPassword.setOnClickListener { showForgotPasswordUrl() }
        binding.logInButton.setOnClickListener { validateAndAuthenticate() }
        binding.createAccountTextButton.setOnClickListener {
            startActivity(CreateAccountActivity.createIntent(requireContext()))
            // Finishing the activity means Back from account creation does not return to this
            // login screen.
            requireActivity().finish()
        }

        initInputFields()

        // Every emission re-renders both field errors and the auth state.
        collectFlow(viewModel.viewState, ::bindViewState)
    }

    private fun initInputFields() {
        binding.emailInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.setEmailState(InputValidation.Email.Valid)
            }
        }

        binding.passwordInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.setPasswordState(InputValidation.Password.Valid)
            }
        }
    }

    private fun bindViewState(viewState: LoginViewState) {
        // Only Empty yields an inline message; AlreadyExist, InvalidFormat and Valid all clear the
        // error.
        binding.emailInput.setError(
            when (viewState.emailInput) {
                InputValidation.Email.Empty -> getString(R.string.account_emailNoneFail_error_text)
                InputValidation.Email.AlreadyExist,
                InputValidation.Email.InvalidFormat,
                InputValidation.Email.Valid -> null
            },
        )

        binding.passwordInput.setError(
            when (viewState.passwordInput) {
                InputValidation.Password.Empty -> getString(R.string.account_passwordNoneFail_error_text)
                InputValidation.Password.TooShort,
                InputValidation.Password.Valid -> null
            },
        )

        when (viewState.authState) {
            AuthState.Uninitiated -> Unit
            AuthState.Authenticating -> {
                val signingInLoadingText = getString(R.string.account_signingInLoading_text)
                val defaultErrorLabel = getString(R.string.general_default_error_label)
                // The modal is shown in childFragmentManager; later states find it only through
                // loadingModal's lookup by tag. Closing its error view tells the view model the
                // error was seen.
                LoadingModalDialogFragment.newInstance(signingInLoadingText, "", defaultErrorLabel).run {
                    setOnErrorCloseListener { viewModel.onErrorConfirmed() }
                    show(this@LoginFragment.childFragmentManager)
                }
            }
            AuthState.LinkingLists -> {
                loadingModal?.showLoading(getString(R.string.lists_migratingModal_migrating_label))
            }
            is AuthState.Authenticated -> {
                analytics.setLoggedIn(true)
                // With listsLinked, the modal shows a success message and the activity finishes
                // only when the user closes it. Without it, or when no modal is found, behaviour
                // differs: the else branch finishes at once, while a missing modal leaves the
                // activity open.
                if (viewState.authState.listsLinked) {
                    loadingModal?.run {
                        val migratedListsText = getString(R.string.lists_migratingModal_migrated_text)
                        showSuccess(migratedListsText)
                        setOnSuccessCloseListener { requireActivity().finish() }
                    }
                } else {
                    requireActivity().finish()
                }
            }
            AuthState.Error.InvalidCredentialsError -> {
                loadingModal?.run {
                    val signInDialogFailLabel = getString(R.string.account_signInDialogFail_error_label)
                    val signInDialogFailText = getString(R.string.account_signInDialogFail_error_text)
                    showCustomError(signInDialogFailLabel, signInDialogFailText)
                }
            }
            is AuthState.Error.NetworkError -> {
                // A ZenlerenApiException.NetworkError gets the offline label and text. Any other
                // exception gets the modal's default error.
                when (viewState.authState.e) {
                    is ZenlerenApiException.NetworkError -> {
                        loadingModal?.run {
                            val offlineLabel = getString(R.string.general_offline_label)
                            val offlineText = getString(R.string.general_offline_text)
                            showCustomError(offlineLabel, offlineText)
                        }
                    }
                    else -> loadingModal?.showError()
                }
            }
        }
    }

    @Suppress("NestedBlockDepth")
    private fun showForgotPasswordUrl() {
        // The analytics event is logged before the link opens.
        analytics.logExternalLinks(ExternalLink.Zenleren)
        requireContext().openLink(Uri.parse("https://auth.shop.example/Account/ForgotPassword"))
    }

    private fun configurePasswordField() {
        // The Done action hides the keyboard, clears focus and returns true to consume the event.
        // Other actions return false so default handling still runs.
        binding.passwordInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    Views.hideSoftInputMethod(binding.passwordInput)
                    binding.passwordInput.clearFocus()
                    true
                }
                else -> false
            }
        }
    }

    private fun validateAndAuthenticate() {
        val email = binding.emailInput.text.toString()
        val password = binding.passwordInput.text.toString()
        // Authentication runs only when validation returns true. The email is sent as the
        // username.
        if (viewModel.validateInputFields(email = email, password = password)) {
            Views.hideSoftInputMethod(binding.root)
            viewModel.authenticate(username = email, password = password)
        }
    }

    /**
     * Looked up anew on each read. It returns null when no fragment has this tag or the fragment
     * is another type, and every caller then skips its update.
     */
    private val loadingModal: LoadingModalDialogFragment?
        get() = childFragmentManager
            .findFragmentByTag("LoadingModalDialogFragment") as? LoadingModalDialogFragment
}
