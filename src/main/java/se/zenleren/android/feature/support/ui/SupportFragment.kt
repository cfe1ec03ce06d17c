/*
 * Shows the support screen, with phone and chat opening hours, a chat entry, call and mail buttons
 * and a row of social links. The layout is inflated in onCreateView and bound lazily through
 * viewBinding. Once the view exists, onViewCreated collects the view model's supportData flow and
 * redraws every section on each emission. Each show method clears and refills its container and
 * reassigns its click listeners, so a repeated emission replaces content instead of duplicating
 * it. Every contact action logs an analytics event before handing off to the navigator or a
 * context extension.
 */
package se.zenleren.android.feature.support.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.melsanor.apputils.appcompat.ui.handleUp
import com.melsanor.apputils.appcompat.ui.viewBinding
import javax.inject.Inject
import se.zenleren.android.feature.support.databinding.FragmentSupportBinding
import se.zenleren.android.feature.support.datamodels.ContactOptions
import se.zenleren.android.feature.support.datamodels.OpeningHours
import se.zenleren.common.BaseFragment
import se.zenleren.common.R
import se.zenleren.common.analytics.ContactChoice
import se.zenleren.common.analytics.ExternalLink
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.openLink
import se.zenleren.common.extension.startCall
import se.zenleren.common.extension.startEmail
import se.zenleren.common.util.AppVersion
import se.zenleren.common.util.Navigator

class SupportFragment : BaseFragment() {
    companion object {
        fun newInstance(): SupportFragment = SupportFragment()
    }

    /**
     * The injected lateinit fields must be set before the view is created, since reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appVersion: AppVersion

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Binds to the view returned by onCreateView, so it is only usable while that view exists.
     */
    private val binding by viewBinding(FragmentSupportBinding::bind)

    /**
     * Built through the injected factory on first access in onViewCreated, so the factory must
     * already be injected by then.
     */
    private val viewModel: SupportViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentSupportBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.handleUp()
        // Every emission redraws all three sections from the same SupportData snapshot.
        collectFlow(viewModel.supportData) { supportData ->
            showPhoneOpeningHours(supportData.phoneOpeningHours)
            showChatSection(supportData.isChatEnabled, supportData.chatOpeningHours)
            showContactOptions(supportData.contactOptions)
        }
    }

    private fun showPhoneOpeningHours(openingHours: List<OpeningHours>) {
        // Clearing first keeps a second emission from appending a second set of rows.
        binding.phoneOpeningHours.removeAllViews()
        // An empty list hides the title and leaves the container empty.
        binding.openingHoursTitle.visibility = if (openingHours.isNotEmpty()) View.VISIBLE else View.GONE
        openingHours.forEach {
            binding.phoneOpeningHours.addView(
                OpeningHoursView(requireContext()).apply {
                    bind(it.days, it.times)
                },
            )
        }
    }

    private fun showChatSection(isChatEnabled: Boolean, openingHours: List<OpeningHours>) {
        // Only the parent layout is hidden when chat is disabled; the hour rows are still rebuilt.
        binding.layoutChat.visibility = if (isChatEnabled) View.VISIBLE else View.GONE
        binding.chatOpeningHours.removeAllViews()
        openingHours.forEach {
            binding.chatOpeningHours.addView(
                OpeningHoursView(requireContext()).apply {
                    bind(it.days, it.times)
                },
            )
        }
        // setOnClickListener replaces any earlier listener, so each emission leaves exactly one.
        binding.chatButton.setOnClickListener {
            analytics.logContact(ContactChoice.Chat)
            navigator.navigateToChat(requireActivity())
        }
    }

    private fun showContactOptions(contactOptions: ContactOptions) {
        // Both buttons are forced visible whenever contact options arrive.
        binding.callCustomerServiceButton.visibility = View.VISIBLE
        binding.callCustomerServiceButton.setOnClickListener {
            analytics.logContact(ContactChoice.Phone)
            // Dials the E.164 number captured from the emission that set this listener.
            requireContext().startCall(contactOptions.phoneE164)
        }
        binding.mailCustomerServiceButton.visibility = View.VISIBLE
        binding.mailCustomerServiceButton.setOnClickListener {
            analytics.logContact(ContactChoice.Mail)
            // Built at click time, so it carries the current device and app version.
            val emailBody = buildEmailBody()
            requireContext().startEmail(
                contactOptions.customerServiceEmail,
                getString(R.string.account_contactUsEmailSubjectProblem_text),
                emailBody
            )
        }
        // The four social buttons log their link type and open a fixed address; none of them reads
        // contactOptions.
        binding.zenlerenFacebook.setOnClickListener {
            analytics.logExternalLinks(ExternalLink.Facebook)
            requireContext().openLink(Uri.parse("http://www.facebook.com/examplebrand"))
        }
        binding.zenlerenInstagram.setOnClickListener {
            analytics.logExternalLinks(ExternalLink.Instagram)
            requireContext().openLink(Uri.parse("https://www.instagram.com/examplebrand/"))
        }
        binding.atZenlerenTwitter.setOnClickListener {
            analytics.logExternalLinks(ExternalLink.Twitter)
            requireContext().openLink(Uri.parse("https://twitter.com/examplebrand"))
        }
        binding.zenlerenLinkedin.setOnClickListener {
            analytics.logExternalLinks(ExternalLink.LinkedIn)
            requireContext().openLink(Uri.parse("https://www.linkedin.com/company/examplebrand"))
        }
    }

    /**
     * Each value is placed into a localized format string, e.g. manufacturer "Acme" and model "X1"
     * fill the device line with "Acme X1".
     */
    private fun buildEmailBody(): String {
        val deviceString = getString(
            R.string.account_contactUsPhoneModel_text,
            "${Build.MANUFACTURER} ${Build.MODEL}"
        )
        val osString = getString(
            R.string.account_contactUsOperatingSystem_text,
            "${android.os.Build.VERSION.RELEASE}"
        )
        val version = getString(
            R.string.account_contactUsAppVersion_text,
            "${appVersion.name} (${appVersion.code})"
        )

        // The body starts with three newlines and a space, then the info text, a blank line, and
        // the device, OS and version lines, each joined by a space and a newline.
        return "${"\n\n\n"} " +
            "${getString(R.string.account_contactUsInfo_text)} " +
            "${"\n\n"}" + deviceString + " " +
            "${"\n"}" + osString + " " +
            "${"\n"}" + version
    }
}
