/*
 * Runs the taste-profile questionnaire, with one question fragment per configured question in a
 * pager that can't be swiped. The view model's current question id decides what is shown. Each new
 * id scrolls the pager to that question and crossfades its background. The thanks id replaces the
 * pager with an animated thanks layout and a see-profile button, which saves the answers, returns
 * RESULT_OK and closes.
 */
package se.zenleren.labs.taste.profile

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import coil.clear
import coil.load
import se.zenleren.common.BaseActivity
import se.zenleren.common.extension.collectFlow
import se.zenleren.labs.taste.profile.databinding.ActivityTasteProfileQuestionsBinding
import se.zenleren.labs.taste.profile.databinding.ViewTasteProfileThanksBinding
import se.zenleren.labs.taste.profile.datamodels.TasteProfileConfiguration
import javax.inject.Inject

class TasteProfileQuestionsActivity : BaseActivity() {

    @Inject lateinit var viewModelProvider: ViewModelProvider.Factory
    private val viewModel: TasteProfileQuestionsViewModel by viewModels { viewModelProvider }
    private lateinit var binding: ActivityTasteProfileQuestionsBinding
    private lateinit var adapter: QuestionsPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTasteProfileQuestionsBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        adapter = QuestionsPagerAdapter(this)
        // With no configured questions the activity finishes; otherwise the list is set before the
        // pager gets the adapter, so the pager sees the full item count from the start.
        viewModel.questions?.let {
            adapter.questions = it
        } ?: finish()
        binding.pager.isUserInputEnabled =
            false // Disable swipe to switch between question fragments
        binding.pager.adapter = adapter

        // The view model emits only distinct non-null ids, so this runs once per step, starting
        // with the first question.
        collectFlow(
            viewModel.currentQuestionId
        ) { questionId ->
            if (questionId == QUESTION_ID_THANKS) {
                binding.pager.visibility = View.GONE
                binding.indicator.visibility = View.GONE
                binding.seeProfile.visibility = View.VISIBLE
                animateFromRight(binding.layoutThanks)
                binding.backgroundImage.clear()
            } else {
                binding.layoutThanks.root.visibility = View.GONE
                binding.pager.visibility = View.VISIBLE
                binding.indicator.visibility = View.VISIBLE
                binding.seeProfile.visibility = View.GONE
                binding.pager.setCurrentItem(adapter.getIndex(questionId), true)
                // A question without a background resource clears the previous image instead of
                // keeping it.
                adapter.getItem(questionId)?.backgroundRes?.let { bgResource ->
                    binding.backgroundImage.load(bgResource) {
                        crossfade(400)
                    }
                } ?: binding.backgroundImage.clear()
            }
        }
        binding.indicator.setViewPager(binding.pager)
        // The button is shown on the thanks step, after every question has an answer.
        binding.seeProfile.setOnClickListener {
            viewModel.saveAnswers()
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Every close gets the fade-in and push-down transition, including toolbar navigation and the
     * see-profile button.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            se.zenleren.common.R.anim.fade_in,
            se.zenleren.common.R.anim.push_down_out
        )
    }

    /**
     * Fades the thanks layout in from transparent while sliding it from one activity-root width to
     * the right back to zero over 200 ms, then starts its animation view.
     */
    private fun animateFromRight(layoutThanks: ViewTasteProfileThanksBinding) = with(layoutThanks) {
        root.visibility = View.VISIBLE
        root.alpha = 0f
        root.translationX = binding.root.width.toFloat()
        root.animate()
            .alpha(1f)
            .translationX(0f)
            .setDuration(200)
            .withEndAction { animation.playAnimation() }
            .start()
    }

    private inner class QuestionsPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        var questions = listOf<TasteProfileConfiguration.Question>()
        override fun getItemCount(): Int = questions.size
        override fun createFragment(position: Int): Fragment =
            TasteProfileQuestionFragment.createInstance(
                questions[position]
            )

        /**
         * These return -1 and null when no question has the id.
         */
        fun getIndex(questionId: String) = questions.indexOfFirst { it.id == questionId }
        fun getItem(questionId: String) = questions.find { it.id == questionId }
    }
}
