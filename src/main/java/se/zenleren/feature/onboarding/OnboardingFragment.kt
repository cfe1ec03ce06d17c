/*
 * Shows the onboarding disclaimer page and, when its action is tapped, logs the outbound link to
 * analytics and then opens an external website. If no installed app can handle the link, the same
 * address is put on the clipboard, and a short toast tells the user it was copied.
 */
package se.zenleren.feature.onboarding

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import javax.inject.Inject

import se.zenleren.common.BaseFragment
import se.zenleren.common.analytics.ExternalLink
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.extension.openLink
import se.zenleren.feature.onboarding.databinding.FragmentOnboardingBinding

class OnboardingFragment : BaseFragment() {

    private lateinit var binding: FragmentOnboardingBinding

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.disclaimerAction.setOnClickListener {
            try {
                // Logging runs before the launch, so the event is recorded even when opening fails
                // and the catch branch runs.
                analytics.logExternalLinks(ExternalLink.Zenleren)
                requireContext().openLink(Uri.parse("https://www.shop.example/"))
            } catch (e: ActivityNotFoundException) {
                // No app can open the link, so copy it to the clipboard instead
                (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).run {
                    // Replaces whatever primary clip the user had with the address as a URI clip.
                    setPrimaryClip(
                        ClipData.newRawUri(
                            "website url",
                            Uri.parse("https://www.shop.example/")
                        )
                    )
                }
                // The message string lives in the common module's resources, hence the fully
                // qualified R.
                Toast.makeText(
                    requireContext(),
                    se.zenleren.common.R.string._stores_urlCopied_label,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
