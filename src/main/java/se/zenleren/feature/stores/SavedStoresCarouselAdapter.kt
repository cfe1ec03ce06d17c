/*
 * Feeds saved-store items to a RecyclerView carousel, inflating one ItemSavedStoreCarouselBinding
 * per holder and reusing the CarouselViewHolder nested in SitesAdapter.
 */
package se.zenleren.feature.stores

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.melsanor.apputils.recyclerview.DiffUtilComparableAdapter

import se.zenleren.feature.stores.databinding.ItemSavedStoreCarouselBinding

class SavedStoresCarouselAdapter(context: Context)
    : DiffUtilComparableAdapter<SitesAdapter.ViewHolder.CarouselViewHolder, Item.SavedStoreItem>(context) {

    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): SitesAdapter.ViewHolder.CarouselViewHolder {
        // Passes false so RecyclerView, not the inflater, attaches the row to parent.
        val binding = ItemSavedStoreCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SitesAdapter.ViewHolder.CarouselViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SitesAdapter.ViewHolder.CarouselViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
