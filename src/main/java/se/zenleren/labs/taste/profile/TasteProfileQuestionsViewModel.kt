/*
 * Holds the questionnaire state: the configured questions, the id of the current step and the
 * answer chosen for each question. setAnswer records an answer and moves to the next question, or
 * to the thanks id after the last one. saveAnswers logs completion and hands the answers to the
 * manager.
 */
package se.zenleren.labs.taste.profile

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.labs.taste.profile.datamodels.TasteProfileConfiguration
import javax.inject.Inject

class TasteProfileQuestionsViewModel @Inject constructor(
    private val tasteProfileManager: TasteProfileManager,
    private val analytics: ZenlerenAnalytics
) : ViewModel() {

    val questions = tasteProfileManager.tasteProfileConfig?.questions

    private val _currentQuestionId = MutableStateFlow(questions?.get(0)?.id)
    /**
     * Nulls are dropped, so nothing is emitted when there are no questions, and a repeated id
     * emits nothing new.
     */
    val currentQuestionId: Flow<String> = _currentQuestionId.filterNotNull().distinctUntilChanged()

    /**
     * Starts from the saved answers, keyed by question id, so questions not answered again keep
     * their earlier choice.
     */
    private val _answers = tasteProfileManager.savedAnswerIds?.toMutableMap() ?: mutableMapOf()
    val answers: Map<String, String> = _answers.toMap()

    init {
        analytics.logLabTasteProfileStart(tasteProfileManager.hasPreviousAnswers)
    }

    fun setAnswer(
        question: TasteProfileConfiguration.Question,
        answer: TasteProfileConfiguration.Answer
    ) {
        _answers[question.id] = answer.id
        questions?.let { questions ->
            val questionIndex = questions.indexOf(question)
            // With three questions, answering the second moves to the third's id, and answering
            // the third moves to the thanks id.
            if (questionIndex == questions.size - 1) {
                _currentQuestionId.value = QUESTION_ID_THANKS
            } else if (questionIndex < questions.size - 1) {
                _currentQuestionId.value = questions[questionIndex + 1].id
            }
        }
    }

    fun saveAnswers() {
        analytics.logLabTasteProfileComplete(tasteProfileManager.hasPreviousAnswers)
        tasteProfileManager.saveAnswers(_answers)
    }
}
