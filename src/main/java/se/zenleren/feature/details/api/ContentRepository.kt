/*
 * Builds three read-only lists of ContentItem values for informational pages: one on taste types,
 * one on taste clocks and one on food-pairing symbols. A single injected Context turns every
 * string resource id into text through the private getString helper, while image, color and icon
 * ids are passed on as plain ints. Each list comes from a custom getter with buildList, so every
 * read rebuilds the whole list and fetches its strings again; nothing is cached between reads and
 * no call order is needed. Two of the lists nest further buildList blocks inside Section items,
 * which group content under a section id and a title.
 */
package se.zenleren.feature.details.api

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton
import se.zenleren.common.datamodels.TasteIcons
import se.zenleren.feature.details.R
import se.zenleren.feature.details.datamodels.ContentItem
import se.zenleren.feature.details.datamodels.ContentItem.ClockInterval
import se.zenleren.feature.details.datamodels.ContentItem.Header2
import se.zenleren.feature.details.datamodels.ContentItem.Header4
import se.zenleren.feature.details.datamodels.ContentItem.IconParagraph
import se.zenleren.feature.details.datamodels.ContentItem.InlineHeaderParagraph
import se.zenleren.feature.details.datamodels.ContentItem.LargeImage
import se.zenleren.feature.details.datamodels.ContentItem.ListItem
import se.zenleren.feature.details.datamodels.ContentItem.Paragraph
import se.zenleren.feature.details.datamodels.ContentItem.Section
import se.zenleren.feature.details.datamodels.ContentItem.SectionId
import se.zenleren.feature.details.datamodels.ContentItem.UnorderedList

/**
 * One instance per injection scope is shared by every consumer. It keeps only the Context and
 * holds no other state, so each property read builds its own fresh list. Because the Context lives
 * as long as this instance, the strings follow that Context's configuration at the moment a
 * property is read, not at construction.
 */
@Singleton
class ContentRepository @Inject constructor(val context: Context) {
    /**
     * Resolves a string id against the injected Context's resources at call time. An id with no
     * matching string resource makes Context.getString throw Resources.NotFoundException, which
     * aborts the list being built. The annotation lets lint flag callers that pass a non-string
     * id.
     */
    private fun getString(@StringRes resId: Int): String = context.getString(resId)

