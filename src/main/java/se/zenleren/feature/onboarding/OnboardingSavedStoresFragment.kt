/*
 * Displays the saved-stores onboarding page and frames it with two hill shapes in the primary
 * background colour, the bottom one turned upside down. It holds no injected state or click
 * handling; the activity's button drives leaving onboarding.
 */
package se.zenleren.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import se.zenleren.common.BaseFragment
import se.zenleren.common.ui.HillDrawable
import se.zenleren.feature.onboarding.databinding.FragmentOnboardingSavedStoresBinding

class OnboardingSavedStoresFragment : BaseFragment() {

    private lateinit var binding: FragmentOnboardingSavedStoresBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingSavedStoresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each ImageView gets its own HillDrawable instance rather than sharing one.
        binding.hillTop.setImageDrawable(HillDrawable(requireContext(), ContextCompat.getColor(requireContext(), R.color.primaryBackground1)))
        binding.hillBottom.setImageDrawable(HillDrawable(requireContext(), ContextCompat.getColor(requireContext(), R.color.primaryBackground1)))
        // Rotating the view 180 degrees points the bottom hill the opposite way to the top one, so
        // the same drawable shape serves both edges.
        binding.hillBottom.rotation = 180f
    }
}
