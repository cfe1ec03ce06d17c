/*
 * Binds the two kinds of row in a product's store stock list: a prompt to pick a store, and a
 * store row with opening hours and stock. The private constructor on the sealed class limits
 * subclasses to the two nested holders, so an adapter can match on them exhaustively. Bind
 * overwrites the views it sets, so a recycled holder keeps nothing from an earlier item.
 */
package se.zenleren.feature.details.stock

import android.view.View
import com.melsanor.apputils.recyclerview.ViewHolder
import se.zenleren.feature.details.R
import se.zenleren.feature.details.databinding.ItemProductDetailsSelectStoreBinding
import se.zenleren.feature.details.databinding.ItemProductDetailsStockBinding

sealed class ProductDetailsStockViewHolder private constructor(
    viewItem: View,
) : ViewHolder(viewItem) {

    class SelectStoreViewHolder(
        val binding: ItemProductDetailsSelectStoreBinding,
    ) : ProductDetailsStockViewHolder(binding.root) {

        fun bind(item: ProductDetailsStockItem.SelectStore) {
            // The pre-selected title is shown when the item is empty, otherwise the select action.
            binding.selectStore.text = if (item.isEmpty) {
                itemView.context.getString(R.string.store_selectPreSelectedTitle_label)
            } else {
                itemView.context.getString(R.string.assortment_selectAction)
            }
        }
    }

    class StoreWithStockViewHolder(
        val binding: ItemProductDetailsStockBinding,
    ) : ProductDetailsStockViewHolder(binding.root) {

        /**
         * Set only by bind, so reading it before the first bind throws.
         */
        lateinit var storeId: String
            private set

        fun bind(item: ProductDetailsStockItem.StoreWithStock) {
            storeId = item.storeData.id
            // A null title becomes empty text so a recycled row does not keep an old title.
            binding.title.text = item.title ?: ""

            binding.name.also { name ->
                name.text = item.storeData.name
                name.setTextAppearance(
                    if (item.isSelected) {
                        R.style.TextAppearance_Zenleren_Body1_Bold
                    } else {
                        R.style.TextAppearance_Zenleren_Body1
                    }
                )
            }

            binding.openInfo.also { openInfo ->
                openInfo.text = item.storeData.openingHoursString
                    ?.let {
                        itemView.context.getString(R.string.general_storeOpenToday_format_android_label, it)
                    }
                    ?: itemView.context.getString(R.string.general_storeClosedToday_label)
                // Uses the same null check that picks the closed-today label, so a closed store's
                // text is also disabled.
                openInfo.isEnabled = item.storeData.openingHoursString != null
            }

            // Both are hidden first, and a null stockBalance leaves both hidden.
            binding.stockBalance.visibility = View.GONE
            binding.banner.visibility = View.GONE

            // Either a banner (not stocked / temporarily out) or the stock balance is shown
            (item.stockBalance)?.let { stockBalance ->
                if (stockBalance.stock == null) {
                    binding.banner.visibility = View.VISIBLE
                    binding.banner.text = itemView.context.getString(R.string.product_notInYourStore_error_text)
                } else if (stockBalance.stock == 0 && !item.hasNotStartedSelling) {
                    binding.banner.visibility = View.VISIBLE
                    binding.banner.text = itemView.context.getString(R.string.product_temporaryOutOfStockInYourStore_error_text)
                } else {
                    binding.stockBalance.visibility = View.VISIBLE
                    binding.stockBalance.bind(stockBalance)
                }
            }
        }
    }
}