    /**
     * Recomputed on every access, with well over a hundred getString calls per read, so a caller
     * that reads it repeatedly should keep the returned list. The top level holds a header image,
     * a title and an intro, then three Sections tagged RedWine, WhiteWine and RoseWine, in that
     * order.
     */
    val tasteTypeContent: List<ContentItem>
        get() = buildList {
            // Carries resource ids, not loaded drawables or colors, so the image and color are
            // never touched here; only the texts in the list are resolved during the build.
            add(LargeImage(
                    imageRes = R.drawable.img_informational_taste_type,
                    backgroundColorRes = R.color.primaryYellow400
            ))

            // Header2 is used only for the page title at the top of each of the three lists.
            // Section titles travel in Section.text, and subheadings use Header4.
            add(Header2(text = getString(R.string.product_tasteTypesDetailed_label)))
            add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_text)))


            // The inner buildList runs to completion before Section is constructed, so the section
            // receives a finished list. Its id comes from SectionId.RedWine, which also tags the
            // red section of the taste-clock list.
            add(Section(
                    id = SectionId.RedWine.id,
                    text = getString(R.string.product_tasteTypesDetailed_redwine_label),
                    contentList = buildList {
                        // Each of the eight sections in the first two lists opens with one intro
                        // Paragraph before any bullets or subheadings.
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_redwine_text)))

                        // Bullet items go straight into the section; the unordered list that follows them stays empty.
                        add(ListItem(text = getString(R.string.product_tasteTypesDetailed_softBerryBullet_label)))
                        add(ListItem(text = getString(R.string.product_tasteTypesDetailed_stiffNuancedBullet_label)))
                        add(ListItem(text = getString(R.string.product_tasteTypesDetailed_spicyFullBullet_label)))
                        add(ListItem(text = getString(R.string.product_tasteTypesDetailed_fruityTastyBullet_label)))
                        add(ListItem(text = getString(R.string.product_tasteTypesDetailed_sweetBullet_label)))
                        add(UnorderedList(listItems = emptyList()))

                        // From here on, each taste type gets its own block: a Header4 name, a
                        // Paragraph, labelled InlineHeaderParagraph rows, a Paragraph taken from a
                        // temp_label string, then ClockInterval rows. Adding a taste type means
                        // copying this shape.
                        add(Header4(text = getString(R.string.product_tasteTypesDetailed_softBerry_label)))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_softBerry_text)))
                        // Pairs a label string with its body text. Both ids share a stem and
                        // differ only in the _label or _text suffix.
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_softBerry_aroma_label),
                                text = getString(R.string.product_tasteTypesDetailed_softBerry_aroma_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_softBerry_regions_label),
                                text = getString(R.string.product_tasteTypesDetailed_softBerry_regions_text)
                        ))
                        // Although its id ends in _label, this temp string is shown as a
                        // standalone Paragraph, not as a heading or an inline label.
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_softBerry_temp_label)))

                        // timeInterval is a Kotlin IntRange with both ends inclusive: 3..6 holds
                        // 3, 4, 5 and 6, which is four values. Every range in this file has first
                        // <= last, so none of them is empty.
                        add(ClockInterval(
                                timeInterval = 3..6,
                                text = getString(R.string.product_tasteTypesDetailed_softBerry_body_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 3..6,
                                text = getString(R.string.product_tasteTypesDetailed_softBerry_rough_label)
                        ))
                        // 9..9 is a one-value range: first and last are both 9, so it contains
                        // only 9.
                        add(ClockInterval(
                                timeInterval = 9..9,
                                text = getString(R.string.product_tasteTypesDetailed_softBerry_acid_label)
                        ))
                        // Same shape as the block above, with both the body and the rough ranges
                        // shifted to 6..9 and the single-value 9..9 kept for acid.
                        add(Header4(text = getString(R.string.product_tasteTypesDetailed_fruityTasty_label)))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_fruityTasty_text)))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_fruityTasty_aroma_label),
                                text = getString(R.string.product_tasteTypesDetailed_fruityTasty_aroma_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_fruityTasty_regions_label),
                                text = getString(R.string.product_tasteTypesDetailed_fruityTasty_regions_text)
                        ))
                        // The temp paragraph again sits between the inline rows and the intervals;
                        // keep that position when editing any block.
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_fruityTasty_temp_label)))
                        add(ClockInterval(
                                timeInterval = 6..9,
                                text = getString(R.string.product_tasteTypesDetailed_fruityTasty_body_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 6..9,
                                text = getString(R.string.product_tasteTypesDetailed_fruityTasty_rough_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 9..9,
                                text = getString(R.string.product_tasteTypesDetailed_fruityTasty_acid_label)
                        ))
                        // This block adds a third inline row, built from the grapes strings,
                        // before the temp paragraph.
                        add(Header4(text = getString(R.string.product_tasteTypesDetailed_spicyFull_label)))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_spicyFull_text)))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_spicyFull_aroma_label),
                                text = getString(R.string.product_tasteTypesDetailed_spicyFull_aroma_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_spicyFull_regions_label),
                                text = getString(R.string.product_tasteTypesDetailed_spicyFull_regions_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_spicyFull_grapes_label),
                                text = getString(R.string.product_tasteTypesDetailed_spicyFull_grapes_text)
                        ))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_spicyFull_temp_label)))
                        // 6..10 covers five values (6 to 10), one more than the 6..9 of the
                        // previous block.
                        add(ClockInterval(
                                timeInterval = 6..10,
                                text = getString(R.string.product_tasteTypesDetailed_spicyFull_body_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 6..10,
                                text = getString(R.string.product_tasteTypesDetailed_spicyFull_rough_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 9..9,
                                text = getString(R.string.product_tasteTypesDetailed_spicyFull_acid_label)
                        ))
                        // Here all three rows share 9..11, three values each, instead of ending
                        // with a separate single-value acid range.
                        add(Header4(text = getString(R.string.product_tasteTypesDetailed_stiffNuanced_label)))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_stiffNuanced_text)))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_stiffNuanced_aroma_label),
                                text = getString(R.string.product_tasteTypesDetailed_stiffNuanced_aroma_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_stiffNuanced_regions_label),
                                text = getString(R.string.product_tasteTypesDetailed_stiffNuanced_regions_text)
                        ))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_stiffNuanced_temp_label)))
                        add(ClockInterval(
                                timeInterval = 9..11,
                                text = getString(R.string.product_tasteTypesDetailed_stiffNuanced_body_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 9..11,
                                text = getString(R.string.product_tasteTypesDetailed_stiffNuanced_rough_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 9..11,
                                text = getString(R.string.product_tasteTypesDetailed_stiffNuanced_acid_label)
                        ))
                        // The last red block swaps the rough row for a sweetness row. Its three
                        // intervals come from the sweetnes, body and acid strings, with ranges
                        // 7..9, 5..7 and 8..9.
                        add(Header4(text = getString(R.string.product_tasteTypesDetailed_sweetRed_label)))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_sweetRed_text)))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_sweetRed_aroma_label),
                                text = getString(R.string.product_tasteTypesDetailed_sweetRed_aroma_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_sweetRed_regions_label),
                                text = getString(R.string.product_tasteTypesDetailed_sweetRed_regions_text)
                        ))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_sweetRed_temp_label)))
                        add(ClockInterval(
                                timeInterval = 7..9,
                                text = getString(R.string.product_tasteTypesDetailed_sweetRed_sweetnes_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 5..7,
                                text = getString(R.string.product_tasteTypesDetailed_sweetRed_body_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 8..9,
                                text = getString(R.string.product_tasteTypesDetailed_sweetRed_acid_label)
                        ))
                    }
            ))

            // The white section mirrors the red one: an intro, five bullets followed by an empty
            // UnorderedList, then five detailed blocks. Each white block has sweetness, body and
            // acid rows where the red blocks had body, rough and acid.
            add(Section(
                    id = SectionId.WhiteWine.id,
                    text = getString(R.string.product_tasteTypesDetailed_whitewine_label),
                    contentList = buildList {
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_whitewine_text)))
                        add(ListItem(text = getString(R.string.product_tasteTypesDetailed_freshFruityBullet_label)))
                        add(ListItem(text = getString(R.string.product_tasteTypesDetailed_fullTastyBullet_label)))
                        add(ListItem(text = getString(R.string.product_tasteTypesDetailed_grapeFlowerBullet_label)))
                        add(ListItem(text = getString(R.string.product_tasteTypesDetailed_lightRoundBullet_label)))
                        add(ListItem(text = getString(R.string.product_tasteTypesDetailed_whitesweetBullet_label)))
                        add(UnorderedList(listItems = emptyList()))

                        // The fresh-fruity block carries three inline rows (aroma, regions,
                        // grapes), as does fullTasty and grapeFlower; lightRound and whitesweet
                        // below carry only two.
                        add(Header4(text = getString(R.string.product_tasteTypesDetailed_freshFruity_label)))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_freshFruity_text)))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_freshFruity_aroma_label),
                                text = getString(R.string.product_tasteTypesDetailed_freshFruity_aroma_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_freshFruity_regions_label),
                                text = getString(R.string.product_tasteTypesDetailed_freshFruity_regions_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_freshFruity_grapes_label),
                                text = getString(R.string.product_tasteTypesDetailed_freshFruity_grapes_text)
                        ))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_freshFruity_temp_label)))
                        // 1..7 spans seven values. The same 1..7 recurs for grapeFlower and
                        // lightRound, while fullTasty narrows sweetness to 1..2.
                        add(ClockInterval(
                                timeInterval = 1..7,
                                text = getString(R.string.product_tasteTypesDetailed_freshFruity_sweetness_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 3..5,
                                text = getString(R.string.product_tasteTypesDetailed_freshFruity_body_label)
                        ))
                        // 9..11 holds three values. The acid ranges in this section run from 7..8
                        // (two values) up to 8..12 (five values).
                        add(ClockInterval(
                                timeInterval = 9..11,
                                text = getString(R.string.product_tasteTypesDetailed_freshFruity_acid_label)
                        ))
                        add(Header4(text = getString(R.string.product_tasteTypesDetailed_fullTasty_label)))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_fullTasty_text)))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_fullTasty_aroma_label),
                                text = getString(R.string.product_tasteTypesDetailed_fullTasty_aroma_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_fullTasty_regions_label),
                                text = getString(R.string.product_tasteTypesDetailed_fullTasty_regions_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_fullTasty_grapes_label),
                                text = getString(R.string.product_tasteTypesDetailed_fullTasty_grapes_text)
                        ))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_fullTasty_temp_label)))
                        // 1..2 holds just two values, the narrowest sweetness range in the white
                        // section.
                        add(ClockInterval(
                                timeInterval = 1..2,
                                text = getString(R.string.product_tasteTypesDetailed_fullTasty_sweetness_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 5..7,
                                text = getString(R.string.product_tasteTypesDetailed_fullTasty_body_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 8..10,
                                text = getString(R.string.product_tasteTypesDetailed_fullTasty_acid_label)
                        ))
                        // Same three-row pattern. Its body range 3..6 overlaps fresh-fruity's 3..5
                        // on 3, 4 and 5.
                        add(Header4(text = getString(R.string.product_tasteTypesDetailed_grapeFlower_label)))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_grapeFlower_text)))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_grapeFlower_aroma_label),
                                text = getString(R.string.product_tasteTypesDetailed_grapeFlower_aroma_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_grapeFlower_regions_label),
                                text = getString(R.string.product_tasteTypesDetailed_grapeFlower_regions_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_grapeFlower_grapes_label),
                                text = getString(R.string.product_tasteTypesDetailed_grapeFlower_grapes_text)
                        ))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_grapeFlower_temp_label)))
                        add(ClockInterval(
                                timeInterval = 1..7,
                                text = getString(R.string.product_tasteTypesDetailed_grapeFlower_sweetness_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 3..6,
                                text = getString(R.string.product_tasteTypesDetailed_grapeFlower_body_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 7..10,
                                text = getString(R.string.product_tasteTypesDetailed_grapeFlower_acid_label)
                        ))
                        // This block has no grapes row, so only the aroma and regions inline rows
                        // come before the temp paragraph.
                        add(Header4(text = getString(R.string.product_tasteTypesDetailed_lightRound_label)))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_lightRound_text)))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_lightRound_aroma_label),
                                text = getString(R.string.product_tasteTypesDetailed_lightRound_aroma_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_lightRound_regions_label),
                                text = getString(R.string.product_tasteTypesDetailed_lightRound_regions_text)
                        ))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_lightRound_temp_label)))
                        add(ClockInterval(
                                timeInterval = 1..7,
                                text = getString(R.string.product_tasteTypesDetailed_lightRound_sweetness_label)
                        ))
                        // 2..4 is the lowest body range in the white section, covering 2, 3 and 4.
                        add(ClockInterval(
                                timeInterval = 2..4,
                                text = getString(R.string.product_tasteTypesDetailed_lightRound_body_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 7..8,
                                text = getString(R.string.product_tasteTypesDetailed_lightRound_acid_label)
                        ))
                        // Last white block. Like lightRound, it has two inline rows, aroma and
                        // regions.
                        add(Header4(text = getString(R.string.product_tasteTypesDetailed_whitesweet_label)))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_whitesweet_text)))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_whitesweet_aroma_label),
                                text = getString(R.string.product_tasteTypesDetailed_whitesweet_aroma_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_whitesweet_regions_label),
                                text = getString(R.string.product_tasteTypesDetailed_whitesweet_regions_text)
                        ))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_whitesweet_temp_label)))
                        // These intervals reach 12, the highest upper bound in this list: 8..12
                        // spans five values and 6..12 spans seven.
                        add(ClockInterval(
                                timeInterval = 8..12,
                                text = getString(R.string.product_tasteTypesDetailed_lightRoundWhite_sweetness_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 6..12,
                                text = getString(R.string.product_tasteTypesDetailed_lightRoundWhite_body_label)
                        ))
                        add(ClockInterval(
                                timeInterval = 8..12,
                                text = getString(R.string.product_tasteTypesDetailed_lightRoundWhite_acid_label)
                        ))
                    }
            ))

            // The rosé section is shorter: no bullets, no UnorderedList and no ClockInterval rows.
            // It has just an intro and two blocks, each with a heading, a paragraph and two inline
            // rows.
            add(Section(
                    id = SectionId.RoseWine.id,
                    text = getString(R.string.product_tasteTypesDetailed_rose_label),
                    contentList = buildList {
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_rose_text)))

                        add(Header4(text = getString(R.string.product_tasteTypesDetailed_freshBerryRose_label)))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_freshBerryRose_text)))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_freshBerryRose_aroma_label),
                                text = getString(R.string.product_tasteTypesDetailed_freshBerryRose_aroma_text)
                        ))
                        // Rosé blocks use a grapes row where other blocks have a regions row, and
                        // they have no temp paragraph.
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_freshBerryRose_grapes_label),
                                text = getString(R.string.product_tasteTypesDetailed_freshBerryRose_grapes_text)
                        ))

                        // Second and final rosé block, with exactly the same shape as the first.
                        add(Header4(text = getString(R.string.product_tasteTypesDetailed_fruityTastyRose_label)))
                        add(Paragraph(text = getString(R.string.product_tasteTypesDetailed_fruityTastyRose_text)))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_fruityTastyRose_aroma_label),
                                text = getString(R.string.product_tasteTypesDetailed_fruityTastyRose_aroma_text)
                        ))
                        add(InlineHeaderParagraph(
                                label = getString(R.string.product_tasteTypesDetailed_fruityTastyRose_grapes_label),
                                text = getString(R.string.product_tasteTypesDetailed_fruityTastyRose_grapes_text)
                        ))
                    }
            ))
        }

    /**
     * Rebuilt on each read, like tasteTypeContent. It holds five Sections for red, white, rosé,
     * beer and whisky. Each SectionId appears once, so within this list an id maps to exactly one
     * section. The first three ids also appear in tasteTypeContent.
     */
    val tasteClockContent: List<ContentItem>
        get() = buildList {
            // Same LargeImage shape as the other two lists, differing only in the drawable and
            // background color ids.
            add(LargeImage(
                    imageRes = R.drawable.img_informational_taste_clock,
                    backgroundColorRes = R.color.primaryText1
            ))
            // This title comes from a filter_ string id; it is the only id in the file outside the
            // product_ prefix.
            add(Header2(text = getString(R.string.filter_tasteClock_label)))
            add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_text)))

            add(Section(
                    id = SectionId.RedWine.id,
                    text = getString(R.string.product_tasteClocksDetailed_redwine_label),
                    contentList = buildList {
                        // The red section here explains the measures rather than the taste types:
                        // a roughness heading and text, then bullets, then body and acid headings
                        // with text.
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_redwine_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_roughness_label)))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_roughness_text)))
                        // Four bullets, followed by an empty UnorderedList, as in the taste-type
                        // sections.
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_softBerry_label)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_spicyFull_label)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_fruityTasty_label)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_stiffNuanced_label)))
                        add(UnorderedList(listItems = emptyList()))
                        // Body and acid are plain Header4 and Paragraph pairs, with no
                        // ClockInterval rows.
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_bodyRed_label)))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_bodyRed_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_acidRed_label)))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_acidRed_text)))
                    }
            ))


            add(Section(
                    id = SectionId.WhiteWine.id,
                    text = getString(R.string.product_tasteClocksDetailed_whitewine_label),
                    contentList = buildList {
                        // White places its bullets after all three heading pairs, whereas red
                        // places them right after its first pair.
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_whitewine_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_sweetnessWhite_label)))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_sweetnessWhite_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_bodyWhite_label)))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_bodyWhite_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_acidWhite_label)))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_acidWhite_text)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_lightRound_label)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_grapeFlower_label)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_bodyTasty_label)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_freshFruity_label)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_sweet_label)))
                        // Empty UnorderedList after the five bullets. The fresh_text paragraph
                        // that follows is the section's last item.
                        add(UnorderedList(listItems = emptyList()))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_fresh_text)))
                    }
            ))

            // Rosé has three heading and paragraph pairs, for sweetness, body and acid, and no
            // bullets.
            add(Section(
                    id = SectionId.RoseWine.id,
                    text = getString(R.string.product_tasteClocksDetailed_rose_label),
                    contentList = buildList {
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_rose_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_sweetnessRose_label)))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_sweetnessRose_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_bodyRose_label)))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_bodyRose_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_acidRose_label)))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_acidRose_text)))
                    }
            ))

            // The beer section mixes bullets, headed interval items and a closing bullet pair. It
            // has two empty UnorderedList entries, each placed right after its run of ListItem
            // entries.
            add(Section(
                    id = SectionId.Beer.id,
                    text = getString(R.string.product_tasteClocksDetailed_beer_label),
                    contentList = buildList {
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_beer_text)))
                        // These two items use the same sweetnessRose string ids as the rosé
                        // section. Both sections show identical text, and an edit to either
                        // resource shows in both.
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_sweetnessRose_label)))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_sweetnessRose_text)))
                        // The bitterness heading is followed directly by four bullets, with no
                        // intro paragraph.
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_bitterLevels_label)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_bitterLittleBullet_label)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_bitterModerateBullet_label)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_bitterClearBullet_label)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_bitterObviousBullet_label)))
                        add(UnorderedList(listItems = emptyList()))
                        // Each bitterness level orders heading, interval, paragraph, unlike the
                        // taste-type blocks, where intervals come last.
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_bitterLittle_label)))
                        // Built with no text argument, so the item takes whatever ClockInterval
                        // supplies when text is omitted. The four beer ranges 1..3, 4..6, 7..9 and
                        // 10..12 hold three values each, do not overlap and together cover every
                        // integer from 1 to 12.
                        add(ClockInterval(timeInterval = 1..3))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_bitterLittle_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_bitterModerate_label)))
                        add(ClockInterval(timeInterval = 4..6))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_bitterModerate_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_bitterClear_label)))
                        add(ClockInterval(timeInterval = 7..9))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_bitterClear_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_bitterObvious_label)))
                        // 10..12 closes the run. Changing any bound leaves a gap or an overlap
                        // with a neighbouring range; for example, 10..11 would leave 12 uncovered.
                        add(ClockInterval(timeInterval = 10..12))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_bitterObvious_text)))
                        // The closing sweetness-and-body pair ends with two bullets and another
                        // empty UnorderedList.
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_sweetnessBodyBeer_label)))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_sweetnessBodyBeer_text)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_sweetnessBeerBullet_text)))
                        add(ListItem(text = getString(R.string.product_tasteClocksDetailed_bodyBeerBullet_text)))
                        add(UnorderedList(listItems = emptyList()))
                    }
            ))

            // The whisky section has no bullets: four heading, interval and paragraph triples
            // follow the intro.
            add(Section(
                    id = SectionId.Whisky.id,
                    text = getString(R.string.product_tasteClocksDetailed_whiskey_label),
                    contentList = buildList {
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_whiskey_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_smokynessNone_label)))
                        // The whisky ranges 1..1, 2..4, 5..8 and 9..12 hold one, three, four and
                        // four values. They are contiguous and cover 1 through 12 with no overlap.
                        add(ClockInterval(timeInterval = 1..1))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_smokynessNone_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_smokynessLittle_label)))
                        add(ClockInterval(timeInterval = 2..4))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_smokynessLittle_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_smokynessClear_label)))
                        add(ClockInterval(timeInterval = 5..8))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_smokynessClear_text)))
                        add(Header4(text = getString(R.string.product_tasteClocksDetailed_smokynessObvious_label)))
                        // 9..12 is the last whisky range; the paragraph after it ends both the
                        // section and the list.
                        add(ClockInterval(timeInterval = 9..12))
                        add(Paragraph(text = getString(R.string.product_tasteClocksDetailed_smokynessObvious_text)))
                    }
            ))
        }

    /**
     * A flat list with no Sections: a LargeImage, a Header2 title and sixteen IconParagraph items,
     * rebuilt and re-resolved on every read like the other two properties.
     */
    val tasteSymbolContent: List<ContentItem>
        get() = buildList {
            add(LargeImage(
                    imageRes = R.drawable.img_informational_taste_symbol,
                    backgroundColorRes = R.color.information2
            ))

            // Unlike the other two lists, no intro Paragraph follows the title; the icon items
            // start right away.
            add(Header2(text = getString(R.string.product_goesWithDetailed_label)))
            // Each IconParagraph pairs a label string and a text string with the iconId of one
            // TasteIcons entry. The icon value is passed through unchanged, and each of the
            // sixteen entries uses a different TasteIcons constant.
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_apertif_label),
                    text = getString(R.string.product_goesWithDetailed_apertif_text),
                    icon = TasteIcons.APERITIF.iconId
            ))
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_asian_label),
                    text = getString(R.string.product_goesWithDetailed_asian_text),
                    icon = TasteIcons.ASIAN.iconId
            ))
            // The string stem and the TasteIcons name need not match: the avec strings go with
            // AVEC_AND_DIGESTIVE, so this pairing exists only in this call.
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_avec_label),
                    text = getString(R.string.product_goesWithDetailed_avec_text),
                    icon = TasteIcons.AVEC_AND_DIGESTIVE.iconId
            ))
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_buffe_label),
                    text = getString(R.string.product_goesWithDetailed_buffe_text),
                    icon = TasteIcons.BUFFET.iconId
            ))
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_desert_label),
                    text = getString(R.string.product_goesWithDetailed_desert_text),
                    icon = TasteIcons.DESSERT.iconId
            ))
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_fish_label),
                    text = getString(R.string.product_goesWithDetailed_fish_text),
                    icon = TasteIcons.FISH.iconId
            ))
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_pork_label),
                    text = getString(R.string.product_goesWithDetailed_pork_text),
                    icon = TasteIcons.PORK.iconId
            ))
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_poultery_label),
                    text = getString(R.string.product_goesWithDetailed_poultery_text),
                    icon = TasteIcons.POULTRY.iconId
            ))
            // The greens strings are paired with VEGETABLES. When reordering, move the label, text
            // and icon together as one call so they stay matched.
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_greens_label),
                    text = getString(R.string.product_goesWithDetailed_greens_text),
                    icon = TasteIcons.VEGETABLES.iconId
            ))
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_spicy_label),
                    text = getString(R.string.product_goesWithDetailed_spicy_text),
                    icon = TasteIcons.SPICY.iconId
            ))
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_lamb_label),
                    text = getString(R.string.product_goesWithDetailed_lamb_text),
                    icon = TasteIcons.LAMB.iconId
            ))
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_beef_label),
                    text = getString(R.string.product_goesWithDetailed_beef_text),
                    icon = TasteIcons.BEEF.iconId
            ))
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_cheese_label),
                    text = getString(R.string.product_goesWithDetailed_cheese_text),
                    icon = TasteIcons.CHEESE.iconId
            ))
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_seafood_label),
                    text = getString(R.string.product_goesWithDetailed_seafood_text),
                    icon = TasteIcons.SEAFOOD.iconId
            ))
            // The gathering strings pair with DRINKS, another entry whose icon name differs from
            // its string stem.
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_gathering_label),
                    text = getString(R.string.product_goesWithDetailed_gathering_text),
                    icon = TasteIcons.DRINKS.iconId
            ))
            // Last item. The list order is the add order, so an entry added after this call
            // appears at the end.
            add(IconParagraph(
                    label = getString(R.string.product_goesWithDetailed_wildgame_label),
                    text = getString(R.string.product_goesWithDetailed_wildgame_text),
                    icon = TasteIcons.GAME.iconId
            ))
        }
}
