/*
 * Shows a list's details in a RecyclerView as one header row followed by one card per product, and
 * tracks which products are selected. The owner pushes whole lists through updateItems and side
 * data through updateStockBalance and submitCommentsAndRatings. Those side maps are merged into
 * each product only at bind time, so changing them just triggers a rebind. Selection lives in a
 * map keyed by product number that updateItems rebuilds, and selection changes go out as string
 * payloads that product holders apply to their current state. The card layout toggles between two
 * view types and is stamped into every row.
 */
package se.zenleren.feature.lists.details

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melsanor.apputils.recyclerview.DiffUtilComparableAdapter

import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.datamodels.LocationInStore
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.common.ui.ProductCardView
import se.zenleren.common.ui.ProductCardView.ProductItem
import se.zenleren.common.ui.ProductCardView.ViewType
import se.zenleren.feature.lists.databinding.ItemListDetailsHeaderBinding
import se.zenleren.feature.lists.details.ListDetailsItem.Header
import se.zenleren.feature.lists.details.ListDetailsItem.Product
import se.zenleren.network.api.ProductCommentAndRating

/**
 * onSelectionUpdated is invoked after every change to the selection map, including the reset in
 * updateItems, so the caller can re-read getSelectedProducts.
 */
class ListDetailsAdapter(context: Context, val onSelectionUpdated: () -> Unit) :
    DiffUtilComparableAdapter<RecyclerView.ViewHolder, ListDetailsItem>(context) {

    /**
     * Layout used for rows; toggleViewType flips it and updateItems stamps it into every row it
     * builds.
     */
    private var currentViewType: ViewType = ViewType.SIMPLE

    private var assortmentType: AssortmentType = AssortmentType.Everything

    /**
     * Whether cards show selection controls; only toggleSelectionMode changes it, and updateItems
     * leaves it as it is.
     */
    var isSelecting = false
        private set

    /**
     * Product number to selected flag; selectAll can only select numbers already present here, and
     * an absent number reads as unselected.
     */
    private var selectedProducts = mutableMapOf<String, Boolean>()
    /**
     * Stock keyed as in the incoming balance map and looked up by product id at bind time; stays
     * empty until updateStockBalance is called.
     */
    private var stockMap: Map<String, ProductItem.StoreData> = emptyMap()
    private var commentsAndRatings: Map<String, ProductCommentAndRating> = emptyMap()

    /**
     * Replaces all rows and clears every selection, even for products that stay in the list.
     */
    fun updateItems(viewData: ListDetailsViewModelImpl.ViewState.ViewData) {
        assortmentType = viewData.assortmentType

        // Duplicate product numbers collapse into one entry, and insertion order follows the
        // product list, which is also the order getSelectedProducts returns.
        selectedProducts = viewData.products.associateBy({ it.productNumber }, { false }).toMutableMap()
        onSelectionUpdated.invoke()

        val newList = mutableListOf<ListDetailsItem>()
        newList.add(Header(
            title = viewData.listName,
            productCount = viewData.products.size,
            sortLabel = viewData.sortOption.sortLabel?.let { context.getString(it) },
            assortmentType = assortmentType,
            viewType = currentViewType
        ))
        // Each product row carries the view type current at this moment, so a later toggle has to
        // rebuild the rows.
        newList.addAll(viewData.products.map { Product(it, currentViewType, viewData.assortmentType) })

        setItems(newList)
        // Pushes the reset selection flags to product cards as a payload rather than a full
        // rebind.
        notifyItemRangeChanged(1, itemCount, PAYLOAD_SELECTED) // Start from index 1 to skip the header
    }

    fun updateStockBalance(stockBalance: Map<String, StockBalance>) {
        // Each entry becomes StoreData holding its stock and a LocationInStore built from the key,
        // section and shelf.
        stockMap = stockBalance.map {
            val locationInStore = LocationInStore(it.key, it.value.section, it.value.shelf)
            val storeData = ProductItem.StoreData(it.value.stock, locationInStore)
            it.key to storeData
        }.toMap()

        // Whole-list refresh, because any card may show stock and stock is only merged in by
        // onBindViewHolder.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = when (items[position]) {
        is Header -> VIEW_TYPE_HEADER
        is Product -> VIEW_TYPE_PRODUCT
    }

    /**
     * A view type other than the two from getItemViewType throws, so a new row kind needs a
     * constant and a branch here.
     */
    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                ItemListDetailsHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_PRODUCT -> ProductViewHolder(
                ProductCardView(
                    parent.context
                )
            )
            else -> throw IllegalStateException("View type not found: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as Header)
            is ProductViewHolder -> {
                val productItem = items[position] as Product
                // A product number missing from the map binds as unselected.
                val isSelected = selectedProducts[productItem.productItem.productNumber] ?: false
                val userComment = commentsAndRatings[productItem.productItem.id]
                // Stock, rating and comment are applied to a copy, so the stored rows stay as
                // updateItems built them and the side maps can change independently.
                val updatedProductItem = productItem.productItem.copy(
                    storeData = stockMap[productItem.productItem.id],
                    rating = userComment?.rating,
                    comment = userComment?.comment
                )
                holder.bind(updatedProductItem, productItem.viewType, isSelecting, isSelected, productItem.assortmentType)
            }
        }
    }

    /**
     * The header ignores payloads, and any payload other than the two tags does nothing. The flag
     * is read through the product the holder last bound, not the item at position.
     */
    override fun handlePayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (holder !is ProductViewHolder) return
        val isSelected = selectedProducts[holder.productItem.productNumber] ?: false

        payloads.forEach {
            when (it) {
                PAYLOAD_SELECTING -> holder.updateSelecting(isSelecting)
                PAYLOAD_SELECTED -> holder.toggleSelected(isSelected)
            }
        }
    }

    fun toggleSelectionMode(selecting: Boolean) {
        isSelecting = selecting
        if (!selecting) deselectAll()
        notifyItemRangeChanged(1, itemCount, PAYLOAD_SELECTING) // Start from index 1 to skip the header
    }

    fun toggleSelection(productNumber: String) {
        // Flips an existing flag; an unknown number is stored as false, so it cannot be selected
        // this way.
        selectedProducts[productNumber] = selectedProducts[productNumber]?.let { !it } ?: false
        onSelectionUpdated.invoke()
        notifyItemRangeChanged(1, itemCount, PAYLOAD_SELECTED) // Start from index 1 to skip the header
    }

    fun selectAll() {
        // Assigning to existing keys leaves the key set unchanged while the map is iterated.
        selectedProducts.forEach { (productNumber, _) -> selectedProducts[productNumber] = true }
        onSelectionUpdated.invoke()
        notifyItemRangeChanged(1, itemCount, PAYLOAD_SELECTED) // Start from index 1 to skip the header
    }

    private fun deselectAll() {
        selectedProducts.forEach { (productNumber, _) -> selectedProducts[productNumber] = false }
        onSelectionUpdated.invoke()
        notifyItemRangeChanged(1, itemCount, PAYLOAD_SELECTED) // Start from index 1 to skip the header
    }

    /**
     * Product numbers whose flag is true, in map order.
     */
    fun getSelectedProducts() = selectedProducts.filterValues { it }.map { it.key }

    fun toggleViewType() {
        // Existing items are rebuilt with the new type, and later calls to updateItems use it too.
        currentViewType = when (currentViewType) {
            ViewType.SIMPLE -> ViewType.EXTENDED
            ViewType.EXTENDED -> ViewType.SIMPLE
        }
        // The header keeps its title and counts through copy; products are rebuilt with their own
        // assortment type.
        setItems(items.map { item ->
            when (val entry = item as ListDetailsItem) {
                is Header -> entry.copy(viewType = currentViewType)
                is Product -> Product(entry.productItem, currentViewType, entry.assortmentType)
            }
        }.toMutableList())
        // No payload, so every row, header included, is fully rebound.
        notifyItemRangeChanged(0, itemCount)
    }

    fun submitCommentsAndRatings(ratings: Map<String, ProductCommentAndRating>) {
        this.commentsAndRatings = ratings
        // Full refresh, because comments and ratings, keyed by product id, are only merged in at
        // bind time.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Values returned by getItemViewType and matched in createNewViewHolder.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_PRODUCT = 2

        /**
         * Payload tags matched by equality in handlePayloads.
         */
        private const val PAYLOAD_SELECTING = "PAYLOAD_SELECTING"
        private const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }
}
