/*
 * Shows the account tab, switching between a logged-out and a logged-in layout from the view
 * model's login state, and wires taps to login, account creation, logout, external links, labs and
 * the taste profile. onCreateView inflates the root binding and caches the two nested layout
 * bindings, and every later callback reads them, so it must run first. onViewCreated subscribes to
 * the view model's login state, feature flags and errors and sets the click listeners. onResume
 * subscribes to the user flow for the header name. The taste profile opens from its own row, after
 * a one-time labs dialog, or when the labs activity returns a matching result.
 */
package se.zenleren.feature.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.melsanor.apputils.appcompat.ui.setupMenu
import com.melsanor.apputils.common.ui.doOnApplyWindowInsets
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.analytics.ExternalLink
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.openLink
import se.zenleren.common.extension.setOrHideText
import se.zenleren.common.ui.HillDrawable
import se.zenleren.common.util.AppVersion
import se.zenleren.common.util.LoginState
import se.zenleren.common.util.Navigator
import se.zenleren.feature.account.databinding.FragmentAccountOverviewBinding
import se.zenleren.feature.account.databinding.LayoutAccountOverviewLoggedInBinding
import se.zenleren.feature.account.databinding.LayoutAccountOverviewLoggedOutBinding
import se.zenleren.feature.createaccount.CreateAccountActivity
import se.zenleren.feature.login.LoginActivity
import se.zenleren.labs.common.ui.LabsAlertDialogFragment
import se.zenleren.labs.info.LabsActivity
import se.zenleren.network.utils.ZenlerenApiException

class AccountOverviewFragment : BaseFragment(), AccountChild {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Read lazily by the viewModels delegate below, so the first access to viewModel must come
     * after injection has filled this field.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    @Inject
    lateinit var appVersion: AppVersion

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAccountOverviewBinding

    /**
     * Point at the layouts included inside binding, so the collectors and listeners can reach
     * their views directly.
     */
    private lateinit var loggedOutBinding: LayoutAccountOverviewLoggedOutBinding
    private lateinit var loggedInBinding: LayoutAccountOverviewLoggedInBinding

    private val viewModel by viewModels<AccountOverviewViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountOverviewBinding.inflate(inflater, container, false)

        // Pads the toolbar's top by the status bar height and keeps its other paddings, so it sits
        // below the status bar. It returns the insets unchanged so other views still receive them.
        binding.toolbar.doOnApplyWindowInsets { view, insets, _ ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(view.paddingLeft, statusBarInsets.top, view.paddingRight, view.paddingBottom)
            insets
        }

        loggedOutBinding = binding.accountOverviewLoggedOut
        loggedInBinding = binding.accountOverviewLoggedIn

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.toolbar.setupMenu(R.menu.account_menu, this)
        // The engineering entry is shown only when appVersion reports a debug build;
        // onOptionsItemSelected routes it to the engineering screen.
        binding.toolbar.menu.findItem(R.id.menu_engineering).isVisible = appVersion.isDebug

        binding.hillView.setImageDrawable(HillDrawable(requireContext(), ContextCompat.getColor(requireContext(), R.color.primaryGreen200)))

        // On each emission the scroll resets to the top and the two state layouts are shown or
        // hidden by their own state. The rows for personal information, terms, privacy and the
        // labs divider appear only when logged in.
        collectFlow(viewModel.loginState) { loginState ->
            binding.scrollView.scrollTo(0, 0)
            loggedOutBinding.root.isVisible = loginState == LoginState.LOGGED_OUT
            loggedInBinding.root.isVisible = loginState == LoginState.LOGGED_IN
            binding.yourInformation.isVisible = loginState == LoginState.LOGGED_IN
            binding.userTerms.isVisible = loginState == LoginState.LOGGED_IN
            binding.aboutPersonalInfo.isVisible = loginState == LoginState.LOGGED_IN
            binding.bottomLabsDivider.isVisible = loginState == LoginState.LOGGED_IN
        }

        collectFlow(viewModel.isTasteProfileEnabled) { isEnabled ->
            binding.tasteProfile.isVisible = isEnabled
        }

