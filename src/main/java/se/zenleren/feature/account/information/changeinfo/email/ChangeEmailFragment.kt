/*
 * Shows a form for changing the account email. The save button validates the typed email and
 * password through the view model inherited from BaseChangeInfoFragment, and asks it to change the
 * email only when both pass. Every view-state emission is then rendered: inline field errors come
 * from the validation states, and a loader, success or error display comes from the progress
 * state, using inherited helpers. Focusing a field resets its validation state to Valid, which
 * clears that field's error on the next render. The fragment itself keeps only the view binding.
 */
package se.zenleren.feature.account.information.changeinfo.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.util.InputValidation
import se.zenleren.feature.account.databinding.FragmentChangeEmailBinding
import se.zenleren.feature.account.information.Progress
import se.zenleren.feature.account.information.ViewState
import se.zenleren.feature.account.information.changeinfo.BaseChangeInfoFragment
import se.zenleren.feature.login.R
import se.zenleren.network.utils.ZenlerenApiException

class ChangeEmailFragment : BaseChangeInfoFragment() {
    private lateinit var binding: FragmentChangeEmailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangeEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resize when the keyboard shows
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Only the bottom padding follows the keyboard height, so the form stays above it. The
            // insets are returned unconsumed, so child views still receive them.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeInsets.bottom)
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.save.setOnClickListener {
            val email = binding.emailInput.text.toString()
            val password = binding.passwordInput.text.toString()
            viewModel.apply {
                // Infix `and` evaluates both sides, unlike `&&`. The password is therefore
                // validated, and its error shown, even when the email is already invalid.
                val valid = validateEmail(email) and
                        validatePassword(password)
                if (valid) changeEmail(email, password)
            }
        }

        initInputFields()

        collectFlow(viewModel.viewState) {
            bindState(it)
        }
    }

    private fun initInputFields() {
        binding.emailInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Marking the field Valid on focus clears its error text on the next state
                // emission, so the user does not type under a stale error.
                viewModel.setEmailState(InputValidation.Email.Valid)
            }
        }

        binding.passwordInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                viewModel.setPasswordState(InputValidation.Password.Valid)
            }
        }
    }

    private fun bindState(state: ViewState) {
        // Each `when` here is an expression, so it must cover every state, and a new
        // InputValidation case will not compile until it is mapped. AlreadyExist gets no inline
        // error; a UserAlreadyExists API error is worded in the Progress.Error branch below.
        binding.emailInput.setError(
            when (state.emailInput) {
                InputValidation.Email.Valid -> null
                InputValidation.Email.Empty -> getString(R.string.account_emailNoneFail_error_text)
                InputValidation.Email.InvalidFormat -> getString(R.string.account_emailFormatFail_error_text)
                InputValidation.Email.AlreadyExist -> null
            }
        )

        binding.passwordInput.setError(
            when (state.passwordInput) {
                InputValidation.Password.Valid -> null
                InputValidation.Password.Empty -> getString(R.string.account_passwordNoneFail_error_text)
                InputValidation.Password.TooShort -> null
            }
        )

        // Uninitiated renders nothing, so emissions before any save only update the field errors.
        when (val progressState = state.progressState) {
            Progress.Uninitiated -> {}
            Progress.Loading -> {
                createLoader(
                    savingText = getString(R.string.account_changeInfoSaving_text),
                    successText = getString(R.string.account_emailChangedDialog_label),
                    errorText = getString(R.string.general_default_error_label)
                ).show(childFragmentManager)
            }

            Progress.Success -> {
                showSuccess()
            }

            is Progress.Error -> {
                val error = progressState.error
                // Only a duplicate account and a network failure get specific text. Any other
                // error passes null to showError.
                val errorMsg = when (error) {
                    is ZenlerenApiException.UserAlreadyExists -> {
                        getString(R.string.account_createAccountEmailAlreadyExist_action)
                    }

                    is ZenlerenApiException.NetworkError -> {
                        getString(R.string.general_offline_text)
                    }
                    else -> null
                }

                showError(errorMsg)
            }

        }
    }

    companion object {
        const val TAG = "ChangeEmailFragmentBottomSheet"
        fun newInstance() = ChangeEmailFragment()
    }
}
