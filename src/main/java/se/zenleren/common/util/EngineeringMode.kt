package se.zenleren.common.util

/**
 * The developer screens a phrase typed in the search field opens. FullEngineering is offered in
 * debug builds only; the environment switcher in every build.
 */
enum class EngineeringMode(val phrase: String, val isDebugOnly: Boolean) {
    FullEngineering("#engineering", true),
    EnvironmentSwitcher("#environment", false)
}

/**
 * The mode whose phrase this text is, ignoring case and surrounding blanks, or null for a plain
 * search.
 */
fun String.matchAnyEngineeringMode(isDebug: Boolean): EngineeringMode? =
    EngineeringMode.values().firstOrNull {
        (isDebug || !it.isDebugOnly) && trim().equals(it.phrase, ignoreCase = true)
    }
