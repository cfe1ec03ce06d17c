/*
 * Models display content as a closed set of item kinds, where Section nests a list of any
 * ContentItem so content can form a tree. Because the class is sealed, a when over ContentItem can
 * be exhaustive without an else branch.
 */
package se.zenleren.feature.details.datamodels

import kotlin.ranges.IntRange

sealed class ContentItem {
    /**
     * contentList may hold further Sections, so code walking it must recurse.
     */
    data class Section(val id: String, val text: String, val contentList: List<ContentItem>) : ContentItem()
    data class Header2(val text: String) : ContentItem()
    data class Header4(val text: String) : ContentItem()
    /**
     * Typed as CharSequence, so styled text can be passed, not only String.
     */
    data class Paragraph(val text: CharSequence) : ContentItem()
    data class InlineHeaderParagraph(val label: String, val text: String) : ContentItem()
    /**
     * Holds only ListItem, unlike Section's contentList.
     */
    data class UnorderedList(val listItems: List<ContentItem.ListItem>) : ContentItem()
    data class ListItem(val text: String) : ContentItem()
    data class LargeImage(val imageRes: Int, val backgroundColorRes: Int) : ContentItem()
    data class IconParagraph(val label: String, val text: String, val icon: Int) : ContentItem()
    /**
     * IntRange includes both ends; text defaults to null when omitted.
     */
    data class ClockInterval(val timeInterval: IntRange, val text: String? = null): ContentItem()

    /**
     * Each constant carries a lowercase hyphenated string, read through id.
     */
    enum class SectionId(val id: String) {
        RedWine("red-wine"),
        WhiteWine("white-wine"),
        RoseWine("rose-wine"),
        Beer("beer"),
        Whisky("whisky"),
    }
}
