/*
 * Shows the labs onboarding page edge to edge, with two hill drawings and a continue button. The
 * view model and navigator are injected fields, and the view model is built through the injected
 * factory, so injection must have run before the button is tapped. Tapping continue saves in
 * preferences that onboarding was shown, opens the main screen, then finishes the host activity.
 */
package se.zenleren.labs.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import se.zenleren.common.BaseFragment
import se.zenleren.common.ui.HillDrawable
import se.zenleren.common.util.Navigator
import se.zenleren.labs.onboarding.databinding.FragmentLabsOnboardingBinding

class LabsOnboardingFragment : BaseFragment() {

    private lateinit var binding: FragmentLabsOnboardingBinding

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    /**
     * The delegate creates the model on first access, not at construction, so the injected factory
     * only has to be set by the first tap.
     */
    private val viewModel: LabsOnboardingViewModel by viewModels { viewModelProvider }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentLabsOnboardingBinding.inflate(inflater, container, false).run {
            binding = this
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().run {
            // Lets content draw behind the status and navigation bars.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        // Both hills get their own drawable, built with the same primary background colour.
        binding.hillTop.setImageDrawable(
            HillDrawable(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.primaryBackground1),
            )
        )
        binding.hillBottom.setImageDrawable(
            HillDrawable(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.primaryBackground1),
            )
        )

        binding.buttonContinue.setOnClickListener {
            // The flag is stored before leaving; finishing the activity afterwards means back from
            // the main screen does not return to onboarding.
            viewModel.setHasShownLabsOnboarding()
            navigator.navigateToMainScreen(requireActivity())
            requireActivity().finish()
        }
    }

    companion object {

        fun newInstance(): LabsOnboardingFragment {
            return LabsOnboardingFragment()
        }
    }
}
