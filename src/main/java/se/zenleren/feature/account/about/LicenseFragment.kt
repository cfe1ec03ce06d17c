/*
 * Lists third-party attributions in a RecyclerView: once the view is inflated, it wires the
 * toolbar's up action and installs an AttributionsRecyclerViewAdapter read from
 * R.xml.attributions, with rows drawn from item_license.
 */
package se.zenleren.feature.account.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.melsanor.apputils.appcompat.ui.Toolbars
import com.melsanor.apputils.appcompat.ui.viewBinding
import com.melsanor.apputils.attributionslist.AttributionsRecyclerViewAdapter
import se.zenleren.common.BaseFragment
import se.zenleren.feature.account.AccountChild
import se.zenleren.feature.account.R
import se.zenleren.feature.account.databinding.FragmentLicenseBinding

public class LicenseFragment : BaseFragment(), AccountChild {
    /**
     * Takes the generated bind function, so it reads the view that onCreateView inflated and is
     * only usable from onViewCreated on.
     */
    private val binding by viewBinding(FragmentLicenseBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentLicenseBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Toolbars.handleUp(binding.toolbar)

        binding.recyclerView.apply {
            // requireContext is safe to call here because onViewCreated runs while the fragment is
            // attached, and a new adapter is built each time the view is recreated.
            adapter = AttributionsRecyclerViewAdapter(
                requireContext(),
                R.xml.attributions
            ).apply {
                // Runs inside apply before the adapter is assigned, so the custom row layout is
                // set before the RecyclerView first binds any rows.
                setLayoutRes(R.layout.item_license)
            }
        }
    }

    companion object {
        fun newInstance() = LicenseFragment()
    }
}
