/*
 * Runs the first page of an account-creation flow. It collects a first name, last name, an
 * identity number or birth date and a postal code, and lets the user pick a country. On button
 * press it hands the input to a view model shared with the parent fragment for validation and
 * lookup. Each emission of the view model's viewState is rendered by bindState, which switches the
 * visible fields by country, turns each validation result into a field error, and drives a loading
 * dialog. Injection must run in onAttach before onViewCreated uses viewModelFactory, and reaching
 * Success asks the parent to move to the second page.
 */
package se.zenleren.feature.createaccount

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.transition.platform.MaterialSharedAxis
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.analytics.ExternalLink
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.openLink
import se.zenleren.common.extension.setVisibilities
import se.zenleren.common.extension.startEmail
import se.zenleren.common.ui.LoadingModalDialogFragment
import se.zenleren.common.util.InputValidation
import se.zenleren.feature.createaccount.databinding.FragmentCreateAccountFirstBinding
import se.zenleren.feature.createaccount.datamodels.SelectedCountry
import se.zenleren.feature.createaccount.ui.CountryPickerDialog
import se.zenleren.network.utils.ZenlerenApiException

class CreateAccountFirstFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    private lateinit var binding: FragmentCreateAccountFirstBinding
    private lateinit var viewModel: CreateAccountViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and analytics are already set
        // when any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared-axis X transition is used when this page leaves, for example when the second
        // page replaces it after a successful lookup.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, so the root is not attached here; the fragment
        // manager attaches the returned view.
        binding = FragmentCreateAccountFirstBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = requireParentFragment()
        // Scoping the view model to the parent fragment gives every page under that parent the
        // same CreateAccountViewModel instance, so entered data and state outlive this page;
        // requireParentFragment throws if this fragment has no parent fragment.
        viewModel = ViewModelProvider(parent, viewModelFactory)
            .get(CreateAccountViewModel::class.java)

        binding.changeCountryTextButton.setOnClickListener {
            // The picker is preselected with the current country and reports back through
            // onCountryPicked; it is shown on the child manager, so it belongs to this fragment.
            CountryPickerDialog
                .newInstance(viewModel.selectedCountry(), this::onCountryPicked)
                .show(childFragmentManager)
        }

        binding.aboutUserData.setOnClickListener {
            // The click is logged as an external link before the page is opened.
            analytics.logExternalLinks(externalLink = ExternalLink.Zenleren)
            requireContext().openLink(
                Uri.parse("https://www.nordvik.example/om-personuppgifter/")
            )
        }

        binding.emailCustomerServiceOtherCountryButton.setOnClickListener {
            // Used on the OTHER-country path, where the self-service fields are hidden: it
            // prepares an email to customer support with a resource subject and a body template
            // with empty lines for name, phone number and email address.
            requireContext().startEmail(
                viewModel.customerSupportEmail,
                getString(R.string.account_createAccountEmailSubjectOtherCountry_text),
                "Jag vill skapa ett konto hos Nordvik.\n" +
                        "Här är mina uppgifter:\n\n" +
                        "Förnamn:\n\n" +
                        "Efternamn:\n\n" +
                        "Telefonnummer:\n\n" +
                        "Mailadress:\n"
            )
        }

        // Lookup only starts when validateFirstPage returns true; a false result ends the click
        // here.
        binding.fetchPersonalInfoButton.setOnClickListener {
            // The ssn field holds the birth date when the selected country is not Sweden
            if (!viewModel.validateFirstPage(
                    firstName = binding.firstNameInput.text.toString(),
                    lastName = binding.lastNameInput.text.toString(),
                    nationalIdentificationNumber = binding.ssnInput.text.toString(),
                    birthDate = binding.ssnInput.text.toString(),
                    zipCode = binding.zipInput.text.toString()
                )
            ) return@setOnClickListener

            viewModel.lookupUser()
        }

        // Focus listeners must be in place before state arrives so that returning to a field can
        // clear its error.
        initInputFields()

        // Every emission rebinds the whole screen: country layout, all four field errors and the
        // loading state.
        collectFlow(viewModel.viewState) {
            bindState(it)
        }
    }

    private fun initInputFields() {
        // Gaining focus resets the field's state to Valid, so bindState clears its error while the
        // user corrects it; losing focus changes nothing.
        binding.firstNameInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.setFirstNameState(InputValidation.Name.Valid)
            }
        }

        binding.lastNameInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.setLastNameState(InputValidation.Name.Valid)
            }
        }

        binding.ssnInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // ssnInput serves as both identity number and birth date field, so both states are
                // reset whatever country is selected.
                viewModel.setSsnState(InputValidation.SocialSecurityNumber.Valid)
                viewModel.setBirthDateState(InputValidation.BirthDate.Valid)
            }
        }

        binding.zipInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.setZipCodeState(InputValidation.ZipCode.Valid)
            }
        }
    }

    private fun bindState(state: CreateAccountFlowViewState) {
        when (state.selectedCountry) {
            SelectedCountry.SWEDEN -> showSwedenView()
            SelectedCountry.NORWAY -> showNorwayView()
            SelectedCountry.OTHER -> showOtherView()
        }

        // Each error is recomputed on every state, and null removes any previous error text.
        binding.firstNameInput.error =
            when (state.firstNameInput) {
                InputValidation.Name.Empty ->
                    getString(R.string.account_createAccountEmptyInput_text)
                InputValidation.Name.Valid -> null
            }

        binding.lastNameInput.error =
            when (state.lastNameInput) {
                InputValidation.Name.Empty ->
                    getString(R.string.account_createAccountEmptyInput_text)
                InputValidation.Name.Valid -> null
            }

        binding.ssnInput.error =
            if (viewModel.selectedCountry() == SelectedCountry.SWEDEN) {
                when (state.ssnInput) {
                    InputValidation.SocialSecurityNumber.Empty ->
                        getString(R.string.account_createAccountEmptyInput_text)
                    InputValidation.SocialSecurityNumber.InvalidFormat,
                    InputValidation.SocialSecurityNumber.InvalidLength ->
                        getString(R.string.account_createAccountInvalidSsnInput_text)
                    InputValidation.SocialSecurityNumber.InvalidAge ->
                        getString(R.string.account_underAge_error_label)
                    InputValidation.SocialSecurityNumber.Valid -> null
                }
            } else {
                when (state.birthDateInput) {
                    InputValidation.BirthDate.Empty ->
                        getString(R.string.account_createAccountEmptyInput_text)
                    InputValidation.BirthDate.InvalidFormat,
                    InputValidation.BirthDate.InvalidLength ->
                        getString(R.string.account_createAccountInvalidBirthDateInput_text)
                    InputValidation.BirthDate.InvalidAge ->
                        getString(R.string.account_underAge_error_label)
                    InputValidation.BirthDate.Valid -> null
                }
            }

        // The postal code error is set even for Sweden, where showSwedenView hides the field.
        binding.zipInput.error =
            when (state.zipCodeInput) {
                InputValidation.ZipCode.Empty ->
                    getString(R.string.account_createAccountEmptyInput_text)
                InputValidation.ZipCode.InvalidFormat,
                InputValidation.ZipCode.InvalidLength ->
                    getString(R.string.account_createAccountInvalidZipInput_text)
                InputValidation.ZipCode.Valid -> null
            }

        when (state.loadingProgress) {
            LoadingProgress.Loading -> {
                // A new loading dialog is created and shown for Loading; its success text is
                // empty, and the Success and Error branches look it up again by the tag
                // LoadingModalDialogFragment.
                createLoader(
                    loadingText = getString(R.string.account_createAccountGettingInfo_text),
                    successText = "",
                    errorText = getString(R.string.general_default_error_label)
                ).show(childFragmentManager)
            }
            // The safe cast and safe call make a missing dialog a no-op; dismissAllowingStateLoss
            // avoids an exception if state was already saved, and the cast to
            // CreateAccountFragment throws if the parent is any other type.
            LoadingProgress.Success -> {
                (childFragmentManager.findFragmentByTag("LoadingModalDialogFragment")
                        as? LoadingModalDialogFragment)
                    ?.dismissAllowingStateLoss()
                (parentFragment as CreateAccountFragment).navToFragment(
                    CreateAccountSecondFragment.newInstance()
                )
            }
            is LoadingProgress.Error -> {
                val dialog = childFragmentManager
                    .findFragmentByTag("LoadingModalDialogFragment")
                        as? LoadingModalDialogFragment
                // A generic API error keeps the dialog open in its error state until the user
                // closes it, which resets the progress through createLoader's listener; any other
                // error closes the dialog at once.
                if (state.loadingProgress.error is ZenlerenApiException.GenericZenlerenError) {
                    dialog?.showError()
                } else {
                    dialog?.dismissAllowingStateLoss()
                }
                // The error info box is shown in both error cases, and nothing in this fragment
                // hides it again.
                binding.errorInfoBox.root.isVisible = true
            }
            // No loading has started, so there is nothing to show or close.
            LoadingProgress.Uninitiated -> {}
        }
    }

    private fun createLoader(
        loadingText: String,
        successText: String,
        errorText: String
    ): LoadingModalDialogFragment {
        val loader =
            LoadingModalDialogFragment.newInstance(loadingText, successText, errorText)
        // Closing the dialog after an error resets the view model's progress state, so the next
        // emission no longer carries that Error.
        loader.setOnErrorCloseListener {
            viewModel.resetProgressState()
        }
        return loader
    }

    /**
     * Passed to CountryPickerDialog as a method reference; the new country reaches the screen
     * through viewState and bindState.
     */
    fun onCountryPicked(newSelection: SelectedCountry) {
        viewModel.selectCountry(newSelection)
    }

    /**
     * Sweden uses the identity number field without a postal code, so zipInput is hidden and
     * ssnInput gets its identity number label, helper text and hint.
     */
    private fun showSwedenView() {
        listOf(
            binding.firstNameInput,
            binding.lastNameInput,
            binding.ssnInput,
            binding.aboutUserData,
            binding.fetchPersonalInfoButton
        ).setVisibilities(View.VISIBLE)
        listOf(
            binding.otherCountryInfoText,
            binding.emailCustomerServiceOtherCountryButton,
            binding.zipInput
        ).setVisibilities(View.GONE)
        binding.selectedCountry.text =
            getString(R.string.account_createAccountCountrySwedenChosen_label)
        binding.ssnInput.label = getString(R.string.account_createAccountPersNumb_title)
        binding.ssnInput.helperText =
            getString(R.string.account_createAccountPersNumbHelp_label)
        binding.ssnInput.hint = getString(R.string.account_createAccountPersNumb_action)
    }

    private fun showNorwayView() {
        listOf(
            binding.firstNameInput,
            binding.lastNameInput,
            binding.ssnInput,
            binding.zipInput,
            binding.aboutUserData,
            binding.fetchPersonalInfoButton
        ).setVisibilities(View.VISIBLE)
        listOf(
            binding.otherCountryInfoText,
            binding.emailCustomerServiceOtherCountryButton
        ).setVisibilities(View.GONE)
        binding.selectedCountry.text =
            getString(R.string.account_createAccountCountryNorwayChosen_label)
        binding.ssnInput.label = getString(R.string.account_createAccountBirthDate_label)
        // Clearing the helper text stops Sweden's identity number help from staying on the field
        // after a switch to Norway.
        binding.ssnInput.helperText = null
        binding.ssnInput.hint = getString(R.string.account_createAccountBirthDate_action)
        binding.zipInput.isVisible = true
    }

    /**
     * OTHER hides every input and the fetch button, showing only the info text and the email
     * button, so the account is requested through customer support instead of a lookup.
     */
    private fun showOtherView() {
        binding.selectedCountry.text =
            getString(R.string.account_createAccountCountryOtherChosen_label)
        listOf(
            binding.firstNameInput,
            binding.lastNameInput,
            binding.ssnInput,
            binding.zipInput,
            binding.aboutUserData,
            binding.fetchPersonalInfoButton
        ).setVisibilities(View.GONE)
        listOf(
            binding.otherCountryInfoText,
            binding.emailCustomerServiceOtherCountryButton
        ).setVisibilities(View.VISIBLE)
    }
}
