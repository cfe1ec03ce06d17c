/*
 * Shows the current emergency message in a fully expanded bottom sheet, coloured by its severity.
 * Dagger injects the view-model factory in onAttach. onViewCreated then expands the sheet, wires
 * the OK button to dismiss, and binds the message read from the view model. If the view model
 * yields null, the title and content keep whatever the layout inflated.
 */
package se.zenleren.feature.opinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.melsanor.apputils.appcompat.ui.tintBackground
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import se.zenleren.common.datamodels.EmergencyInfoMessage
import se.zenleren.common.datamodels.EmergencyMessageSeverity
import se.zenleren.feature.opinfo.databinding.InfoBottomSheetExpandedViewBinding

class InfoBottomSheetExpandedDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: InfoBottomSheetExpandedViewBinding

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: InfoBottomSheetExpandedViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before the lazy
        // viewModels delegate is first read in onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InfoBottomSheetExpandedViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
            // collapsed height.
            skipCollapsed = true
        }
        binding.okButton.setOnClickListener { dismiss() }
        // Each read of this property recomputes the message and may save its id as a side effect.
        viewModel.emergencyInfoMessage?.let { bindViewState(it) }
    }

    /**
     * Uses the class name as the fragment tag.
     */
    fun show(fm: FragmentManager) = show(fm, "InfoBottomSheetExpandedDialogFragment")

    private fun bindViewState(infoMessage: EmergencyInfoMessage) {
        binding.titleText.text = infoMessage.title
        binding.contentText.text = infoMessage.content

        // Each severity maps to a pair of sheet background and button tint; because the when is
        // used as an expression, it must cover every severity to compile.
        val (background, buttonTint) = when (infoMessage.severity) {
            EmergencyMessageSeverity.SEVERE -> ContextCompat.getColor(
                requireContext(),
                R.color.warning1
            ) to ContextCompat.getColor(requireContext(), R.color.warning2)
            EmergencyMessageSeverity.MINOR -> ContextCompat.getColor(
                requireContext(),
                R.color.primaryYellow100
            ) to ContextCompat.getColor(requireContext(), R.color.primaryText1)
            EmergencyMessageSeverity.INFORMATION -> ContextCompat.getColor(
                requireContext(),
                R.color.information1
            ) to ContextCompat.getColor(requireContext(), R.color.information2)
        }

        binding.root.tintBackground(background)
        binding.okButton.tintBackground(buttonTint)
    }

    companion object {
        fun newInstance() = InfoBottomSheetExpandedDialogFragment()
    }
}
