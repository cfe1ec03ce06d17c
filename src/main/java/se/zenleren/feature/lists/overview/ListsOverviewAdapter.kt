/*
 * Feeds a RecyclerView with the lists overview: a header at position 0, an optional
 * login-or-register card, then either a create-list item when there are no lists or one row per
 * product list. updateItems rebuilds the items and resets the selection map, which
 * toggleSelection, selectAll and deselectAll then change in place. Selection changes reach visible
 * rows as partial-bind payloads, so list rows update their selecting and selected state without a
 * full rebind. Each selection change calls onSelectionUpdated so the owner can read
 * getSelectedLists.
 */
package se.zenleren.feature.lists.overview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.recyclerview.DiffUtilComparableAdapter
import se.zenleren.common.databinding.ItemCreateListBinding
import se.zenleren.common.datamodels.ProductList
import se.zenleren.feature.lists.databinding.ItemListBinding
import se.zenleren.feature.lists.databinding.ItemListOverviewHeaderBinding
import se.zenleren.feature.lists.databinding.ItemLoginOrRegisterCardBinding
import se.zenleren.feature.lists.overview.ListOverviewItem.CreateList
import se.zenleren.feature.lists.overview.ListOverviewItem.Header
import se.zenleren.feature.lists.overview.ListOverviewItem.LoginOrRegister

internal class ListsOverviewAdapter(context: Context, val onSelectionUpdated: () -> Unit) :
    DiffUtilComparableAdapter<RecyclerView.ViewHolder, ListOverviewItem>(context) {
    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_CREATE = 2
        private const val VIEW_TYPE_LOGIN = 3
        private const val VIEW_TYPE_LIST = 4

        private const val PAYLOAD_SELECTING = "PAYLOAD_SELECTING"
        private const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }

    /**
     * Whether rows show selection controls; only toggleSelectionMode changes it, and rows read it
     * on full bind and on the selecting payload.
     */
    var isSelecting: Boolean = false
        private set

    /**
     * Shown by the header; changed only through updateSortLabel.
     */
    private var sortLabel: String? = null

    /**
     * Selection flag per list id, rebuilt with every id set to false on each updateItems call, so
     * any new data clears the selection.
     */
    private var selectedLists: MutableMap<Long, Boolean> = mutableMapOf()
    /**
     * Last lists received, kept so recreateItems can rebuild the items when the login card flag
     * changes.
     */
    private var lists: List<ProductList>? = null

    var showLoginOrRegisterCard: Boolean = false
        set(value) {
            field = value
            // Changing the flag rebuilds the items at once; before any lists have arrived nothing
            // happens.
            recreateItems()
        }

    fun updateItems(lists: List<ProductList>) {
        this.lists = lists
        selectedLists = lists.associate { it.listId to false }.toMutableMap()
        // Called before the new items are set, so the owner learns that the selection was cleared.
        onSelectionUpdated.invoke()

        setItems(mutableListOf<ListOverviewItem>().apply {

            // The header always comes first, which updateSortLabel relies on by refreshing only
            // position 0.
            add(Header(listCount = lists.size))
            if (showLoginOrRegisterCard) {
                add(LoginOrRegister)
            }
            if (lists.isEmpty()) {
                add(CreateList)
            } else {
                // Each row carries the list id, name and product count; for example, a list
                // holding 3 products becomes a row with count 3.
                addAll(lists.map { ListOverviewItem.List(listId = it.listId, it.name, it.products.size) })
            }
        })
        // Starts at 1 to skip the header, and sends the selected payload so rows drop any earlier
        // checked state.
        notifyItemRangeChanged(1, itemCount, PAYLOAD_SELECTED)
    }

    private fun recreateItems() {
        lists?.let { updateItems(it) }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new ListOverviewItem subtype fails to compile until it
        // gets a view type here.
        return when (items[position]) {
            is Header -> VIEW_TYPE_HEADER
            is CreateList -> VIEW_TYPE_CREATE
            is LoginOrRegister -> VIEW_TYPE_LOGIN
            is ListOverviewItem.List -> VIEW_TYPE_LIST
        }
    }

    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val itemBinding = ItemListOverviewHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(itemBinding)
            }
            VIEW_TYPE_CREATE -> {
                val itemBinding = ItemCreateListBinding.inflate(inflater, parent, false)
                CreateListViewHolder(itemBinding)
            }
            VIEW_TYPE_LOGIN -> {
                val itemBinding = ItemLoginOrRegisterCardBinding.inflate(inflater, parent, false)
                LoginOrRegisterViewHolder(itemBinding)
            }
            VIEW_TYPE_LIST -> {
                val itemBinding = ItemListBinding.inflate(inflater, parent, false)
                ListViewHolder(itemBinding)
            }
            else -> throw IllegalStateException("View type not found: $viewType")
        }
    }

    /**
     * Create-list and login card holders have no per-item data, so only header and list holders
     * are bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(items[position] as Header, sortLabel)
        } else if (holder is ListViewHolder) {
            val item = items[position] as ListOverviewItem.List
            // A list id missing from the map is shown as not selected.
            holder.bind(item, isSelecting, selectedLists[item.listId] ?: false)
        }
    }

    override fun handlePayloads(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (holder is ListViewHolder) {
            // Read once before the loop, because one bind may carry both kinds of payload.
            val selected = selectedLists[holder.listId] ?: false

            payloads.forEach {
                when (it) {
                    PAYLOAD_SELECTING -> {
                        holder.updateSelecting(isSelecting)
                    }
                    PAYLOAD_SELECTED -> {
                        holder.toggleSelected(selected)
                    }
                }
            }
        }
    }

    /**
     * Leaving selection mode deselects all lists
     */
    fun toggleSelectionMode(selecting: Boolean) {
        isSelecting = selecting
        if (!selecting) {
            deselectAll()
        }
        // Rows get the selecting payload; when leaving, deselectAll has already sent the selected
        // payload.
        notifyItemRangeChanged(1, itemCount, PAYLOAD_SELECTING)
    }

    fun toggleSelection(listId: Long) {
        // Flips the flag for a known id; an unknown id is added as false, so toggling an id that
        // updateItems never saw leaves it unselected.
        selectedLists[listId] = selectedLists[listId]?.not() ?: false

        onSelectionUpdated.invoke()

        notifyItemRangeChanged(1, itemCount, PAYLOAD_SELECTED)
    }

    fun selectAll() {
        // Writing existing keys while iterating changes only values, not the map's structure.
        selectedLists.forEach { (key, _) ->
            selectedLists[key] = true
        }

        onSelectionUpdated.invoke()

        notifyItemRangeChanged(1, itemCount, PAYLOAD_SELECTED)
    }

    private fun deselectAll() {
        selectedLists.forEach { (key, _) ->
            selectedLists[key] = false
        }

        onSelectionUpdated.invoke()

        notifyItemRangeChanged(1, itemCount, PAYLOAD_SELECTED)
    }

    fun getSelectedLists(): kotlin.collections.List<Long> {
        // Ids come out in the order the lists were given to updateItems, since the map keeps
        // insertion order.
        return selectedLists.filter { it.value }.keys.toList()
    }

    fun updateSortLabel(label: String?) {
        sortLabel = label
        // Position 0 is always the header, so only it is rebound with the new label.
        notifyItemChanged(0)
    }
}
