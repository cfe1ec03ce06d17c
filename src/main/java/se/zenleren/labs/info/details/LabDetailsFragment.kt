/*
 * Shows one lab's details and lets the user switch the lab on or off. The view model is injected,
 * and onViewCreated reads the lab configuration once. With it, the code fills the layout, builds
 * the extra information sections and wires the listeners. It then collects the enabled flow to
 * keep the toggle and the go-to button in step. With no configuration, the screen leaves through
 * the same back-stack pop that the back-press callback uses.
 */
package se.zenleren.labs.info.details

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.melsanor.apputils.appcompat.ui.TextViewsCompat
import com.melsanor.apputils.appcompat.ui.Toolbars
import se.zenleren.common.BaseFragment
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.openCustomTab
import se.zenleren.common.extension.showNotImplemented
import se.zenleren.labs.common.datamodels.Labs
import se.zenleren.labs.info.R
import se.zenleren.labs.info.databinding.FragmentLabDetailsBinding
import se.zenleren.labs.info.databinding.LayoutAdditionalInformationBinding
import timber.log.Timber
import javax.inject.Inject

class LabDetailsFragment : BaseFragment() {

    companion object {
        /**
         * The id is stored under ARG_LAB_ID, where LabDetailsModule reads it when injecting; a
         * fragment built without it fails injection.
         */
        fun newInstance(labId: String) = LabDetailsFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.putString(ARG_LAB_ID, labId)
            }
        }
        const val ARG_LAB_ID = "ARG_LAB_ID"
    }

    private lateinit var binding: FragmentLabDetailsBinding

    @Inject
    lateinit var viewModel: LabDetailsViewModel
    /**
     * Enabled from the start, so every back press pops this fragment off the parent manager's
     * stack rather than reaching the activity's default handling.
     */
    private val backPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(requireActivity()) {
            window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.secondaryBackground)
            // Passing the fragment as lifecycle owner keeps the callback active only while this
            // fragment is started.
            onBackPressedDispatcher.addCallback(this@LabDetailsFragment, backPressed)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLabDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Toolbars.handleUp(binding.toolbar)

        when (val labConfiguration = viewModel.getLabConfiguration()) {
            // Without a configuration there is nothing to render, so the fragment pops itself.
            null -> {
                backPressed.handleOnBackPressed()
            }
            else -> with(binding) {
                headerImg.setImageResource(labConfiguration.illustration)

                labTitle.text = labConfiguration.title
                labDescription.text = labConfiguration.description
                // Falls back to the lab title when no separate toggle title is set.
                toggle.text = labConfiguration.toggleTitle ?: labConfiguration.title

                binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    binding.appBarLayout.elevation = when {
                        // Only an active lab scrolled away from the top gets the toolbar
                        // elevation; for example, scrollY 0 or an archived lab gives 0f.
                        scrollY > 0 && labConfiguration.isActive -> resources.getDimension(se.zenleren.common.R.dimen.toolbar_elevation)
                        else -> 0f
                    }
                }

                // Clearing first stops a re-created view from showing duplicate sections; each
                // entry then inflates one section attached directly to the container.
                binding.layoutAdditionalInformation.removeAllViews()
                labConfiguration.additionalInformation.forEach { additionalInformation ->
                    val sectionBinding = LayoutAdditionalInformationBinding.inflate(
                        LayoutInflater.from(context),
                        binding.layoutAdditionalInformation,
                        true
                    )
                    sectionBinding.title.text = additionalInformation.title
                    sectionBinding.body.text = additionalInformation.body
                }

                // Archived and active views are exclusive: the archived note shows only for
                // inactive labs, while the toggle and footnote show only for active ones.
                archived.isVisible = labConfiguration.isActive.not()
                toggle.isVisible = labConfiguration.isActive
                TextViewsCompat.setCompoundDrawableStart(toggle, labConfiguration.icon)
                toggleFootnote.isVisible = labConfiguration.isActive
                // Matches the toggle's current state until the enabled flow emits.
                gotoFunction.isVisible = toggle.isChecked

                feedback.isGone = labConfiguration.isSurveyEnabled.not()
                feedback.setOnClickListener {
                    viewModel.logGoToSurvey()
                    try {
                        // If no app can open the survey link, the user gets a short error toast
                        // instead of a crash.
                        requireContext().openCustomTab(labConfiguration.surveyUri, R.color.secondaryLilac500)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(requireContext(), requireContext().getString(R.string.feedback_error), Toast.LENGTH_SHORT).show()
                        Timber.d(e.localizedMessage)
                    }
                }

                gotoFunction.setOnClickListener {
                    // Only the TasteProfile lab has a destination: it turns off the labs pop-up
                    // and finishes the activity with result code 3445; other labs show a
                    // not-implemented notice.
                    if (labConfiguration.id == Labs.TasteProfile.id) {
                        viewModel.disableLabsPopUp()
                        requireActivity().setResult(3445)
                        requireActivity().finish()
                    } else {
                        context?.showNotImplemented()
                    }
                }

                toggle.setOnCheckedChangeListener { _, isChecked ->
                    if (labConfiguration.id == Labs.TasteProfile.id && isChecked.not()) {
                        AlertDialog.Builder(requireContext())
                            .setMessage(R.string.labs_disableAlert_text)
                            .setPositiveButton(R.string.labs_disableAlert_action) { dialog, _ ->
                                viewModel.setIsEnabled(isChecked)
                                dialog.dismiss()
                            }
                            .setNegativeButton(R.string.general_cancel_action) { dialog, _ ->
                                toggle.isChecked = true
                                dialog.dismiss()
                            }
                            .show()
                    } else {
                        viewModel.setIsEnabled(isChecked)
                    }
                }
            }
        }

        // A StateFlow emits its current value first, so the stored state is applied to the toggle
        // and button as soon as collection starts.
        collectFlow(viewModel.isEnabled()) {
            binding.toggle.isChecked = it
            binding.gotoFunction.isVisible = it
        }
    }
}
