/*
 * Shows one taste-profile question, passed in as a parcelable argument, with a highlighted title
 * and three answer buttons. Answers are read from and written to a view model scoped to the
 * activity. The "why" button logs an analytics event and opens a bottom sheet with the question's
 * description. Instances should come from createInstance so that the argument is present.
 */
package se.zenleren.labs.taste.profile

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.extension.withStyledSubstrings
import se.zenleren.labs.taste.profile.databinding.FragmentTasteProfileQuestionBinding
import se.zenleren.labs.taste.profile.datamodels.TasteProfileConfiguration

/**
 * Milliseconds between highlighting a tapped button and storing its answer in the view model.
 */
private const val DELAY = 200L

class TasteProfileQuestionFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: ZenlerenAnalytics

    /**
     * Scoped to the activity, so answers are shared by every question fragment in that activity.
     */
    internal val viewModel by viewModels<TasteProfileQuestionsViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    private lateinit var binding: FragmentTasteProfileQuestionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTasteProfileQuestionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no question argument, nothing is bound and the view stays blank.
        arguments?.getParcelable<TasteProfileConfiguration.Question>(ARG_QUESTION)?.let { question ->
            binding.title.text = SpannableStringBuilder(question.questionTitle).withStyledSubstrings(question.questionHighlight ?: "", 1)
            val selectedAnswer = viewModel.answers[question.id]

            val buttons = arrayOf(binding.button1, binding.button2, binding.button3).asList()
            for ((index, button) in buttons.withIndex()) {
                // Indexes the answers by button position, so question.answers must hold at least
                // three entries.
                val answer = question.answers[index]
                button.text = answer.title
                // When no answer is stored, all three buttons show as selected; otherwise only the
                // stored one does.
                button.isSelected = (selectedAnswer == null || selectedAnswer == answer.id)
                button.setOnClickListener {
                    // Select this button right away, store the answer after a short delay
                    it.postDelayed({ viewModel.setAnswer(question, answer) }, DELAY)
                    button.isSelected = true
                    // Clears the other two buttons by wrapping the index; for index 1 this clears
                    // buttons 2 and 0.
                    buttons[(index + 1) % 3].isSelected = false
                    buttons[(index + 2) % 3].isSelected = false
                }
            }

            binding.buttonWhy.setOnClickListener {
                // Logs an empty string when the question has no highlight.
                analytics.logLabTasteProfileQuestionInfo(question.questionHighlight ?: "")
                BottomSheetAlertDialogFragment.newInstance(
                    question.descriptionTitle,
                    question.descriptionText
                ).show(childFragmentManager)
            }
        }
    }

    companion object {
        private const val ARG_QUESTION = "ARG_QUESTION"
        /**
         * Bundles the question under ARG_QUESTION, which onViewCreated reads back.
         */
        fun createInstance(question: TasteProfileConfiguration.Question) = TasteProfileQuestionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_QUESTION, question)
            }
        }
    }
}
