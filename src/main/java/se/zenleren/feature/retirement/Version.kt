package se.zenleren.feature.retirement

/**
 * The pattern is anchored at the start only, so trailing text is ignored. "8.3.12-beta" gives
 * 8.3.12, and "v8" gives 0.0.0.
 */
private val VERSION_REGEXP = Regex("^([\\d]+)[.]?([\\d]+)?[.]?([\\d]+)?")
private val EMPTY = Version(0, 0, 0)

/**
 * Holds version data.
 */
data class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    private val components = arrayOf(major, minor, patch)
    // Compares major, then minor, then patch as numbers, so 8.10.0 is greater than 8.9.5.
    override fun compareTo(other: Version): Int {
        for (i in components.indices) {
            if (components[i] > other.components[i]) return 1
            if (other.components[i] > components[i]) return -1
        }
        return 0
    }

    override fun toString(): String {
        return components.joinToString(".")
    }
}

/**
 * Extracts a version and format it [Version].
 *
 * Only major, minor and patch version is extracted. Every invalid version is converted to Version(0, 0, 0).
 *
 * Examples:
 *
 * - "8.3.12" returns Version(8, 3, 12)
 * - "8.3" returns Version(8, 3, 0)
 * - "8" return Version(8, 0, 0)
 * - "8.x.3" returns Version(8, 0, 0)
 */
internal fun versionOf(version: String?): Version {
    if (version.isNullOrEmpty()) return EMPTY

    // Optional groups that don't match yield empty strings. toIntOrNull turns these into null, and
    // they are dropped.
    val groups = VERSION_REGEXP.find(version)?.groupValues.orEmpty()
    val values = listOf(
        groups.getOrNull(1),
        groups.getOrNull(2),
        groups.getOrNull(3)
    ).mapNotNull { it?.toIntOrNull() }.toMutableList()

    // Pads the list to three components, so "8.3" becomes [8, 3, 0].
    while (values.size <= 2) {
        values.add(0)
    }

    return Version(values[0], values[1], values[2])
}
