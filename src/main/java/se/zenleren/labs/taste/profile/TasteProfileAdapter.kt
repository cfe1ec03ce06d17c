/*
 * Backs a list with a header, then either the profile cards or a single create-your-profile
 * prompt, then a footer. updateItems rebuilds the whole list and hands it to setItems on the base
 * adapter. getItemViewType maps each item to a type constant, and createNewViewHolder maps that
 * constant to a holder. onBindViewHolder casts the item at a position based on the holder's type,
 * so these three mappings must stay consistent.
 */
package se.zenleren.labs.taste.profile

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.recyclerview.DiffUtilComparableAdapter
import se.zenleren.labs.taste.profile.databinding.ItemTasteProfileCardBinding
import se.zenleren.labs.taste.profile.databinding.ItemTasteProfileCreateYourProfileBinding
import se.zenleren.labs.taste.profile.databinding.ItemTasteProfileFooterBinding
import se.zenleren.labs.taste.profile.databinding.ItemTasteProfileHeaderBinding

class TasteProfileAdapter(context: Context) :
    DiffUtilComparableAdapter<RecyclerView.ViewHolder, TasteProfileViewItem>(context) {

    /**
     * Starts with a lone default Header, so the list shows a header before any data arrives.
     */
    init {
        setItems(
            listOf(TasteProfileViewItem.Header()),
        )
    }

    /**
     * With three cards the result is Header, three Cards, Footer, which is five items. With no
     * cards it is Header, CreateYourProfile, Footer.
     */
    fun updateItems(headerText: String?, list: List<TasteProfileViewItem.Card>) {
        val newItems = mutableListOf<TasteProfileViewItem>()
        newItems.add(TasteProfileViewItem.Header(headerText))
        if (list.isEmpty()) {
            newItems.add(TasteProfileViewItem.CreateYourProfile)
        } else {
            newItems.addAll(list)
        }
        newItems.add(TasteProfileViewItem.Footer)
        setItems(newItems)
    }

    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        TasteProfileViewItem.CreateYourProfile -> VIEW_TYPE_CREATE
        is TasteProfileViewItem.Header -> VIEW_TYPE_HEADER
        is TasteProfileViewItem.Card -> VIEW_TYPE_CARD
        is TasteProfileViewItem.Footer -> VIEW_TYPE_FOOTER
    }

    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                ItemTasteProfileHeaderBinding.inflate(inflater, parent, false),
            )
            VIEW_TYPE_CREATE -> CreateYourProfileViewHolder(
                ItemTasteProfileCreateYourProfileBinding.inflate(inflater, parent, false),
            )
            VIEW_TYPE_CARD -> CardViewHolder(
                ItemTasteProfileCardBinding.inflate(inflater, parent, false),
            )
            VIEW_TYPE_FOOTER -> FooterViewHolder(
                ItemTasteProfileFooterBinding.inflate(inflater, parent, false),
            )
            else -> throw IllegalStateException("View type not found: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the header and card holders take item data. The create and footer holders are left
        // as inflated. The casts hold because the holder type was chosen from the item at that
        // same position.
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as TasteProfileViewItem.Header)
            is CardViewHolder -> holder.bind(items[position] as TasteProfileViewItem.Card)
        }
    }

    /**
     * The values only need to be distinct, because they are matched in getItemViewType and
     * createNewViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_CREATE = 2
        private const val VIEW_TYPE_CARD = 3
        private const val VIEW_TYPE_FOOTER = 4
    }
}
