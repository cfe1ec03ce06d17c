/*
 * Shared id for the thanks step that follows the last question.
 */
@file:JvmName("TasteProfileQuestionsViewModelKt")

package se.zenleren.labs.taste.profile

const val QUESTION_ID_THANKS = "id_thanks"
