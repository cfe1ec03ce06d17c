/*
 * RecyclerView adapter for the labs list. It wraps the lab entries between a fixed header row and
 * a trailing feedback row. Each item subtype maps to a view type, that view type picks the binding
 * and holder to inflate, and binding casts the item back using the holder's class.
 */
package se.zenleren.labs.info.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.recyclerview.DiffUtilComparableAdapter
import se.zenleren.labs.info.databinding.ItemLabsBinding
import se.zenleren.labs.info.databinding.ItemLabsFeedbackBinding
import se.zenleren.labs.info.databinding.ItemLabsHeaderBinding

internal class LabsListAdapter(context: Context) :
    DiffUtilComparableAdapter<RecyclerView.ViewHolder, LabsListItem>(context) {

    /**
     * The list always starts with the header and ends with feedback. With three labs the items are
     * header, three labs and feedback, positions 0 to 4. An empty list still yields two rows.
     */
    fun updateItems(labs: List<LabsListItem.LabsItem>) = setItems(buildList {
        add(LabsListItem.HeaderItem)
        addAll(labs)
        add(LabsListItem.FeedbackItem)
    })

    /**
     * Without an else branch the compiler requires every subtype to be covered, so adding an item
     * kind forces a change here.
     */
    override fun getItemViewType(position: Int): Int = when (val model = items[position]) {
        is LabsListItem.FeedbackItem -> VIEW_TYPE_FEEDBACK
        is LabsListItem.HeaderItem -> VIEW_TYPE_HEADER
        is LabsListItem.LabsItem -> VIEW_TYPE_LABS
    }

    /**
     * The else branch throws IllegalStateException for any view type not produced by
     * getItemViewType.
     */
    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> ItemLabsHeaderBinding.inflate(inflater, parent, false)
            .let { HeaderViewHolder(it) }
        VIEW_TYPE_FEEDBACK -> ItemLabsFeedbackBinding.inflate(inflater, parent, false)
            .let { FeedbackViewHolder(it) }
        VIEW_TYPE_LABS -> ItemLabsBinding.inflate(inflater, parent, false)
            .let { LabsViewHolder(it) }
        else -> error("View type not found: $viewType")
    }

    /**
     * The casts are safe only while getItemViewType and createNewViewHolder keep each item kind
     * paired with its holder. Any other holder class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is HeaderViewHolder -> holder.bind(items[position] as LabsListItem.HeaderItem)
        is FeedbackViewHolder -> holder.bind(items[position] as LabsListItem.FeedbackItem)
        is LabsViewHolder -> holder.bind(items[position] as LabsListItem.LabsItem)
        else -> Unit
    }

    companion object {
        /**
         * These values only need to be distinct from one another. getItemViewType and
         * createNewViewHolder must use the same constants.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_FEEDBACK = 2
        private const val VIEW_TYPE_LABS = 3
    }
}