        // Only network errors show a snackbar; any other error is ignored here. Its action retries
        // through refresh. It is anchored to the view with id navigation so it appears above that
        // view.
        collectFlow(viewModel.error) { error ->
            if (error is ZenlerenApiException.NetworkError) {
                Snackbar.make(binding.root, R.string.general_offline_label, Snackbar.LENGTH_SHORT)
                    .setAction(R.string.general_offline_action) { viewModel.refresh() }
                    .setAnchorView(R.id.navigation)
                    .show()
            }
        }

        loggedOutBinding.createAccount.setOnClickListener {
            startActivity(CreateAccountActivity.createIntent(requireContext()))
        }
        loggedOutBinding.logIn.setOnClickListener {
            startActivity(LoginActivity.createIntent(requireContext()))
        }

        loggedInBinding.logOut.setOnClickListener {
            showLogoutAlert()
        }

        binding.yourInformation.setOnClickListener {
            navToYourInformation()
        }
        binding.contactUs.setOnClickListener {
            navToSupport()
        }
        collectFlow(viewModel.isLabsEnabled) { enabled ->
            binding.labsTab.isVisible = enabled
        }
        binding.labs.setOnClickListener {
            // This request code must match the one checked in onActivityResult, or the taste
            // profile redirect never fires.
            startActivityForResult(LabsActivity.createIntent(requireContext()), 1111)
        }
        binding.rateInStore.setOnClickListener {
            analytics.logExternalLinks(ExternalLink.GooglePlay)
            requireContext().openLink(Uri.parse("https://play.google.com/store/apps/details?id=se.zenleren.android"))
        }
        binding.userTerms.setOnClickListener {
            analytics.logExternalLinks(ExternalLink.Zenleren)
            requireContext().openLink(Uri.parse("https://www.retailer.example/allmanna-villkor/"))
        }
        binding.aboutPersonalInfo.setOnClickListener {
            analytics.logExternalLinks(ExternalLink.Zenleren)
            requireContext().openLink(Uri.parse("https://www.retailer.example/om-personuppgifter/"))
        }
        binding.tasteProfile.setOnClickListener {
            // The dialog's callback sets the flag before navigating, so later taps go straight to
            // the taste profile. If the dialog closes without calling back, the flag stays false
            // and the dialog shows again on the next tap.
            if (!viewModel.hasSeenLabPopUp) {
                LabsAlertDialogFragment.newInstance(
                    getString(R.string.labs_alert_label),
                    getString(R.string.labs_alert_text)
                ) {
                    viewModel.hasSeenLabPopUp = true
                    navToTasteProfile()
                }.show(childFragmentManager)
            } else navToTasteProfile()
        }
    }

    /**
     * Any other request or result code is passed to super and otherwise ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The labs screen reports back that the taste profile should be opened
        if (requestCode == 1111 && resultCode == 3445) {
            navToTasteProfile()
        }
    }

    /**
     * Returns true for the two handled items; any other item goes to the superclass and its result
     * is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_license_and_version -> {
                navToAbout()
            }
            R.id.menu_engineering -> {
                navigator.navigateToEngineeringScreen(requireActivity())
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    /**
     * Asks for confirmation before logging out. Confirming marks analytics as logged out and
     * resets the list count to 0, then calls logOut; the loginState collector swaps the layouts
     * when the state changes. The neutral button only closes the dialog.
     */
    private fun showLogoutAlert() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.account_signOut_action))
            .setMessage(getString(R.string.account_logOutMessage_text))
            .setPositiveButton(getString(R.string.account_signOut_action)) { _, _ ->
                analytics.setLoggedIn(false)
                analytics.setListCount(0)
                viewModel.logOut()
            }
            .setNeutralButton(getString(R.string.general_cancel_action)) { _, _ -> }
            .show()
    }

    override fun onResume() {
        super.onResume()
        // A null user gives a null first name through the safe call, which is passed to
        // setOrHideText.
        collectFlow(viewModel.user) { user ->
            loggedInBinding.yourAccountHeader.setOrHideText(user?.firstName)
        }
    }

    companion object {
        /**
         * Takes no arguments and sets none, so the fragment needs no bundle.
         */
        fun newInstance() = AccountOverviewFragment()
    }
}
