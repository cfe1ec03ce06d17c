/*
 * Shows a form for changing the account mobile number, following the same flow as the email form.
 * The save button validates the number and password through the inherited view model and calls
 * changeMobileNumber only when both pass. Each view-state emission is rendered into inline field
 * errors and into a loader, success or error display using helpers from BaseChangeInfoFragment.
 * Dismissing the sheet calls resetProgressState on the view model before the base dismissal
 * handling runs.
 */
package se.zenleren.feature.account.information.changeinfo.mobile

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.util.InputValidation
import se.zenleren.feature.account.databinding.FragmentChangeMobileBinding
import se.zenleren.feature.account.information.Progress
import se.zenleren.feature.account.information.ViewState
import se.zenleren.feature.account.information.changeinfo.BaseChangeInfoFragment
import se.zenleren.feature.login.R
import se.zenleren.network.utils.ZenlerenApiException

class ChangeMobileNumberFragment : BaseChangeInfoFragment() {
    private lateinit var binding: FragmentChangeMobileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangeMobileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resize when the keyboard shows
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The bottom padding tracks the IME inset height. For example, a 300 px keyboard gives
            // 300 px of padding, and the padding returns to 0 when the keyboard hides, keeping the
            // save button reachable.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeInsets.bottom)
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.save.setOnClickListener {
            val mobile = binding.mobileInput.text.toString()
            val password = binding.passwordInput.text.toString()
            viewModel.apply {
                // `and` does not short-circuit, so both validators run and both fields can show
                // errors at the same time.
                val valid = validateMobileNumber(mobile) and
                        validatePassword(password)
                if (valid) changeMobileNumber(mobile, password)
            }
        }

        initInputFields()

        collectFlow(viewModel.viewState) {
            bindViewState(it)
        }
    }

    private fun initInputFields() {
        binding.mobileInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Resetting the state to Valid on focus clears the field's inline error on the
                // next render.
                viewModel.setMobileNumberState(InputValidation.Mobile.Valid)
            }
        }

        binding.passwordInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                viewModel.setPasswordState(InputValidation.Password.Valid)
            }
        }
    }

    private fun bindViewState(state: ViewState) {
        // InvalidFormat and TooShort produce no inline text; only empty fields get a message.
        // Because these are exhaustive when-expressions, any new state must be mapped here before
        // the code compiles.
        binding.mobileInput.setError(
            when (state.mobileInput) {
                InputValidation.Mobile.Valid -> null
                InputValidation.Mobile.Empty -> getString(R.string.account_changeMobileFail_error_text)
                InputValidation.Mobile.InvalidFormat -> null
            }
        )

        binding.passwordInput.setError(
            when (state.passwordInput) {
                InputValidation.Password.Valid -> null
                InputValidation.Password.Empty -> getString(R.string.account_passwordNoneFail_error_text)
                InputValidation.Password.TooShort -> null
            }
        )

        when (val progressState = state.progressState) {
            Progress.Uninitiated -> {}
            // A loader is created and shown in childFragmentManager each time a Loading state is
            // collected.
            Progress.Loading -> {
                createLoader(
                    savingText = getString(R.string.account_changeInfoSaving_text),
                    successText = getString(R.string.account_mobileChangedDialog_label),
                    errorText = getString(R.string.general_default_error_label)
                ).show(childFragmentManager)
            }

            Progress.Success -> {
                showSuccess()
            }

            is Progress.Error -> {
                val error = progressState.error
                // Only offline failures get specific text. Every other error, including a
                // duplicate account, passes null to showError.
                val errorMsg = when (error) {
                    is ZenlerenApiException.NetworkError -> {
                        getString(R.string.general_offline_text)
                    }
                    else -> null
                }
                showError(errorMsg)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The progress state is reset on every dismissal, whether it comes from toolbar navigation
        // or another route, and this happens before super.onDismiss runs.
        viewModel.resetProgressState()
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "ChangeMobileNumberFragmentBottomSheet"
        fun newInstance() = ChangeMobileNumberFragment()
    }
}
