/*
 * Shows the age question, sliding its content up from below the screen when the view is created.
 * Answering no opens an informational dialog and leaves the user on this screen. Answering yes
 * records the check in preferences through the view model. It then opens onboarding if any
 * onboarding view is still unshown, otherwise the main screen, and finishes the hosting activity.
 */
package se.zenleren.feature.onboarding.age

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.melsanor.apputils.appcompat.ui.viewBinding
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.ui.HillDrawable
import se.zenleren.common.ui.ZenlerenAlertDialogFragment
import se.zenleren.common.util.Navigator
import se.zenleren.feature.onboarding.OnboardingActivity
import se.zenleren.feature.onboarding.R
import se.zenleren.feature.onboarding.databinding.FragmentAgeVerificationBinding

class AgeVerificationFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    private val viewModel by viewModels<AgeVerificationViewModel> { viewModelProvider }
    private val binding by viewBinding(FragmentAgeVerificationBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAgeVerificationBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the layout draw behind the system bars for the whole hosting window.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        with(binding.hillView) {
            setImageDrawable(HillDrawable(requireContext(), ContextCompat.getColor(requireContext(), R.color.primaryBackground1)))
            // Rotating by 180 degrees turns the hill drawable upside down.
            rotation = 180f
        }

        binding.buttonNo.setOnClickListener {
            showUnder20()
        }

        binding.buttonYes.setOnClickListener {
            // The flag is written before navigating, because the activity finishes straight after.
            viewModel.setHasShownAgeVerification()
            if (viewModel.getNeedsOnboarding()) {
                startActivity(OnboardingActivity.createIntent(requireContext()))
            } else {
                navigator.navigateToMainScreen(requireActivity())
            }
            // Finishing removes the age screen from the task, so Back does not return to it.
            requireActivity().finish()
        }

        // Start the content below the screen and slide it up into place
        binding.contentArea.translationY = resources.displayMetrics.heightPixels / 1.61f
        // On a 1920-pixel-tall screen, the content starts 1920 / 1.61 ≈ 1193 pixels down and
        // animates to 0, its laid-out position.
        ObjectAnimator.ofFloat(binding.contentArea, "translationY", 0f).apply {
            interpolator = FastOutSlowInInterpolator()
            // The duration follows the platform's long animation time resource.
            duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            start()
        }
    }

    /**
     * Nothing here reacts to the dialog being closed, so the user must still answer yes to
     * continue.
     */
    private fun showUnder20() {
        ZenlerenAlertDialogFragment.newInstance(
            getString(R.string.splash_infoAgeVerification_label),
            getString(R.string.splash_infoAgeVerification_text),
            Gravity.START
        ).show(childFragmentManager)
    }
}
