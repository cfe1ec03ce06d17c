/*
 * Maps four origin levels to key strings; getFromKey ignores case and returns null for unknown or
 * null keys.
 */
package se.zenleren.common.datamodels

enum class FilterOrigin(val key: String) {
    ORIGIN1("Country"),
    ORIGIN2("OriginLevel1"),
    ORIGIN3("OriginLevel2"),
    ORIGIN4("OriginLevel3");
    companion object {
        fun getFromKey(key: String?): FilterOrigin? = FilterOrigin.values().find { it.key.equals(key, true) }
    }
}
