/*
 * Fills the list-details header row from one ListDetailsItem.Header: the title, the pluralized
 * product count, the simple/extended card toggle, the store-assortment selector and the sort
 * label. Every view it touches is set on every call, whatever the branch. A recycled holder
 * therefore keeps nothing from the item it showed before.
 */
package se.zenleren.feature.lists.details

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.ui.ProductCardView
import se.zenleren.feature.lists.R
import se.zenleren.feature.lists.databinding.ItemListDetailsHeaderBinding

class HeaderViewHolder(private val binding: ItemListDetailsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListDetailsItem.Header) {
        with(binding) {
            title.text = item.title
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. For example, 1 selects the singular form and formats it with 1.
            productCount.text = itemView.context.resources.getQuantityString(
                R.plurals.search_headerSubtitleResults_format_label,
                item.productCount,
                item.productCount
            )
            // The group is shown whenever the list has at least one product and hidden at zero.
            emptyStateGroup.isVisible = item.productCount != 0

            // The description names what tapping will do: in SIMPLE mode it offers detailed cards,
            // and in EXTENDED mode it offers hiding them.
            tapArea.contentDescription = when (item.viewType) {
                ProductCardView.ViewType.SIMPLE -> itemView.context.getString(se.zenleren.feature.search.R.string.search_showDetailed_altText)
                ProductCardView.ViewType.EXTENDED -> itemView.context.getString(se.zenleren.feature.search.R.string.search_hideDetailed_altText)
            }
            // The active mode's button is fully opaque and selected, while the other is dimmed to
            // 0.5 and unselected. Exactly one of the two is highlighted.
            showSimpleCards.alpha = if (item.viewType == ProductCardView.ViewType.SIMPLE) 1f else 0.5f
            showSimpleCards.isSelected = item.viewType == ProductCardView.ViewType.SIMPLE
            showExtendedCards.alpha = if (item.viewType == ProductCardView.ViewType.EXTENDED) 1f else 0.5f
            showExtendedCards.isSelected = item.viewType == ProductCardView.ViewType.EXTENDED

            // With a store already chosen the action reads as changing it; under Everything it
            // asks the user to select one.
            layoutAssortment.action.text = if (item.assortmentType is AssortmentType.SelectedStore) {
                itemView.context.getString(R.string.search_changeStore_action)
            } else {
                itemView.context.getString(R.string.search_selectStore_action)
            }
            layoutAssortment.label.text = when (item.assortmentType) {
                AssortmentType.Everything -> itemView.context.getString(R.string.search_entireAssortment_label)
                is AssortmentType.SelectedStore -> item.assortmentType.storeName
            }
            // A saved store gets the filled icon, and an unsaved store gets the plain store icon.
            layoutAssortment.icon.setImageResource(when (item.assortmentType) {
                AssortmentType.Everything -> R.drawable.ic_assortment_everything
                is AssortmentType.SelectedStore -> {
                    if (item.assortmentType.isSaved) {
                        R.drawable.ic_saved_store_filled
                    } else {
                        R.drawable.ic_store
                    }
                }
            })
            // The tint follows the assortment: black for Everything and primaryInteraction1 for
            // any selected store.
            layoutAssortment.icon.setColorFilter(
                ContextCompat.getColor(
                    itemView.context, when (item.assortmentType) {
                        AssortmentType.Everything -> R.color.black
                        is AssortmentType.SelectedStore -> R.color.primaryInteraction1
                    }
                )
            )
            // A null sortLabel falls back to the generic sort action text.
            sort.text = item.sortLabel ?: itemView.context.getString(R.string.search_sort_action)
        }
    }
}
