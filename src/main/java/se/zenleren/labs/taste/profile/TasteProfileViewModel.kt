/*
 * Turns the saved taste-profile answers and configuration into screen content: a header plus
 * cards, each carrying display filters and the API filters used to search. viewContent switches on
 * whether the answers are complete. Once they are, it combines the saved answers with the matched
 * profile and rebuilds every card whenever either changes. The profile flow picks the first
 * configured profile whose conditions the answers satisfy. The other members pass card, search and
 * survey events to analytics and read survey state from the managers.
 */
package se.zenleren.labs.taste.profile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import se.zenleren.common.analytics.SearchEvent
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.Filter
import se.zenleren.labs.common.datamodels.Labs
import se.zenleren.labs.common.util.LabsManager
import se.zenleren.labs.taste.profile.datamodels.TasteProfileConfiguration
import timber.log.Timber

class TasteProfileViewModel @Inject constructor(
    private val tasteProfileManager: TasteProfileManager,
    private val analytics: ZenlerenAnalytics,
    private val labsManager: LabsManager,
    context: Context
) : ViewModel() {

    init {
        tasteProfileManager.onOpenProfile()
    }

    data class TasteProfileViewContent(
        val hasCompletedProfile: Boolean,
        val headerText: String? = null,
        val cards: List<TasteProfileViewItem.Card> = emptyList()
    )

    /**
     * flatMapLatest cancels the combined inner flow whenever the completion flag changes, so a
     * stale answer set never produces cards after the profile turns incomplete.
     */
    val viewContent: Flow<TasteProfileViewContent> = tasteProfileManager.hasCompletedAnswers
        .flatMapLatest { hasCompletedAnswers ->
            if (!hasCompletedAnswers) {
                // An incomplete profile yields no header and no cards.
                flowOf(TasteProfileViewContent(hasCompletedProfile = false))
            } else {
                // profile is declared further down, but it is only read inside this lambda, which
                // runs on collection after construction has initialized it.
                combine(tasteProfileManager.savedAnswers, profile) { answers, profile ->
                    val cards = tasteProfileManager.tasteProfileConfig?.let { config ->
                        if (answers == null) return@let emptyList<TasteProfileViewItem.Card>()
                        // A missing config or null answers gives an empty card list, while the
                        // header still comes from the matched profile.
                        config.cards.map { card ->
                            val answerOverrides = card.filterOverrides.filter { override ->
                                override.conditions.all {
                                    // An override applies only if every condition matches the
                                    // saved answer for its question, so an override with no
                                    // conditions always applies.
                                    answers[it.questionId]?.id == it.answerId
                                }
                            }.flatMap {
                                it.replacements
                            }
                            val filters = card.filters.filter { f ->
                                val answerId = answerOverrides.firstOrNull {
                                    it.questionId == f.questionId
                                }?.answerId ?: answers[f.questionId]?.id
                                f.answerId == answerId
                            }.flatMap {
                                it.filters
                            }.sortedBy {
                                it.index
                            }
                            val filterViews = filters.map { filter ->
                                when (filter) {
                                    is TasteProfileConfiguration.QuestionFilter.Sugar -> {
                                        TasteProfileViewItem.Card.FilterView.ValueFilter(
                                            label = filter.displayName,
                                            value = filter.displayValue
                                        )
                                    }
                                    is TasteProfileConfiguration.QuestionFilter.Clock -> {
                                        TasteProfileViewItem.Card.FilterView.ClockFilter(
                                            label = filter.displayName,
                                            min = filter.lowerBound,
                                            max = filter.upperBound
                                        )
                                    }
                                    is TasteProfileConfiguration.QuestionFilter.Cask -> {
                                        TasteProfileViewItem.Card.FilterView.ValueFilter(
                                            label = filter.displayName,
                                            value = context.getString(filter.displayValue)
                                        )
                                    }
                                }
                            }
                            // A card with no description in the matched profile, or no profile
                            // match at all, shows an empty string.
                            val description = profile?.cardDescriptions?.firstOrNull {
                                it.cardId == card.id
                            }?.text.orEmpty()
                            TasteProfileViewItem.Card(
                                id = card.id,
                                title = card.title,
                                actionTitle = card.actionTitle,
                                description = description,
                                filters = filterViews,
                                apiFilters = filters.flatMap { it.toApiFilters() } +
                                    card.commonFilters.map {
                                        Filter(
                                            name = it.name,
                                            values = listOf(it.value)
                                        )
                                    }
                            )
                        }
                    } ?: emptyList()
                    TasteProfileViewContent(
                        hasCompletedProfile = true,
                        headerText = profile?.header.orEmpty(),
                        cards = cards
                    )
                }
            }
        }

    // First profile having a condition whose rules all hold for the answer counts
    private val profile = tasteProfileManager.savedAnswers.map { answers ->
        val mappedAnswers = answers ?: emptyMap()
        // The order of profiles in the config matters, because the first match is used.
        tasteProfileManager.tasteProfileConfig?.profiles?.firstOrNull { profile ->
            val answerValues = mappedAnswers.values.mapNotNull { answer ->
                TasteProfileConfiguration.AnswerValue.values().firstOrNull {
                    it.id == answer.id
                }
            }
            profile.conditions.any { conditions ->
                conditions.rules.all { rule ->
                    val hits = answerValues.count {
                        it.id == rule.answerId
                    }
                    // Because ?: binds tighter than &&, each missing bound counts as met. For
                    // example, with minCount 2, maxCount null and two matching answers, hits is 2
                    // and the rule holds.
                    rule.minCount?.let { hits >= it } ?: true &&
                        rule.maxCount?.let { hits <= it } ?: true
                }
            }
        }
    }.onEach {
        Timber.d("Profile found: ${it?.id}")
    }

    fun logCardInfo(cardTitle: String) {
        analytics.logLabTasteProfileClockInfo(cardTitle)
    }

    fun updateSearchEvent(cardTitle: String) {
        // This sets fields on the analytics object and logs no event of its own.
        analytics.productType = cardTitle
        analytics.searchEvent = SearchEvent.TASTE_PROFILE
    }

    fun logGoToSurvey() {
        analytics.logLabSurvey(
            labId = Labs.TasteProfile.id,
            origin = ZenlerenAnalytics.SurveyOrigin.LabCompleted,
            count = labsManager.getPerformCount(Labs.TasteProfile.id)
        )
    }

    fun logDismissSurvey() {
        analytics.logLabSurveyDismiss(
            labId = Labs.TasteProfile.id,
            origin = ZenlerenAnalytics.SurveyOrigin.LabCompleted
        )
    }

    /**
     * This is read from the manager on each access and is not cached.
     */
    val showSurvey: Boolean
        get() = tasteProfileManager.showSurvey

    val surveyUri: Uri get() {
        // It falls back to Uri.EMPTY when the lab has no configuration or no survey URI.
        return labsManager.getLabConfiguration(Labs.TasteProfile.id)?.surveyUri ?: Uri.EMPTY
    }

    fun hasSeenSurvey() {
        tasteProfileManager.hasSeenSurvey()
    }
}
