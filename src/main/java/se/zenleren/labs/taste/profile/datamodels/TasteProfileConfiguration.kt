/*
 * Holds the configuration of a taste-profile feature: profiles with answer-count conditions, cards
 * whose filters are keyed by question and answer ids, and the questions themselves. Question and
 * Answer write themselves to an Android Parcel and are rebuilt by their Creator classes, which
 * read the fields back in the exact order they were written. Question writes its answers after
 * their count and delegates each one to Answer, so both sides of the parcel format must change
 * together. Each QuestionFilter subtype turns its own bounds or flag into API Filter entries
 * through toApiFilters, and Sugar and Cask also compute a display value once, at construction.
 */
package se.zenleren.labs.taste.profile.datamodels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.extension.formatRangeFilter
import se.zenleren.labs.taste.profile.R

/**
 * Immutable root object that groups the three lists; the nested types carry no references back to
 * it, and its ids link the lists to one another.
 */
data class TasteProfileConfiguration(val profiles: List<TasteProfile>, val cards: List<ProfileCard>, val questions: List<Question>) {

    enum class TasteProfileValue(val id: String) {
        S("S"),
        SM("SM"),
        M("M"),
        ML("ML"),
        L("L")
    }

    data class TasteProfile(
        val id: String,
        val header: String,
        val cardDescriptions: List<ProfileCardContent>,
        val conditions: List<ProfileCondition>
    )

    data class ProfileCondition(val rules: List<ProfileRule>)

    data class ProfileRule(val answerId: String, val minCount: Int?, val maxCount: Int?)

    data class ProfileCardContent(val cardId: String, val text: String)

    data class Question(
        val id: String,
        val questionTitle: String,
        val questionHighlight: String?,
        val descriptionTitle: String,
        val descriptionText: String,
        @DrawableRes val backgroundRes: Int?,
        val answers: List<Answer>
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * A Parcel is read back strictly in sequence, so this write order must match
         * createFromParcel field for field, or every later value is read from the wrong position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(questionTitle)
            dest.writeString(questionHighlight)
            dest.writeString(descriptionTitle)
            dest.writeString(descriptionText)
            // writeInt cannot encode null, so a 1/0 presence flag comes first and the value is
            // written only when it exists; the reader checks the flag before reading a second int.
            dest.writeInt(if (backgroundRes != null) 1 else 0)
            if (backgroundRes != null) {
                dest.writeInt(backgroundRes)
            }
            // The count goes ahead of the answers so the reader knows how many Answer records to
            // read from the same parcel.
            dest.writeInt(answers.size)
            answers.forEach { it.writeToParcel(dest, 0) }
        }

