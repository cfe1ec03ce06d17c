package se.zenleren.feature.search.start

// View types of the start screen list
private const val ITEM_TYPE_HEADER = 1

/**
 * Each view type value must stay distinct from the others in this list.
 */
private const val ITEM_LABS_SHORTCUT = 2

private const val ITEM_TYPE_CATEGORY_FILTER_SECTION = 3

private const val ITEM_TYPE_TASTE_FILTER_SECTION = 4

private const val ITEM_TYPE_LINK_CARD = 5

private const val ITEM_TYPE_TITLE = 6

private const val ITEM_TYPE_NEWS = 7
