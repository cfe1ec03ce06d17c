/*
 * Shows the app's about screen: once the view is inflated, it wires the toolbar's up action, sends
 * taps on the licenses entry to navToLicense, and fills in the injected version name.
 */
package se.zenleren.feature.account.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.melsanor.apputils.appcompat.ui.Toolbars
import com.melsanor.apputils.appcompat.ui.viewBinding
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.util.AppVersion
import se.zenleren.feature.account.AccountChild
import se.zenleren.feature.account.navToLicense
import se.zenleren.feature.account.databinding.FragmentAboutBinding

class AboutFragment : BaseFragment(), AccountChild {

    /**
     * Takes the generated bind function, so it binds the view that onCreateView already inflated
     * and is only valid after that view exists.
     */
    private val binding by viewBinding(FragmentAboutBinding::bind)

    /**
     * lateinit, so it must be injected before onViewCreated reads its name, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appVersion: AppVersion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        return FragmentAboutBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Toolbars.handleUp(binding.toolbar)

        binding.appLicenses.setOnClickListener {
            navToLicense()
        }

        binding.appVersionName.text = appVersion.name
    }

    companion object {
        fun newInstance() = AboutFragment()
    }
}
