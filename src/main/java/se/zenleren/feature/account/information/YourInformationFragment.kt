/*
 * Shows the user's name, address, email and mobile number, and opens bottom sheets for changing
 * the email, password or mobile number. It collects the view model's state flow. Data fills the
 * text views. Error shows a modal error dialog, and closing that dialog pops this screen off the
 * back stack. When a change dialog reports that its change completed, the view model is asked to
 * refresh the user, and the refreshed data arrives through the same flow.
 */
package se.zenleren.feature.account.information

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.melsanor.apputils.appcompat.ui.Toolbars
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.analytics.ExternalLink
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.User
import se.zenleren.common.extension.addClickableSpan
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.openLink
import se.zenleren.common.ui.LoadingModalDialogFragment
import se.zenleren.feature.account.R
import se.zenleren.feature.account.databinding.FragmentYourInformationBinding
import se.zenleren.feature.account.information.changeinfo.ChangeInfoDialogParent
import se.zenleren.feature.account.information.changeinfo.email.ChangeEmailFragment
import se.zenleren.feature.account.information.changeinfo.mobile.ChangeMobileNumberFragment
import se.zenleren.feature.account.information.changeinfo.password.ChangePasswordFragment
import se.zenleren.network.utils.ZenlerenApiException

class YourInformationFragment : BaseFragment(), ChangeInfoDialogParent {

    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var binding: FragmentYourInformationBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    /**
     * Created lazily with the injected factory, so injection must finish before onViewCreated
     * first touches it.
     */
    private val viewModel: YourInformationViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the passed one, and does not
        // attach to the container.
        binding = FragmentYourInformationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Toolbars.handleUp(binding.toolbar)
        // The when handles only the Data and Error states.
        collectFlow(viewModel.viewState) {
            when (it) {
                is YourInformationViewModel.ViewState.Data -> setUserData(it.user)
                is YourInformationViewModel.ViewState.Error -> showError(it.e)
            }
        }
        initButtons()
        // Turns the "zenleren.se" substring into a tappable span in the primaryInteraction1
        // colour.
        binding.infoText.text = getString(R.string.account_yourInfoUpdate_text).addClickableSpan(
                "zenleren.se",
                requireContext().getColor(R.color.primaryInteraction1)
        ) {
            try {
                // Analytics is logged before the link opens, so the event is recorded even when no
                // app can open the link.
                analytics.logExternalLinks(ExternalLink.Zenleren)
                requireContext().openLink(Uri.parse("https://www.zenleren.se/mina-sidor"))
            } catch (e: ActivityNotFoundException) {
                // When no activity can handle the link, a short generic toast is shown instead of
                // crashing.
                Toast.makeText(requireContext(), R.string.general_default_error_label, Toast.LENGTH_SHORT).show()
            }
        }
        // Without this movement method the clickable span would not receive taps.
        binding.infoText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showError(e: ZenlerenApiException) {
        // Reuses a dialog already found under this tag so repeated errors update one dialog.
        // Otherwise it creates a dialog, sets its close listener and shows it.
        val dialog = childFragmentManager.findFragmentByTag("LoadingModalDialogFragment") as? LoadingModalDialogFragment
                ?: LoadingModalDialogFragment().apply {
                    setOnErrorCloseListener {
                        parentFragmentManager.popBackStack()
                    }
                    show(childFragmentManager)
                }
        // Network errors get the offline title and text. Any other error gets the dialog's default
        // error.
        if (e is ZenlerenApiException.NetworkError) {
            val title = getString(R.string.general_offline_label)
            val text = getString(R.string.general_offline_text)
            dialog.showCustomError(title, text)
        } else dialog.showError()
    }

    private fun setUserData(userData: User) {
        // Builds three lines: first and last name, street address, then postal code and country.
        // Null parts become empty strings, so a user with only a first name gets that name
        // followed by a trailing space.
        binding.userDetailsHeader.text = "${userData.firstName ?: ""} ${userData.lastName ?: ""}\n${userData.address?.address
                ?: ""}\n${userData.address?.postalCode ?: ""} ${userData.address?.country ?: ""}"
        binding.emailInput.text = userData.email
        binding.phoneInput.text = userData.mobileNumber
    }


    private fun initButtons() {
        // Each button shows a new bottom sheet in the child fragment manager under its own tag.
        binding.changeEmailTextButton.setOnClickListener {
            ChangeEmailFragment.newInstance()
                    .show(childFragmentManager, "ChangeEmailFragmentBottomSheet")
        }
        binding.changePasswordTextButton.setOnClickListener {
            ChangePasswordFragment.newInstance()
                    .show(childFragmentManager, "ChangePasswordFragmentBottomSheet")
        }
        binding.changePhoneTextButton.setOnClickListener {
            ChangeMobileNumberFragment.newInstance()
                    .show(childFragmentManager, "ChangeMobileNumberFragmentBottomSheet")
        }
    }

    /**
     * Cancelling a change leaves the shown data untouched. Only a completed change triggers a
     * refresh.
     */
    override fun onChangeInfoDialogDismissed(changeInfoCompleted: Boolean) {
        if (changeInfoCompleted) {
            viewModel.refreshUser()
        }
    }

    companion object {
        fun newInstance(): YourInformationFragment = YourInformationFragment()
    }
}
