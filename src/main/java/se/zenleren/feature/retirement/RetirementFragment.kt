/*
 * Renders the retirement screen. It collects the view model's view data and fills the title, the
 * message and the single button. The button opens the configured link, or the Play Store intent
 * when no link is set, and shows a toast if no app can handle the intent. The window is laid out
 * under the system bars, behind a hill drawable that is turned upside down.
 */
package se.zenleren.feature.retirement

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import com.melsanor.apputils.appcompat.ui.viewBinding
import com.melsanor.apputils.common.intent.Intents

import javax.inject.Inject

import se.zenleren.common.BaseFragment
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.ui.HillDrawable
import se.zenleren.feature.retirement.databinding.FragmentRetirementBinding

class RetirementFragment : BaseFragment() {
    /**
     * Typed as the interface, so the implementation comes from the injection graph; it must be set
     * before onViewCreated reads viewData.
     */
    @Inject lateinit var viewModel: RetirementViewModel

    /**
     * Binds to the view returned from onCreateView, so it is only usable while that view exists.
     */
    private val binding: FragmentRetirementBinding by viewBinding(FragmentRetirementBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the root to the container
        // itself.
        return FragmentRetirementBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Draw under system bars
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        // Setup background drawable
        binding.hillView.setImageDrawable(HillDrawable(requireContext(), ContextCompat.getColor(requireContext(), R.color.primaryBackground1)))
        // The 180 degree rotation turns the hill drawable upside down.
        binding.hillView.rotation = 180f

        // Each emission overwrites the texts and sets a new click listener that captures that
        // emission's buttonUri.
        collectFlow(viewModel.viewData) { viewData ->
            binding.title.text = viewData.title
            binding.message.text = viewData.message
            binding.button.apply {
                text = viewData.button
                setOnClickListener {
                    try {
                        startActivity(viewData.buttonUri.asIntent())
                    } catch (e: ActivityNotFoundException) {
                        // Reached when no installed app handles the intent, for example a link
                        // whose scheme nothing can open; a generic error toast is shown instead of
                        // a crash.
                        Toast.makeText(context, R.string.general_default_error_label, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * A null receiver means the remote link was empty, so the button falls back to the Play Store;
     * otherwise it builds a plain ACTION_VIEW intent for the link.
     */
    private fun Uri?.asIntent(): Intent {
        return if (this == null) {
            Intents.createOpenPlayStoreIntent(requireContext())
        } else {
            Intent(Intent.ACTION_VIEW, this)
        }
    }

    companion object {
        fun newInstance() = RetirementFragment()
    }
}
