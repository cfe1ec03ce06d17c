/*
 * Builds the taste profile model from a JSON remote-config value and keeps the user's answers and
 * survey state in preferences. The answers are stored as one delimited string, and toAnswersMap
 * splits that string back into question-to-answer ids. savedAnswers then resolves those ids
 * against the current remote config. toConfiguration converts the config entities into the domain
 * model. A survey counter is reset when answers are saved and is increased on each profile open.
 * showSurvey becomes true only while that counter equals three and the survey has not been marked
 * seen.
 */
package se.zenleren.labs.taste.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.zenleren.common.config.ZenlerenRemoteConfig
import se.zenleren.common.extension.filterValuesNotNull
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.labs.common.datamodels.Labs
import se.zenleren.labs.common.util.LabsManager
import se.zenleren.labs.taste.profile.datamodels.OverrideValueEntity
import se.zenleren.labs.taste.profile.datamodels.TasteProfileConfigEntity
import se.zenleren.labs.taste.profile.datamodels.TasteProfileConfiguration
import se.zenleren.labs.taste.profile.datamodels.TasteProfileConfiguration.QuestionFilterType
import javax.inject.Inject
import javax.inject.Singleton

private const val OPEN_COUNT_BEFORE_SURVEY = 3
private const val REMOTE_CONFIG_TASTE_PROFILE_CONFIGURATION = "labs_taste_profile_configuration_android"

/**
 * Default value for the remote config key, used when no fetched value is available.
 */
val tasteProfileRemoteConfigDefault = mapOf(
    REMOTE_CONFIG_TASTE_PROFILE_CONFIGURATION to DEFAULT_TASTE_PROFILE_CONFIGURATION,
)

