package se.zenleren.feature.search.start

/**
 * Must stay equal to the id passed in LabsShortcutSection.
 */
private const val LABS_SHORTCUT_SECTION_ID: String = "labs_shortcut_section"

const val SECTION_NEWS: String = "news"

const val SECTION_PAIRINGS: String = "pairings"

const val SECTION_TOP_LEVEL_CATEGORIES: String = "top-level-categories"
