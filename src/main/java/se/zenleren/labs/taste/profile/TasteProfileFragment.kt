/*
 * Shows the lab's taste profile screen: a toolbar padded below the status bar, a RecyclerView of
 * profile cards, and a one-time survey dialog. The view model's showSurvey check decides whether
 * the dialog opens; hasSeenSurvey is called first so it is offered once. Taps on card views are
 * routed by view id to the navigator, a search event or a privacy sheet. The view model's
 * viewContent flow then drives the adapter's header and cards and whether the "update answers"
 * menu item is visible.
 */
package se.zenleren.labs.taste.profile

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.melsanor.apputils.appcompat.ui.Toolbars
import com.melsanor.apputils.common.ui.InitialPadding
import com.melsanor.apputils.common.ui.doOnApplyWindowInsets
import com.melsanor.apputils.recyclerview.RecyclerViewItemClickListener
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.openCustomTab
import se.zenleren.common.util.Navigator
import se.zenleren.labs.common.ui.SurveyDialogFragment
import se.zenleren.labs.taste.profile.databinding.FragmentTasteProfileBinding
import timber.log.Timber

class TasteProfileFragment : BaseFragment() {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is built by the injected factory, so viewModelFactory must be injected before
     * viewModel is first read in onViewCreated.
     */
    private val viewModel by viewModels<TasteProfileViewModel> { viewModelFactory }

    private lateinit var binding: FragmentTasteProfileBinding
    private lateinit var adapter: TasteProfileAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTasteProfileBinding.inflate(inflater, container, false)
        // Only the status-bar top inset is applied, as top padding on the toolbar, so the
        // toolbar's content sits below the status bar while its background can extend behind it.
        binding.toolbar.doOnApplyWindowInsets { view: View, windowInsetsCompat: WindowInsetsCompat, _: InitialPadding ->
            val statusBarsHeight = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.updatePadding(top = statusBarsHeight)
            // The lambda returns the insets it received rather than consuming them.
            windowInsetsCompat
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The seen flag is set before the dialog is shown, so the dialog is not offered again on a
        // later view creation, even if the user closes it without acting.
        if (viewModel.showSurvey) {
            viewModel.hasSeenSurvey()
            SurveyDialogFragment.newInstance(
                title = getString(R.string.survey_labTasteProfile_label),
                text = getString(R.string.survey_labTasteProfile_text),
                function = {
                    viewModel.logGoToSurvey()
                    try {
                        requireContext().openCustomTab(
                            viewModel.surveyUri,
                            R.color.secondaryLilac500,
                        )
                    } catch (exception: ActivityNotFoundException) {
                        // Opening the survey link can fail with ActivityNotFoundException; the
                        // user then gets a short error toast, and the message is logged at debug
                        // level.
                        Toast.makeText(
                            requireContext(),
                            requireContext().getString(R.string.feedback_error),
                            Toast.LENGTH_SHORT
                        ).show()
                        Timber.d(exception.localizedMessage)
                    }
                },
                close = {
                    viewModel.logDismissSurvey()
                }
            ).show(childFragmentManager)
        }

        Toolbars.handleUpAsBack(binding.toolbar)

        adapter = TasteProfileAdapter(requireContext())
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }

        // Each listener is registered for a view id inside the items. The read_more and find
        // handlers act only when the clicked holder is a CardViewHolder, because they need its
        // card title, id or filters.
        adapter.setClickListener(
            R.id.start,
            RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                navigator.navigateToTasteProfileQuestions(requireActivity())
            }
        )

        adapter.setClickListener(
            R.id.read_more,
            RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                if (it is CardViewHolder) {
                    viewModel.logCardInfo(it.cardTitle)
                    navigator.navigateToInformationalScreen(requireActivity(), it.cardId)
                }
            }
        )

        adapter.setClickListener(
            R.id.find,
            RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                if (it is CardViewHolder) {
                    // The search event is recorded with the card title before navigating to search
                    // results with that card's filters.
                    viewModel.updateSearchEvent(it.cardTitle)
                    navigator.navigateToSearchResults(
                        requireActivity(),
                        it.filters,
                        true,
                    )
                }
            }
        )

        adapter.setClickListener(
            R.id.data_info,
            RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                // The privacy notice is shown with only the close button and no cross button.
                BottomSheetAlertDialogFragment.newInstance(
                    title = getString(R.string.tasteProfile_privacyNotice_label),
                    message = getString(R.string.tasteProfile_privacyNotice_text)
                ).apply {
                    showCloseButton = true
                    showCrossButton = false
                }.show(childFragmentManager)
            }
        )

        // The item stays hidden until the first viewContent emission says whether the profile is
        // complete, so it cannot appear before answers exist.
        binding.toolbar.menu
            .findItem(R.id.update_answers)
            .isVisible = false
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.update_answers -> {
                    navigator.navigateToTasteProfileQuestions(requireActivity())
                    true
                }
                else -> false
            }
        }

        // Every emission sets the menu item's visibility and passes the header and cards to the
        // adapter, so the screen reflects the latest state after answers change.
        collectFlow(viewModel.viewContent) {
            binding.toolbar.menu
                .findItem(R.id.update_answers)
                .isVisible = it.hasCompletedProfile

            adapter.updateItems(it.headerText, it.cards)
        }
    }
}
