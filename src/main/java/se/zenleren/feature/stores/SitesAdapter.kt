/*
 * Turns a list of saved stores and nearby sites into one scrolling list. Saved stores come first
 * under their own title, as either one horizontal carousel row or one row per store, followed by
 * an optional section title and the site rows. Callers push data through updatedItems and switch
 * the saved-store layout through toggleLayoutType. Both write into State and then call
 * dispatchUpdates, and State.addItems builds the ordered item list from those fields. The Item
 * subtype, the view type constant, the holder class and the cast in onBindViewHolder must stay in
 * step for every row kind.
 */
package se.zenleren.feature.stores

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.melsanor.apputils.recyclerview.DiffUtilComparableAdapterState
import com.melsanor.apputils.recyclerview.RecyclerViewItemClickListener
import com.melsanor.apputils.recyclerview.StatefulRecyclerViewAdapter
import com.google.android.gms.maps.model.LatLng
import se.zenleren.common.extension.setOrHideText
import se.zenleren.common.ui.CarouselLayoutManager
import se.zenleren.common.ui.SwipableViewholder
import se.zenleren.common.util.formatDistance
import se.zenleren.feature.stores.databinding.ItemSavedStoreCarouselBinding
import se.zenleren.feature.stores.databinding.ItemSiteBinding
import se.zenleren.feature.stores.databinding.ItemSitesSavedStoreBinding
import se.zenleren.feature.stores.databinding.ItemSitesSavedStoresCarouselBinding
import se.zenleren.feature.stores.databinding.ItemSitesSavedStoresTitleBinding
import se.zenleren.feature.stores.databinding.ItemSitesSectionTitleBinding

