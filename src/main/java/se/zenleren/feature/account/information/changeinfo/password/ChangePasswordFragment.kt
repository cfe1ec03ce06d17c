/*
 * Presents a change-password screen: it inflates its binding, pads the root above the soft
 * keyboard, and on save checks both inputs through the inherited viewModel. It calls
 * changePassword only when both inputs pass. Focusing a field resets that field's validation state
 * to Valid. The fragment collects viewModel.viewState into bindState, which sets each field's
 * error text and maps the progress state to a loader, a success display or an error message.
 */
package se.zenleren.feature.account.information.changeinfo.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import se.zenleren.common.extension.collectFlow
import se.zenleren.common.util.InputValidation
import se.zenleren.feature.account.databinding.FragmentChangePasswordBinding
import se.zenleren.feature.account.information.Progress
import se.zenleren.feature.account.information.ViewState
import se.zenleren.feature.account.information.changeinfo.BaseChangeInfoFragment
import se.zenleren.feature.login.R
import se.zenleren.network.utils.ZenlerenApiException

class ChangePasswordFragment : BaseChangeInfoFragment() {
    private lateinit var binding: FragmentChangePasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangePasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the content above the soft keyboard
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { rootView, insets ->
            val insetsIme = insets.getInsets(WindowInsetsCompat.Type.ime())
            rootView.updatePadding(bottom = insetsIme.bottom)
            // Returning the insets unconsumed lets the remaining views still receive them.
            insets
        }

        with(binding) {
            // Closing from the toolbar dismisses the sheet without saving anything.
            toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }
            save.setOnClickListener {
                val newPassword = newPasswordInput.text.toString()
                val currentPassword = currentPasswordInput.text.toString()
                // `and` does not short-circuit, so both validators always run even when the first
                // returns false.
                val isValid = viewModel.validateNewPassword(newPassword) and viewModel.validatePassword(currentPassword)

                if (isValid) {
                    viewModel.changePassword(
                        newPassword = newPassword,
                        password = currentPassword
                    )
                }
            }
        }

        initInputFields()

        collectFlow(viewModel.viewState, ::bindState)
    }
    /**
     * Focusing a field sets its state back to Valid, which bindState renders as a null error,
     * clearing the message while the user edits.
     */
    private fun initInputFields() {
        with(binding) {
            newPasswordInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.setNewPasswordState(InputValidation.Password.Valid)
                }
            }

            currentPasswordInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.setPasswordState(InputValidation.Password.Valid)
                }
            }
        }
    }

    private fun bindState(state: ViewState) {
        with(binding) {
            // The current password only reports Empty; TooShort maps to null, so the length rule
            // applies to the new password alone.
            currentPasswordInput.error = when (state.passwordInput) {
                InputValidation.Password.Empty -> getString(R.string.account_passwordNoneFail_error_text)
                InputValidation.Password.TooShort -> null
                InputValidation.Password.Valid -> null
            }

            newPasswordInput.error = when (state.newPasswordInput) {
                InputValidation.Password.Empty -> getString(R.string.account_passwordNoneFail_error_text)
                InputValidation.Password.TooShort -> getString(R.string.account_passwordFormatFail_error_text)
                InputValidation.Password.Valid -> null
            }
        }

        // Uninitiated draws nothing, so opening the screen shows no loader or message until a save
        // starts.
        when (state.progressState) {
            Progress.Loading -> {
                val loader = createLoader(
                    savingText = getString(R.string.account_changeInfoSaving_text),
                    successText = getString(R.string.account_changePasswordDialog_label),
                    errorText = getString(R.string.general_default_error_label)
                )
                loader.show(childFragmentManager)
            }
            Progress.Uninitiated -> Unit
            Progress.Success -> showSuccess()
            is Progress.Error -> {
                // Only two exception types get their own text; any other error passes null to
                // showError.
                val errorText = when (val error = (state.progressState as Progress.Error).error) {
                    is ZenlerenApiException.UserAlreadyExists -> getString(R.string.account_createAccountEmailAlreadyExist_action)
                    is ZenlerenApiException.NetworkError -> getString(R.string.general_offline_text)
                    else -> null
                }
                showError(errorText)
            }
        }
    }
    companion object {
        const val TAG = "ChangePasswordFragmentBottomSheet"
        fun newInstance() = ChangePasswordFragment()
    }
}