@Singleton
class TasteProfileManager @Inject constructor(
    private val remoteConfig: ZenlerenRemoteConfig,
    private val preferences: ZenlerenPreferences,
    private val labsManager: LabsManager
) {
    // Each emission re-reads tasteProfileConfig through its getter and maps every stored question
    // id to the Answer with the stored answer id in that question. A pair whose question or answer
    // is not in the config maps to null and goes through filterValuesNotNull. If nothing is
    // stored, the flow emits null.
    val savedAnswers: Flow<Map<String, TasteProfileConfiguration.Answer>?> =
        preferences.labTasteProfileAnswersFlow.map {
            it?.toAnswersMap()?.mapValues { (questionId, answerId) ->
                tasteProfileConfig?.questions?.firstOrNull { it.id == questionId }?.answers
                    ?.firstOrNull { it.id == answerId }
            }?.filterValuesNotNull()
        }
    // The JSON is parsed again on every access. When getObjectFromJson returns null, the whole
    // property is null.
    val tasteProfileConfig: TasteProfileConfiguration?
        get() = remoteConfig.getObjectFromJson(
            "labs_taste_profile_configuration_android",
            TasteProfileConfigEntity::class.java
        )?.toConfiguration()

    // True as soon as any answer string is stored, regardless of its content.
    val hasCompletedAnswers: Flow<Boolean> = preferences.labTasteProfileAnswersFlow.map {
        it != null
    }

    // Stored as "questionId+answerId" pairs joined by "|"
    fun saveAnswers(answers: Map<String, String>) {
        // For example, {"q1": "a2", "q2": "a1"} becomes "q1+a2|q2+a1". Ids must not contain "+" or
        // "|", or toAnswersMap will split them wrongly.
        preferences.labTasteProfileAnswers = answers.map {
            "${it.key}+${it.value}"
        }.joinToString("|")
        // Resets the survey counter to 1, so showSurvey needs two more counted opens, through
        // onOpenProfile, to reach 3.
        preferences.labTasteProfileSurvey = 1
    }

    // Reverses saveAnswers: "q1+a2|q2+a1" gives {q1=a2, q2=a1}. If a question id appears twice,
    // the later pair wins. Only the text before and after the first "+" of each pair is used.
    internal fun String.toAnswersMap(): Map<String, String> {
        val result = mutableMapOf<String, String>()
        split("|").forEach {
            val answer = it.split("+")
            result[answer[0]] = answer[1]
        }
        return result.toMap()
    }

    val savedAnswerIds: Map<String, String>?
        get() = preferences.labTasteProfileAnswers?.toAnswersMap()

    // Maps one-to-one from entities to domain types, and optional lists become empty. A question's
    // backgroundImage name is matched against four known drawables, and any other value gives a
    // null backgroundRes.
    private fun TasteProfileConfigEntity.toConfiguration(): TasteProfileConfiguration {
        return TasteProfileConfiguration(profiles = profiles.map { profile ->
            TasteProfileConfiguration.TasteProfile(
                id = profile.id,
                header = profile.headerText,
                cardDescriptions = profile.cardMap.map {
                    TasteProfileConfiguration.ProfileCardContent(cardId = it.cardId, it.text)
                },
                conditions = profile.conditions.map {
                    TasteProfileConfiguration.ProfileCondition(rules = it.rules.map {
                        TasteProfileConfiguration.ProfileRule(
                            answerId = it.answerId,
                            minCount = it.minCount,
                            maxCount = it.maxCount
                        )
                    })
                }
            )
        }, cards = cards.map { card ->
            TasteProfileConfiguration.ProfileCard(
                id = card.id,
                title = card.title,
                actionTitle = card.actionTitle,
                commonFilters = card.commonFilters.orEmpty().map {
                    TasteProfileConfiguration.CommonFilter(
                        name = it.name,
                        value = it.value
                    )
                },
                filters = card.filterMaps.orEmpty().map {
                    TasteProfileConfiguration.QuestionFilters(
                        questionId = it.questionId,
                        answerId = it.answerId,
                        filters = it.filters.orEmpty().mapNotNull { filter ->
                            val filterSortOrder = filterSortOrder ?: emptyList()
                            // Each filter's index is its name's position in filterSortOrder, or -1
                            // when the name is absent or the list is null. Cask treats a null
                            // isEnabled as false.
                            when (QuestionFilterType.fromId(filter.type)) {
                            QuestionFilterType.Cask -> TasteProfileConfiguration.QuestionFilter.Cask(
                                name = filter.name,
                                index = filterSortOrder.indexOf(filter.name),
                                displayName = filter.displayName,
                                isEnabled = filter.isEnabled ?: false
                            )

                            QuestionFilterType.SugarContent -> TasteProfileConfiguration.QuestionFilter.Sugar(
                                name = filter.name,
                                index = filterSortOrder.indexOf(filter.name),
                                displayName = filter.displayName,
                                lowerBound = filter.lowerBound,
                                upperBound = filter.upperBound
                            )

                            // Sugar keeps its bounds as they are. The taste clock converts them to
                            // Int and uses 0 for a missing bound.
                            QuestionFilterType.TasteClock -> TasteProfileConfiguration.QuestionFilter.Clock(
                                name = filter.name,
                                index = filterSortOrder.indexOf(filter.name),
                                displayName = filter.displayName,
                                lowerBound = filter.lowerBound?.toInt() ?: 0,
                                upperBound = filter.upperBound?.toInt() ?: 0
                            )

                            // Unknown filter types are skipped
                            null -> null
                        }
                        }
                    )
                },
                filterOverrides = card.filterOverrides.orEmpty().map {
                    // Conditions and replacements are both lists of question-and-answer id pairs,
                    // converted by toValues.
                    TasteProfileConfiguration.FilterOverride(
                        conditions = it.conditions.toValues(),
                        replacements = it.replacements.toValues()
                    )
                }
            )
        }, questions = questions.map { question ->
            TasteProfileConfiguration.Question(id = question.id,
                questionTitle = question.text,
                questionHighlight = question.questionHighlight,
                descriptionTitle = question.descriptionTitle.orEmpty(),
                descriptionText = question.descriptionText.orEmpty(),
                backgroundRes = when (question.backgroundImage) {
                    "img_lemon" -> R.drawable.img_lemon
                    "img_sauce" -> R.drawable.img_sauce
                    "img_marshmallows" -> R.drawable.img_marshmallows
                    "img_coffee" -> R.drawable.img_coffee
                    else -> null
                },
                answers = question.answers.orEmpty().map {
                    TasteProfileConfiguration.Answer(id = it.id, title = it.title)
                })
        })
    }

    private fun List<OverrideValueEntity>.toValues(): List<TasteProfileConfiguration.FilterOverrideValue> {
        return map {
            TasteProfileConfiguration.FilterOverrideValue(
                questionId = it.questionId,
                answerId = it.answerId
            )
        }
    }

    // Reads the stored string once, without collecting the flow, and is true whenever any answer
    // string has been saved.
    val hasPreviousAnswers: Boolean
        get() = preferences.labTasteProfileAnswers != null

    // Counts profile visits after answering; the survey is offered on the third
    fun onOpenProfile() {
        // Opens before any answers are saved leave the counter unchanged.
        if (preferences.labTasteProfileAnswers != null) {
            preferences.labTasteProfileSurvey += 1
        }
    }

    // The counter must equal 3 exactly, so once later opens push it to 4 or more, the survey is
    // not offered again until saveAnswers resets it. The lab configuration must also enable the
    // survey, and it must not have been marked seen.
    val showSurvey: Boolean
        get() = labsManager.getLabConfiguration(Labs.TasteProfile.id)?.isSurveyEnabled == true &&
                preferences.labTasteProfileSurvey == 3 && !preferences.labTasteProfileHasSeenSurvey

    // The flag is only ever set to true in this class, so after this call showSurvey stays false.
    fun hasSeenSurvey() {
        preferences.labTasteProfileHasSeenSurvey = true
    }
}
