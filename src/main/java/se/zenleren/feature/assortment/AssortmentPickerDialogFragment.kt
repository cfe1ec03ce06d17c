/*
 * Shows the assortment picker as a bottom sheet and passes the user's choices on to
 * AssortmentPickerViewModel. Dagger injects the view model factory in onAttach. onViewCreated then
 * sets up the adapter, the click listeners and a swipe helper, and collects viewData into the
 * adapter. Picking a store or Everything updates the view model and dismisses the sheet, and
 * swiping a store row saves it or removes it. Only instances built by newInstance have the origin
 * and the callback, so an instance created any other way, such as one recreated by the system,
 * closes itself straight away.
 */
package se.zenleren.feature.assortment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.melsanor.apputils.recyclerview.RecyclerViewItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.ui.SwipeToAction
import se.zenleren.feature.assortment.databinding.DialogAssortmentPickerBinding

class AssortmentPickerDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate is lazy, so the factory is read on first access, which happens after
     * onAttach has injected it.
     */
    private val viewModel by viewModels<AssortmentPickerViewModel> { viewModelFactory }

    private lateinit var binding: DialogAssortmentPickerBinding
    /**
     * These two fields are assigned only in newInstance. A fragment created any other way
     * dismisses itself before using them.
     */
    private lateinit var onSelectOtherStoreClicked: () -> Unit
    private lateinit var origin: ZenlerenAnalytics.ScreenOrigin
    private lateinit var adapter: AssortmentPickerAdapter

    override fun getTheme(): Int = R.style.Theme_Zenleren_BottomSheet

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is already set for every
        // later lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAssortmentPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a system-recreated instance neither lateinit is set, because it goes through the
        // no-argument constructor. dismissAllowingStateLoss lets the sheet close even after its
        // state has been saved.
        if (!::origin.isInitialized || !::onSelectOtherStoreClicked.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }

        adapter = AssortmentPickerAdapter(
                context = requireContext(),
                clearLatestSelectedStores = {
                    viewModel.clearLatestSelectedStores()
                }
        )

        // Tapping the view with id select_store calls the newInstance callback and leaves the
        // sheet open.
        adapter.setClickListener(R.id.select_store, object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
            override fun onItemClicked(holder: RecyclerView.ViewHolder) {
                onSelectOtherStoreClicked()
            }
        })

        // Only taps on store rows and the Everything row act; taps on title and button rows fall
        // through and do nothing.
        adapter.setItemClickListener(object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
            override fun onItemClicked(holder: RecyclerView.ViewHolder) {
                if (holder is AssortmentStoreViewHolder) {
                    viewModel.selectAssortment(origin, holder.item)
                    dismissAllowingStateLoss()
                } else if (holder is AssortmentEverythingViewHolder) {
                    viewModel.selectEverything()
                    dismissAllowingStateLoss()
                }
            }
        })

        binding.recyclerView.apply {
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@AssortmentPickerDialogFragment.adapter
        }

        // Both swipe actions ignore rows that are not store rows. Any change to the list comes
        // back later through viewData, not through a direct adapter update.
        binding.recyclerView.let { recyclerView ->
            val swipeCallback = SwipeToAction(
                    requireContext(),
                    SwipeToAction.Action.SaveStore(),
                    SwipeToAction.Action.RemoveStore()
            ) { viewHolder, action ->
                if (action is SwipeToAction.Action.SaveStore) {
                    if (viewHolder is AssortmentStoreViewHolder) {
                        viewModel.saveStore(origin, viewHolder.item.storeId)
                    }
                } else if (action is SwipeToAction.Action.RemoveStore) {
                    if (viewHolder is AssortmentStoreViewHolder) {
                        viewModel.removeSavedStore(origin, viewHolder.item.storeId)
                    }
                }
            }

            ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView)
        }

        // Each emission rebuilds the whole row list through updateData.
        collectFlow(viewModel.viewData) { data ->
            adapter.updateData(data)
        }
    }

    companion object {
        const val TAG = "StoreBottomSheetDialog"

        /**
         * The origin and the callback are stored in fields rather than in a Bundle, so they do not
         * survive recreation; that is why onViewCreated checks for them.
         */
        fun newInstance(
                origin: ZenlerenAnalytics.ScreenOrigin,
                onSelectOtherStoreClicked: () -> Unit
        ): AssortmentPickerDialogFragment {
            return AssortmentPickerDialogFragment().apply {
                this.origin = origin
                this.onSelectOtherStoreClicked = onSelectOtherStoreClicked
            }
        }
    }
}
