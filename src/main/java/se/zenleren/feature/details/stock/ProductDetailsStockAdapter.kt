/*
 * Shows a product's stock across stores as a list: a preselected store, saved stores, recently
 * selected stores, then a row for picking a store. Callers push store lists, stock balances keyed
 * by store id and a not-yet-selling flag into the nested State through the three update methods,
 * and each one ends with dispatchUpdates so State.addItems can rebuild the rows. getItemViewType
 * maps each item subtype to a view type, and createNewViewHolder inflates the matching binding.
 * onBindViewHolder casts the item back to that subtype, binds it, and reports each stock row's
 * store id through onBindItem.
 */
package se.zenleren.feature.details.stock

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.melsanor.apputils.recyclerview.DiffUtilComparableAdapterState
import com.melsanor.apputils.recyclerview.StatefulRecyclerViewAdapter

import se.zenleren.common.datamodels.StockBalance
import se.zenleren.feature.details.R
import se.zenleren.feature.details.StoreData
import se.zenleren.feature.details.databinding.ItemProductDetailsSelectStoreBinding
import se.zenleren.feature.details.databinding.ItemProductDetailsStockBinding

/**
 * onBindItem gets the store id each time a stock row is bound, so rebinding the same row calls it
 * again; select-store rows never call it.
 */
class ProductDetailsStockAdapter(
    context: Context,
    private val onBindItem: (storeId: String) -> Unit
) : StatefulRecyclerViewAdapter<ProductDetailsStockAdapter.State, ProductDetailsStockViewHolder>(
    context,
    ProductDetailsStockAdapter.State()
) {

    /**
     * These ids link getItemViewType to createNewViewHolder, and any other id makes
     * createNewViewHolder throw.
     */
    companion object {
        private const val VIEW_TYPE_SELECT_STORE = 1
        private const val VIEW_TYPE_STORE_WITH_STOCK = 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (state[position]) {
            is ProductDetailsStockItem.SelectStore -> VIEW_TYPE_SELECT_STORE
            is ProductDetailsStockItem.StoreWithStock -> VIEW_TYPE_STORE_WITH_STOCK
        }
    }

    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): ProductDetailsStockViewHolder {
        return when (viewType) {
            VIEW_TYPE_SELECT_STORE ->
                ProductDetailsStockViewHolder.SelectStoreViewHolder(
                    ItemProductDetailsSelectStoreBinding.inflate(LayoutInflater.from(
                        parent.context
                    ), parent, false)
                )

            VIEW_TYPE_STORE_WITH_STOCK ->
                ProductDetailsStockViewHolder.StoreWithStockViewHolder(
                    ItemProductDetailsStockBinding.inflate(LayoutInflater.from(
                        parent.context
                    ), parent, false)
                )

            else -> error("View type not found: $viewType")
        }
    }

    /**
     * The casts below hold because each holder was created for the view type of the item at that
     * position; onBindItem runs before holder.bind.
     */
    override fun onBindViewHolder(holder: ProductDetailsStockViewHolder, position: Int) {
        when (holder) {
            is ProductDetailsStockViewHolder.SelectStoreViewHolder ->
                holder.bind(state[position] as ProductDetailsStockItem.SelectStore)

            is ProductDetailsStockViewHolder.StoreWithStockViewHolder -> {
                val item = state[position] as ProductDetailsStockItem.StoreWithStock
                onBindItem(item.storeData.id)
                holder.bind(item)
            }
        }
    }

    /**
     * All three store fields are set before the single dispatch, so the rebuild sees the new
     * values together.
     */
    fun update(
        selectedStore: StoreData?,
        savedStores: List<StoreData>,
        latestSelectedStores: List<StoreData>
    ) {
        state.selectedStore = selectedStore
        state.savedStores = savedStores
        state.latestSelectedStores = latestSelectedStores
        state.dispatchUpdates(context)
    }

    /**
     * addItems looks up balances by StoreData.id, and a store missing from the map gets a null
     * balance.
     */
    fun updateStockBalance(stockBalances: Map<String, StockBalance>) {
        state.stockBalances = stockBalances
        state.dispatchUpdates(context)
    }

    fun updateProductInfo(hasNotStartedSelling: Boolean) {
        state.hasNotStartedSelling = hasNotStartedSelling
        state.dispatchUpdates(context)
    }

    /**
     * Holds the inputs that addItems turns into rows; the adapter sets these fields and then calls
     * dispatchUpdates.
     */
    class State : DiffUtilComparableAdapterState<ProductDetailsStockItem>() {
        var selectedStore: StoreData? = null
        var savedStores: List<StoreData> = emptyList()
        var latestSelectedStores: List<StoreData> = emptyList()
        var stockBalances: Map<String, StockBalance> = emptyMap()
        var hasNotStartedSelling: Boolean = false

        /**
         * Rows come in a fixed order: preselected, saved, recent, then select-store. Example: one
         * selected store, two saved and one recent give five rows: the preselected row, a saved
         * row with a title and one without, a recent row with a title, then SelectStore(false).
         * With no stores at all, the only row is SelectStore(true).
         */
        override fun addItems(context: Context, output: ArrayList<ProductDetailsStockItem>) {
            // Add preselected store if any
            if (null != selectedStore) {
                // Only this row is built with isSelected true, and it always carries its own
                // title.
                output += ProductDetailsStockItem.StoreWithStock(
                    context.getString(R.string.stores_preSelectedTitle_label),
                    selectedStore!!,
                    true,
                    stockBalances[selectedStore!!.id],
                    hasNotStartedSelling,
                )
            }

            // Add list of saved stores, add title only on first item
            output += savedStores.mapIndexed { index, store ->
                ProductDetailsStockItem.StoreWithStock(
                    if (index == 0) context.getString(R.string.stores_savedStoresTitle_label) else null,
                    store,
                    false,
                    stockBalances[store.id],
                    hasNotStartedSelling,
                )
            }

            // Add list of recently selected stores, add title only on first item
            output += latestSelectedStores.mapIndexed { index, store ->
                ProductDetailsStockItem.StoreWithStock(
                    if (index == 0) context.getString(R.string.assortment_selectedTitle) else null,
                    store,
                    false,
                    stockBalances[store.id],
                    hasNotStartedSelling,
                )
            }

            // Add item to select store
            output += ProductDetailsStockItem.SelectStore(output.isEmpty())
        }
    }
}
