/*
 * Runs a guided refinement flow for one category. Questions and per-answer filter mappings are
 * built once from the data source. tryShowQuestionAtPosition then walks the questions forward,
 * asking shouldShowQuestion whether each one still has enough viable answers. Answers collect in
 * selectedAnswers and, through selectAnswer, in derivedFilters, which later conditions and match
 * counts read. Each transition publishes a Success whose state is the current screen and whose
 * newState is the next. When no questions remain, the flow either reports no refinement or saves
 * the answers and emits a result built from baseFilters merged with derivedFilters.
 */
package se.zenleren.labs.taste.profile.refinement

import analytics.Analytics
import analytics.TrackingStep
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.e0_2
import bundles.AnalyticsBundles
import datasource.RefinementDataSource
import entities.SaveRefinementRequest
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import logging.ErrorLogger
import model.ConditionMapper
import model.QuestionSearchResult
import model.RefinementAnswer
import model.RefinementCondition
import model.RefinementQuestion
import model.RefinementState
import model.RefinementUiState
import se.zenleren.common.datamodels.Filter

class TasteProfileRefinementViewModel(
    private val categoryId: String,
    private val dataSource: RefinementDataSource,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Starts on an onboarding screen that cannot be skipped, with no pending transition.
     */
    private val uiState = MutableStateFlow<RefinementUiState>(
        RefinementUiState.Success(
            state = RefinementState.OnboardingState(
                canSkip = false
            ),
            showLoading = false,
            newState = null,
        )
    )

    /**
     * Callers get the same flow instance that the view model writes to.
     */
    val state: MutableStateFlow<RefinementUiState> = uiState

    /**
     * Merged as baseFilters + derivedFilters, so on a duplicate key the derived list replaces the
     * base one.
     */
    var baseFilters: Map<String, List<String>> = emptyMap()
    private val derivedFilters = mutableMapOf<String, List<String>>()
    /**
     * Maps question id to answer id, and answering a question again replaces the earlier entry.
     */
    private val selectedAnswers = mutableMapOf<String, String>()

    /**
     * A missing category or question list yields an empty list, so position 0 goes straight to end
     * handling. Conditions the mapper returns null for are dropped, and an answer left with no
     * conditions always passes the all() check.
     */
    private val questions = dataSource.categories
            ?.get(categoryId)
            ?.questions
            ?.map { questionEntity ->
                RefinementQuestion(
                    id = questionEntity.id,
                    header = questionEntity.header,
                    text = questionEntity.text,
                    descriptionTitle = questionEntity.descriptionTitle,
                    descriptionText = questionEntity.descriptionText,
                    backgroundImage = questionEntity.backgroundImage,
                    answers = questionEntity.answers.map { answerEntity ->
                        RefinementAnswer(
                            id = answerEntity.id,
                            text = answerEntity.title,
                            conditions = answerEntity.conditions.mapNotNull { conditionEntity ->
                                ConditionMapper.toCondition(conditionEntity)
                            },
                        )
                    },
                )
            } ?: emptyList()

    /**
     * Looked up by question id and then answer id in selectAnswer, and empty when the category is
     * absent.
     */
    private val answerFilters = dataSource.categories
        ?.get(categoryId)
        ?.let { ConditionMapper.toAnswerFilters(it) }
        ?: emptyMap()

    private val actionTitle = dataSource.categories
        ?.get(categoryId)
        ?.actionTitle
        ?: ""

    init {
        val bundle: Bundle = AnalyticsBundles.create(analytics)
        e0_2.x?.logEvent("lab_taste_profile_start_refined_guide", bundle)
    }

    /**
     * Changes only when a question is actually shown, so it stays 0 until then.
     */
    private var currentIndex = 0

    /**
     * Logs, saves the answers, tracks the thank-you step and only then emits the result.
     */
    suspend fun completeRefinement() {
        val bundle: Bundle = AnalyticsBundles.create(analytics)
        e0_2.x?.logEvent("lab_taste_profile_finish_refined_guide", bundle)
        dataSource.database.refinementDao().insert(
            SaveRefinementRequest(
                categoryId = categoryId,
                date = Instant.now(),
                answers = selectedAnswers,
            )
        )
        analytics.track("labs_taste_profile_thank_you")

        // For example, base {color:[red]} plus derived {color:[blue], size:[m]} gives color=[blue]
        // and size=[m].
        val combinedFilters = baseFilters + derivedFilters
        val filterList = combinedFilters.map { (key, values) -> Filter(key, values) }

        val result = RefinementState.ResultState(
            categoryId = categoryId,
            actionTitle = actionTitle,
            filters = filterList,
        )
        uiState.value = RefinementUiState.Success(
            state = currentState()?.state,
            showLoading = true,
            newState = result,
        )
    }

    /**
     * putAll overwrites matching keys only, so keys set by an earlier answer to the same question
     * remain unless the new answer sets them again.
     */
    fun selectAnswer(questionId: String, answerId: String) {
        selectedAnswers[questionId] = answerId
        // Each filter key gets the flattened values of its filters, so [[a,b],[c]] becomes
        // [a,b,c].
        answerFilters[questionId]
            ?.get(answerId)
            ?.let { filters ->
                derivedFilters.putAll(
                    filters.associateBy(
                        { answerFilter -> answerFilter.key },
                        { answerFilter -> answerFilter.filters.map { it.values }.flatten() },
                    )
                )
            }
    }

    suspend fun shouldShowQuestion(question: RefinementQuestion): QuestionSearchResult {
        val hasFilterConditions = question.answers.any { answer ->
            answer.conditions.any { it is RefinementCondition.ConditionByFilter }
        }

        // The count query runs only when some answer depends on match counts.
        val counts = if (hasFilterConditions) {
            try {
                dataSource.countMatches(baseFilters + derivedFilters)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                // A failed count ends this question with a lookup failure instead of skipping it.
                return QuestionSearchResult.QuestionLookupFailed
            }
        } else {
            emptyMap()
        }

        // An answer survives only if every condition holds. An answer condition fails when the
        // referenced question is unanswered or was answered with another id.
        val filteredAnswers = question.answers.filter { answer ->
            answer.conditions.all { condition ->
                when (condition) {
                    is RefinementCondition.ConditionByAnswer ->
                        selectedAnswers[condition.questionId] in condition.answerIds

                    is RefinementCondition.ConditionByFilter -> {
                        // With minCount 5, counts {x:3, y:7} and values [x, y], y satisfies the
                        // condition. A missing entry for the key fails it.
                        val valueCounts = counts[condition.questionId]
                        valueCounts != null && condition.filterValues.any { value ->
                            valueCounts.getOrDefault(value, 0) >= condition.minCount
                        }
                    }
                }
            }
        }

        // Two or more surviving answers show the question. A single survivor on an unanswered
        // question is auto-selected, so its filters still apply, and the question is skipped.
        return when {
            filteredAnswers.size >= 2 -> QuestionSearchResult.QuestionFound(filteredAnswers)
            filteredAnswers.size == 1 && question.id !in selectedAnswers ->
                filteredAnswers.firstOrNull()?.let { selectAnswer(question.id, it.id) }
                    .run { QuestionSearchResult.QuestionSkipped }
            else -> QuestionSearchResult.QuestionSkipped
        }
    }

    /**
     * Each skip recurses to the next position, so depth grows by one per skipped question.
     */
    suspend fun tryShowQuestionAtPosition(position: Int) {
        val question = questions.getOrNull(position)
        if (question == null) {
            // Which: no further refinement possible (nothing was answered) vs. completion reached.
            if (selectedAnswers.isEmpty()) {
                analytics.track("labs_taste_profile_no_hits")
                uiState.value = RefinementUiState.Success(
                    state = currentState()?.state,
                    showLoading = true,
                    newState = RefinementState.NoFurtherRefinementState,
                )
            } else {
                completeRefinement()
            }
            return
        }

        when (val result = shouldShowQuestion(question)) {
            is QuestionSearchResult.QuestionFound -> {
                // The refined-questions event fires only when the very first question is the one
                // shown.
                if (position == 0) {
                    analytics.track("labs_taste_profile_refined_questions")
                }
                // The screen receives only the answers that survived filtering.
                val filteredQuestion = question.copy(answers = result.answers)
                uiState.value = RefinementUiState.Success(
                    state = currentState()?.state,
                    showLoading = true,
                    newState = RefinementState.QuestionState(question = filteredQuestion, index = null),
                )
                currentIndex = position
            }
            is QuestionSearchResult.QuestionSkipped -> {
                tryShowQuestionAtPosition(position + 1)
            }
            is QuestionSearchResult.QuestionLookupFailed -> {
                analytics.track("labs_taste_profile_error")
                uiState.value = RefinementUiState.Success(
                    state = currentState()?.state,
                    showLoading = true,
                    newState = RefinementState.ErrorState,
                )
            }
        }
    }

    /**
     * The position is reported 1-based. The question id comes from currentIndex even when the
     * current screen is a result or an error.
     */
    fun trackCurrentStep() {
        val currentStep = currentState()?.state
        val step = when (currentStep) {
            is RefinementState.ResultState -> TrackingStep.Result
            is RefinementState.QuestionState -> TrackingStep.Question
            is RefinementState.OnboardingState -> TrackingStep.Onboarding
            RefinementState.ErrorState -> TrackingStep.Error
            RefinementState.NoFurtherRefinementState -> TrackingStep.NoFurtherRefinement
            else -> TrackingStep.Unknown
        }
        val question = questions.getOrNull(currentIndex)
        analytics.trackStep(
            categoryId = categoryId,
            step = step,
            refined = true,
            questionId = question?.id,
            position = currentIndex + 1
        )
    }

    /**
     * Returns null when the flow holds a value other than Success, so the steps above pass a null
     * previous state and trackCurrentStep reports Unknown.
     */
    private fun currentState() = uiState.value as? RefinementUiState.Success
}