class SitesAdapter(
    context: Context,
    defaultSavedStoresLayout: SavedStoresLayoutType,
) : StatefulRecyclerViewAdapter<SitesAdapter.State, SitesAdapter.ViewHolder>(context, State(defaultSavedStoresLayout)) {

    /**
     * The when has no else branch, so adding an Item subtype means adding a branch here, a
     * constant in the companion and a holder in createNewViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (state[position]) {
        is Item.SectionTitleItem -> VIEW_TYPE_SECTION_TITLE
        is Item.SavedStoreItem -> VIEW_TYPE_SAVED_STORE
        is Item.SiteItem -> VIEW_TYPE_SITE
        is Item.SavedStores -> VIEW_TYPE_SAVED_STORES_CAROUSEL
        is Item.SectionSavedStoresTitleItem -> VIEW_TYPE_SECTION_SAVED_STORES_TITLE
    }

    /**
     * Each constant from getItemViewType maps to exactly one holder class. The layouts are
     * inflated with attachToRoot false because RecyclerView attaches them itself. Any other value
     * fails fast through error with an IllegalStateException.
     */
    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        VIEW_TYPE_SECTION_TITLE -> ViewHolder.SectionTitleViewHolder(
            ItemSitesSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        VIEW_TYPE_SAVED_STORE -> ViewHolder.SavedStoreViewHolder(
            ItemSitesSavedStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        VIEW_TYPE_SITE -> ViewHolder.SiteViewHolder(
            ItemSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        VIEW_TYPE_SAVED_STORES_CAROUSEL -> ViewHolder.SavedStoresCarouselViewHolder(
            ItemSitesSavedStoresCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
        VIEW_TYPE_SECTION_SAVED_STORES_TITLE -> ViewHolder.SavedStoreTitleViewHolder(
            ItemSitesSavedStoresTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> error("View type not found: $viewType")
    }

    /**
     * The casts are safe only while getItemViewType and createNewViewHolder agree. A mismatched
     * pair would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.SectionTitleViewHolder -> holder.bind(state[position] as Item.SectionTitleItem)
            is ViewHolder.SiteViewHolder -> holder.bind(state[position] as Item.SiteItem)
            is ViewHolder.SavedStoreViewHolder -> holder.bind(state[position] as Item.SavedStoreItem)
            is ViewHolder.SavedStoresCarouselViewHolder -> holder.bind(
                savedStores = state[position] as Item.SavedStores,
                itemClickListener = itemClickListener,
            )
            is ViewHolder.CarouselViewHolder -> Unit
            is ViewHolder.SavedStoreTitleViewHolder -> holder.bind(state[position] as Item.SectionSavedStoresTitleItem)
        }
    }

    /**
     * All three inputs are replaced together. A null sectionTitleItem leaves the site rows without
     * a heading.
     */
    fun updatedItems(
        sectionTitleItem: Item.SectionTitleItem?,
        savedStores: List<Item.SavedStoreItem>,
        siteItems: List<Item.SiteItem>,
    ) {
        state.sectionTitleItem = sectionTitleItem
        state.savedStores = savedStores
        state.siteItems = siteItems
        state.dispatchUpdates(context)
    }

    /**
     * Flips HORIZONTAL and VERTICAL and leaves NONE unchanged, then returns the new value so the
     * caller can keep it. For example, HORIZONTAL becomes VERTICAL and the saved stores re-render
     * as separate rows. With exactly one saved store the list looks the same either way, because
     * addItems ignores activelayout in that case.
     */
    fun toggleLayoutType(): SavedStoresLayoutType {
        state.activelayout = when(state.activelayout) {
            SavedStoresLayoutType.HORIZONTAL -> SavedStoresLayoutType.VERTICAL
            SavedStoresLayoutType.VERTICAL -> SavedStoresLayoutType.HORIZONTAL
            SavedStoresLayoutType.NONE -> SavedStoresLayoutType.NONE
        }
        state.dispatchUpdates(context)

        return state.activelayout
    }

    /**
     * Holds the raw inputs plus the active layout, which starts from the value given to the
     * adapter's constructor.
     */
    class State(defaultSavedStoresLayout: SavedStoresLayoutType): DiffUtilComparableAdapterState<Item>() {
        var sectionTitleItem: Item.SectionTitleItem? = null
        var savedStores: List<Item.SavedStoreItem> = emptyList()
        var siteItems: List<Item.SiteItem> = emptyList()
        var activelayout: SavedStoresLayoutType = defaultSavedStoresLayout

        /**
         * Example: with 3 saved stores, HORIZONTAL, a non-null title and 5 sites, the output is
         * the saved-stores title, one carousel item, the section title and 5 site rows, 8 items in
         * all. Under VERTICAL the carousel is replaced by 3 rows, giving 10 items. With no saved
         * stores, the saved-stores title is left out as well.
         */
        override fun addItems(context: Context, output: ArrayList<Item>) {
            if (savedStores.isNotEmpty()) {
                if (savedStores.size == 1) {
                    // For a single saved store, show the title without layout options and the store as a carousel item
                    output += Item.SectionSavedStoresTitleItem(SavedStoresLayoutType.NONE)
                    output += Item.SavedStores(savedStores)
                } else {
                    // For multiple saved stores, show the title and the stores as carousel or list depending on layout
                    output += Item.SectionSavedStoresTitleItem(activelayout)
                    when (activelayout) {
                        SavedStoresLayoutType.HORIZONTAL -> output += Item.SavedStores(savedStores)
                        SavedStoresLayoutType.VERTICAL -> output += savedStores
                        // With several stores but layout NONE, the stores show as rows, and the
                        // title item carries NONE, so its toggle icons stay hidden.
                        SavedStoresLayoutType.NONE -> output += savedStores
                    }
                }
            }


            // The section title is added only when there is at least one site, so an empty site
            // list never leaves a heading with nothing under it.
            sectionTitleItem?.also { if (siteItems.isNotEmpty()) output += it }

            output += siteItems
        }
    }

    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class SectionTitleViewHolder(private val binding: ItemSitesSectionTitleBinding) : ViewHolder(binding.root) {
            fun bind(item: Item.SectionTitleItem) {
                binding.title.text = itemView.context.getString(item.title)
            }
        }

        class SavedStoreTitleViewHolder(private val binding: ItemSitesSavedStoresTitleBinding) : ViewHolder(binding.root) {
            /**
             * The content description names the action that switches to the other layout, not the
             * current one. NONE clears it because no toggle is shown.
             */
            fun bind(item: Item.SectionSavedStoresTitleItem) = with (binding) {
                tapArea.contentDescription = when (item.layout) {
                    SavedStoresLayoutType.HORIZONTAL -> itemView.context.getString(R.string.stores_mapVertical_action_altText)
                    SavedStoresLayoutType.VERTICAL -> itemView.context.getString(R.string.stores_mapHorizontal_action_altText)
                    SavedStoresLayoutType.NONE -> null
                }

                // Hide horizontal and vertical icons if only one store is saved
                horizontalLayout.isVisible = item.layout != SavedStoresLayoutType.NONE
                // The active layout's icon is drawn fully opaque and the inactive one at half
                // opacity.
                horizontalLayout.alpha = if (item.layout == SavedStoresLayoutType.HORIZONTAL) 1.0f else 0.5f
                verticalLayout.isVisible = item.layout != SavedStoresLayoutType.NONE
                verticalLayout.alpha = if (item.layout == SavedStoresLayoutType.VERTICAL) 1.0f else 0.5f
            }
        }

        /**
         * Hosts a nested RecyclerView of saved stores. Its adapter, layout manager and snap helper
         * are created once per holder and reused on every bind.
         */
        class SavedStoresCarouselViewHolder(binding: ItemSitesSavedStoresCarouselBinding) : ViewHolder(binding.root) {
            private val adapter = SavedStoresCarouselAdapter(itemView.context)
            private val snapHelper = LinearSnapHelper()

            init {
                binding.recyclerView.layoutManager =
                    CarouselLayoutManager(itemView.context)
                (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                binding.recyclerView.adapter = adapter
                // After a scroll or fling, the snap helper settles the carousel on the nearest
                // item.
                snapHelper.attachToRecyclerView(binding.recyclerView)
            }

            /**
             * The click listener is set again on each bind so it always points at the listener
             * passed in. Clicked holders are cast to CarouselViewHolder, whose id, name and
             * location identify the tapped store.
             */
            fun bind(savedStores: Item.SavedStores, itemClickListener: RecyclerViewItemClickListener<ViewHolder>?) {
                adapter.setItems(savedStores.items)
                adapter.setItemClickListener {
                    itemClickListener?.onItemClicked(
                        it as CarouselViewHolder
                    )
                }
            }
        }
        class SavedStoreViewHolder(private val binding: ItemSitesSavedStoreBinding) : ViewHolder(binding.root) {
            /**
             * id, name and location are exposed for click handling. Reading them before bind runs
             * throws UninitializedPropertyAccessException.
             */
            lateinit var id: String
                private set

            lateinit var name: String
                private set

            lateinit var location: LatLng
                private set

            fun bind(item: Item.SavedStoreItem) {
                id = item.id
                name = item.name
                location = item.location

                binding.name.text = item.name
                binding.address.text = item.address

                binding.stock.also {
                    val stock = item.stock
                    if (stock != null) {
                        // Only a null stock hides the label, so a stock of 0 is still shown.
                        it.text = itemView.context.getString(R.string.general_amount_format_label, "$stock")
                        it.visibility = View.VISIBLE
                    } else {
                        it.visibility = View.GONE
                    }
                }

                // A missing distance passes null, which setOrHideText receives in place of
                // formatted text.
                binding.distance.setOrHideText(item.distance?.let { formatDistance(it) })

                binding.openInfo.also {
                    val openingHoursString = item.openingHoursString
                    // isEnabled is true for a store with opening hours today and false for one
                    // closed today, alongside the matching text.
                    if (openingHoursString != null) {
                        it.isEnabled = true
                        it.text = itemView.context.getString(R.string.general_storeOpenToday_format_android_label, openingHoursString)
                    } else {
                        it.isEnabled = false
                        it.text = itemView.context.getString(R.string.general_storeClosedToday_label)
                    }
                }
            }
        }

        class SiteViewHolder(private val binding: ItemSiteBinding) : ViewHolder(binding.root), SwipableViewholder {
            /**
             * canSwipeRight and canSwipeLeft read this field, so they must not be queried before
             * bind. An agent site can be swiped in neither direction.
             */
            lateinit var item: Item.SiteItem
                private set

            // Only saved non-agent sites can be swiped right, unsaved non-agent sites left
            override val canSwipeRight: Boolean
                get() = !item.isAgent && item.isSaved
            override val canSwipeLeft: Boolean
                get() = !item.isAgent && !item.isSaved

            fun bind(item: Item.SiteItem) {
                this.item = item

                binding.name.text = item.name
                binding.address.text = item.address

                binding.distance.setOrHideText(item.distance?.let { formatDistance(it) })

                // Agent
                binding.agentTag.isVisible = item.isAgent

                binding.stock.also {
                    val stock = item.stock
                    if (stock != null) {
                        it.text = itemView.context.getString(R.string.general_amount_format_label, "$stock")
                        it.isVisible = true
                    } else {
                        it.isVisible = false
                    }
                }

                binding.distance.setOrHideText(item.distance?.let { formatDistance(it) })
                binding.agentTag.isVisible = item.isAgent

                // A null opening-hours string means the site is shown as closed today.
                binding.openInfo.text = when {
                    item.openingHoursString != null ->
                        itemView.context.getString(
                            R.string.general_storeOpenToday_format_android_label,
                            item.openingHoursString
                        )
                    else -> itemView.context.getString(R.string.general_storeClosedToday_label)
                }

                // Closed wins over agent when picking the colour. For example, a closed agent site
                // gets warning2, an open agent site information2, and any other open site
                // primaryInteraction1.
                binding.openInfo.setTextColor(
                    itemView.context.getColor(
                        when {
                            item.openingHoursString == null -> R.color.warning2
                            item.isAgent -> R.color.information2
                            else -> R.color.primaryInteraction1
                        }
                    )
                )

                // The save marker appears only on saved sites, the same ones that can be swiped
                // right.
                binding.save.isVisible = item.isSaved
            }
        }

        /**
         * A compact saved-store card that shows only the name and today's opening status. Like
         * SavedStoreViewHolder, it exposes id, name and location after bind.
         */
        class CarouselViewHolder(private val binding: ItemSavedStoreCarouselBinding) : ViewHolder(binding.root) {
            lateinit var id: String
                private set

            lateinit var name: String
                private set

            lateinit var location: LatLng
                private set

            fun bind(item: Item.SavedStoreItem) {
                id = item.id
                name = item.name
                location = item.location

                binding.name.text = item.name

                binding.openInfo.also {
                    val openingHoursString = item.openingHoursString
                    if (openingHoursString != null) {
                        it.isEnabled = true
                        it.text = itemView.context.getString(R.string.general_storeOpenToday_format_android_label, openingHoursString)
                    } else {
                        it.isEnabled = false
                        it.text = itemView.context.getString(R.string.general_storeClosedToday_label)
                    }
                }
            }


        }


    }

    /**
     * Each view type must be distinct, because createNewViewHolder chooses the holder from the
     * value alone.
     */
    companion object {
        private const val VIEW_TYPE_SECTION_TITLE = 1
        private const val VIEW_TYPE_SAVED_STORE = 2
        private const val VIEW_TYPE_SITE = 3
        private const val VIEW_TYPE_SAVED_STORES_CAROUSEL = 4
        private const val VIEW_TYPE_SECTION_SAVED_STORES_TITLE = 5
    }
}
