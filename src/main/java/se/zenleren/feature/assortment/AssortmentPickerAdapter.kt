/*
 * Builds the rows of a store-assortment picker list and maps each kind of row to its own view
 * holder. updateData turns the view model's ViewData into one flat list and passes it to setItems:
 * an Everything row, then an optional saved-stores section and an optional recently-selected
 * section, each headed by a title, and last a select button. getItemViewType, createNewViewHolder
 * and onBindViewHolder must agree on the four view-type constants, because binding casts each item
 * according to the holder's type.
 */
package se.zenleren.feature.assortment

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melsanor.apputils.recyclerview.DiffUtilComparableAdapter

import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.feature.assortment.databinding.ItemAssortmentEverythingBinding
import se.zenleren.feature.assortment.databinding.ItemAssortmentSelectButtonBinding
import se.zenleren.feature.assortment.databinding.ItemAssortmentStoreBinding
import se.zenleren.feature.assortment.databinding.ItemAssortmentTitleBinding

/**
 * The clearLatestSelectedStores lambda is called only from the action on the recently-selected
 * section's title row.
 */
class AssortmentPickerAdapter(
        context: Context,
        private val clearLatestSelectedStores: () -> Unit
) : DiffUtilComparableAdapter<RecyclerView.ViewHolder, AssortmentItem>(context) {
    override fun getItemViewType(position: Int): Int {
        // This when needs no else because its four cases cover every AssortmentItem subtype, so a
        // new subtype will not compile until it gets a view type here.
        return when (items[position]) {
            is AssortmentItem.Everything -> VIEW_TYPE_EVERYTHING
            is AssortmentItem.SectionTitle -> VIEW_TYPE_TITLE
            is AssortmentItem.Store -> VIEW_TYPE_STORE
            is AssortmentItem.SelectButton -> VIEW_TYPE_SELECT_BUTTON
        }
    }

    /**
     * The else branch throws, but getItemViewType only returns the four constants, so it can only
     * be reached by an unknown value.
     */
    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_EVERYTHING -> {
                AssortmentEverythingViewHolder(ItemAssortmentEverythingBinding.inflate(inflater, parent, false))
            }
            VIEW_TYPE_TITLE -> {
                AssortmentTitleViewHolder(ItemAssortmentTitleBinding.inflate(inflater, parent, false))
            }
            VIEW_TYPE_STORE -> {
                AssortmentStoreViewHolder(ItemAssortmentStoreBinding.inflate(inflater, parent, false))
            }
            VIEW_TYPE_SELECT_BUTTON -> {
                AssortmentSelectViewHolder(ItemAssortmentSelectButtonBinding.inflate(inflater, parent, false))
            }
            else -> throw IllegalStateException("View type not found: $viewType")
        }
    }

    /**
     * Each cast relies on RecyclerView pairing the holder with an item of the same view type at
     * this position; the select-button holder has nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AssortmentEverythingViewHolder -> holder.bind(items[position] as AssortmentItem.Everything)
            is AssortmentTitleViewHolder -> holder.bind(items[position] as AssortmentItem.SectionTitle)
            is AssortmentStoreViewHolder -> holder.bind(items[position] as AssortmentItem.Store)
            is AssortmentSelectViewHolder -> {}
        }
    }

    /**
     * Example: with the current assortment being SelectedStore for store 7, saved stores 7 and 9,
     * and recent store 7, the rows are Everything unchecked, the saved title, store 7 checked and
     * saved, store 9, the recent title, store 7 checked and not saved, then the button. The same
     * store can therefore appear checked twice.
     */
    fun updateData(data: AssortmentPickerViewModel.ViewData) {
        val items = mutableListOf<AssortmentItem>()

        val everythingIsSelected = data.currentAssortment == AssortmentType.Everything
        items.add(AssortmentItem.Everything(isChecked = everythingIsSelected))

        if (data.savedStores.isNotEmpty()) {
            items.add(AssortmentItem.SectionTitle(label = context.getString(R.string.assortment_savedTitle)))
            items.addAll(data.savedStores.map {
                // The smart cast that allows reading storeId depends on currentAssortment being a
                // stable val.
                val storeIsSelected = data.currentAssortment is AssortmentType.SelectedStore &&
                        data.currentAssortment.storeId == it.siteId
                AssortmentItem.Store(
                        storeId = it.siteId,
                        storeName = it.displayName,
                        isSaved = true,
                        isChecked = storeIsSelected
                )
            })
        }

        if (data.latestSelectedStores.isNotEmpty()) {
            items.add(
                    AssortmentItem.SectionTitle(
                            label = context.getString(R.string.assortment_selectedTitle),
                            actionLabel = context.getString(R.string.general_clear_action),
                            action = { clearLatestSelectedStores() }
                    )
            )
            items.addAll(data.latestSelectedStores.map {
                val storeIsSelected = data.currentAssortment is AssortmentType.SelectedStore &&
                        data.currentAssortment.storeId == it.siteId
                AssortmentItem.Store(
                        storeId = it.siteId,
                        storeName = it.displayName,
                        isSaved = false,
                        isChecked = storeIsSelected
                )
            })
        }

        // The select button is always last, so an empty ViewData still produces two rows:
        // Everything and the button.
        items.add(AssortmentItem.SelectButton)
        setItems(items)
    }

    companion object {
        private const val VIEW_TYPE_EVERYTHING = 1
        private const val VIEW_TYPE_TITLE = 2
        private const val VIEW_TYPE_STORE = 3
        private const val VIEW_TYPE_SELECT_BUTTON = 4
    }
}
