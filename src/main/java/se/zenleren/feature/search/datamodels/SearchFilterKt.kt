/*
 * Recursive helpers over a filter and its chain of children that detect modifiers or collect all
 * or only the active ones.
 */
@file:JvmName("SearchFilterKt")

package se.zenleren.feature.search.datamodels

import se.zenleren.common.datamodels.FilterType

fun SearchFilter.hasModifiers(): Boolean =
    modifiers.isNotEmpty() || (child != null && child.hasModifiers())

/**
 * Appends into one shared list down the chain, and visits the child only when this filter is
 * active or is SINGLE_BOOL_CHILD; an inactive filter with 2 modifiers and a child with 3 returns
 * just 2.
 */
fun SearchFilter.getAllModifiers(items: MutableList<SearchModifier> = mutableListOf()): List<SearchModifier> {
    items.addAll(modifiers)
    if (isActive || type == FilterType.SINGLE_BOOL_CHILD) {
        child?.getAllModifiers(items)
    }
    return items
}

fun SearchFilter.getActiveModifiers(): List<SearchModifier> =
    this.getAllModifiers()
        .filter { it.isActive }