        class Creator : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel): Question {
                // The non-null assertions rely on the writer having stored non-null strings here;
                // questionHighlight is the only string read without one.
                val id = parcel.readString()!!
                val questionTitle = parcel.readString()!!
                val questionHighlight = parcel.readString()
                val descriptionTitle = parcel.readString()!!
                val descriptionText = parcel.readString()!!
                // Reads the flag, then consumes the following int only when the flag is nonzero,
                // which mirrors writeToParcel.
                val backgroundRes = if (parcel.readInt() != 0) parcel.readInt() else null
                val answerCount = parcel.readInt()
                val answers = buildList {
                    repeat(answerCount) {
                        add(Answer.CREATOR.createFromParcel(parcel))
                    }
                }
                return Question(
                    id,
                    questionTitle,
                    questionHighlight,
                    descriptionTitle,
                    descriptionText,
                    backgroundRes,
                    answers
                )
            }

            override fun newArray(size: Int): Array<Question?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Question> = Creator()
        }
    }

    data class Answer(val id: String, val title: String) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
        }

        class Creator : Parcelable.Creator<Answer> {
            override fun createFromParcel(parcel: Parcel): Answer {
                // Kotlin evaluates arguments left to right, so id is read before title, matching
                // the write order.
                return Answer(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Answer?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Answer> = Creator()
        }
    }

    enum class AnswerValue(val id: String) {
        Like("like"),
        Neutral("neutral"),
        Dislike("dislike")
    }

    data class ProfileCard(
        val id: String,
        val title: String?,
        val actionTitle: String?,
        val commonFilters: List<CommonFilter>,
        val filters: List<QuestionFilters>,
        val filterOverrides: List<FilterOverride>
    )

    data class CommonFilter(val name: String, val value: String)

    data class QuestionFilters(val questionId: String, val answerId: String, val filters: List<QuestionFilter>)

    sealed class QuestionFilter(open val name: String, open val index: Int, open val displayName: String) {

        data class Sugar(
            override val name: String,
            override val index: Int,
            override val displayName: String,
            val lowerBound: Double?,
            val upperBound: Double?
        ) : QuestionFilter(name, index, displayName) {

            val displayValue: String

            init {
                // Sugar bounds of 2.0 and 5.0 give the formatted lower bound, a dash and the
                // formatted upper bound, then " g/100ml"; the dash appears only when a lower bound
                // was already appended, and with no bounds only the unit text remains.
                displayValue = buildString {
                    if (lowerBound != null) {
                        append(lowerBound.formatRangeFilter())
                    }

                    if (upperBound != null) {
                        if (this.isNotEmpty()) {
                            append("—")
                        }
                        append(upperBound.formatRangeFilter())
                    }
                    append(" g/100ml")
                }
            }

            /**
             * Emits one filter for each bound that is present, formatted with Double.toString: a
             * name of "sugar" with lowerBound 2.0 gives Filter("sugar.Min", ["2.0"]), and two null
             * bounds give an empty list.
             */
            override fun toApiFilters(): List<Filter> {
                return buildList {
                    if (lowerBound != null) {
                        add(Filter("$name.Min", listOf(lowerBound.toString())))
                    }
                    if (upperBound != null) {
                        add(Filter("$name.Max", listOf(upperBound.toString())))
                    }
                }
            }
        }

        data class Cask(
            override val name: String,
            override val index: Int,
            override val displayName: String,
            val isEnabled: Boolean?,
        ) : QuestionFilter(name, index, displayName) {

            @get:StringRes
            val displayValue: Int

            init {
                // Maps the tri-state flag to a string resource, and null selects the not-important
                // label.
                displayValue = when (isEnabled) {
                    true -> R.string.filter_caskYes_label
                    false -> R.string.filter_caskNo_label
                    null -> R.string.filter_caskNotImportant_label
                }
            }

            /**
             * A null flag adds no filter at all, while true gives Filter(name, ["true"]) under the
             * plain name, with no Min or Max suffix.
             */
            override fun toApiFilters(): List<Filter> {
                return if (isEnabled != null) {
                    listOf(Filter(name, listOf(isEnabled.toString())))
                } else {
                    emptyList()
                }
            }
        }

        data class Clock(
            override val name: String,
            override val index: Int,
            override val displayName: String,
            val lowerBound: Int,
            val upperBound: Int
        ) : QuestionFilter(name, index, displayName) {

            /**
             * Unlike Sugar, both bounds are required, so two filters are always emitted: 3 and 7
             * give "$name.Min" = ["3"] and "$name.Max" = ["7"].
             */
            override fun toApiFilters(): List<Filter> {
                return buildList {
                    add(Filter("$name.Min", listOf(lowerBound.toString())))
                    add(Filter("$name.Max", listOf(upperBound.toString())))
                }
            }
        }

        abstract fun toApiFilters(): List<Filter>
    }

    enum class QuestionFilterType(val id: String) {
        Cask("caskTaste"),
        SugarContent("sugarContent"),
        TasteClock("tasteClock");

        companion object {
            /**
             * Matches on the id field rather than the constant name, so "tasteClock" returns
             * TasteClock; an unknown id returns null instead of throwing as valueOf would.
             */
            fun fromId(id: String): QuestionFilterType? = values().firstOrNull { it.id == id }
        }
    }

    /**
     * Both lists hold question and answer id pairs, in the same form that QuestionFilters uses to
     * key its filters.
     */
    data class FilterOverride(val conditions: List<FilterOverrideValue>, val replacements: List<FilterOverrideValue>)

    data class FilterOverrideValue(val questionId: String, val answerId: String)
}
