/*
 * Matches the pending modifiers that a new one replaces: those with the same filter and value, or
 * any value of that filter when the new modifier is single-choice.
 */
package se.zenleren.feature.search

import se.zenleren.feature.search.datamodels.SearchModifier

internal fun pendingFilterPredicate(newPendingFilter: SearchModifier): (SearchModifier) -> Boolean =
    {
        (it.filterId == newPendingFilter.filterId && it.value == newPendingFilter.value)
            || (it.filterId == newPendingFilter.filterId && !newPendingFilter.isMultipleChoice)
    }
