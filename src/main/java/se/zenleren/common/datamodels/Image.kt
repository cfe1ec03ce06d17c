/*
 * Holds image metadata and builds file URLs for fixed sizes.
 */
package se.zenleren.common.datamodels

data class Image(val fileType: String?, val imageUrl: String?, val size: String?) {

    /**
     * For example, imageUrl "a" with MEDIUM gives "a_400.png".
     */
    fun buildWithSize(size: Size) = "${imageUrl}_${size.key}.png"

    enum class Size(val key: String) {
        SMALL("200"),
        MEDIUM("400"),
        LARGE("800")
    }
}
