/*
 * A bottom sheet lets the user add a product to one of their existing lists or to a new one. The
 * injected view model's flows are collected here: list items go to the adapter, and each loading
 * state drives a child loading modal. Tapping a list that lacks the product shows that modal, then
 * asks the view model to save, and the modal's success animation closes the sheet. Tapping the
 * create-list row hands off to the navigator, whose callback also closes the sheet.
 */
package se.zenleren.feature.details.lists

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.recyclerview.RecyclerViewItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.ui.LoadingModalDialogFragment
import se.zenleren.common.ui.LoadingState
import se.zenleren.common.util.Navigator
import se.zenleren.feature.details.R
import se.zenleren.feature.details.databinding.FragmentProductListsBinding

class AddProductToListsFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModel: AddProductToListsViewModel

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: FragmentProductListsBinding
    private lateinit var adapter: ProductListAdapter

    /**
     * Looked up by tag on every read rather than held in a field. It is null when no modal is
     * attached, so a loading result that arrives then is ignored.
     */
    private val loadingModal: LoadingModalDialogFragment?
        get() = childFragmentManager.findFragmentByTag("LoadingModalDialogFragment") as? LoadingModalDialogFragment

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the view model and navigator are set before
        // onViewCreated reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductListsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ProductListAdapter(requireContext())
        binding.list.adapter = adapter
        collectFlow(viewModel.productListsItems) {
            adapter.submitItems(it)
        }
        collectFlow(viewModel.loadingState) {
            when (it) {
                // The modal keeps showing its in-progress label, and nothing else changes.
                LoadingState.LOADING -> { /* Just keep loading. */
                }
                LoadingState.SUCCESS -> loadingModal?.showSuccessAndFinish()
                LoadingState.ERROR -> loadingModal?.showError()
                else -> error("Invalid loading state")
            }
        }
        adapter.setItemClickListener(object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
            override fun onItemClicked(holder: RecyclerView.ViewHolder) {
                // The cast assumes the adapter only creates ProductListAdapter.ViewHolder
                // subtypes. Any other holder throws ClassCastException.
                when (val viewHolder = holder as ProductListAdapter.ViewHolder) {
                    is ProductListAdapter.ViewHolder.ProductListViewHolder -> {
                        viewHolder.productListItem?.let {
                            // Rows that already contain the product ignore taps, so no modal opens
                            // and no save is requested.
                            if (!it.hasProduct) {
                                saveProductToExistingList(it.listId)
                            }
                        }
                    }
                    is ProductListAdapter.ViewHolder.CreateListViewHolder -> saveProductToNewList()
                }
            }
        })
    }

    private fun saveProductToNewList() {
        navigator.navigateToAddProductToList(
            fragment = this,
            productNumber = viewModel.productNumber
        ) {
            // dismissAllowingStateLoss does not throw if the callback runs after the fragment's
            // state has been saved.
            this.dismissAllowingStateLoss()
        }
    }

    private fun saveProductToExistingList(listId: Long) {
        // The modal is shown before the save starts, so the SUCCESS or ERROR state that follows
        // can find it through the tag lookup.
        showLoadingModal()
        viewModel.saveProductToExistingList(listId)
    }

    private fun showLoadingModal() {
        LoadingModalDialogFragment.newInstance(
            getString(R.string.product_savingToList_label),
            getString(R.string.product_savedToList_label),
            getString(R.string.general_default_error_label)
        ).apply {
            setOnSuccessAnimationCompleteListener {
                // Only a successful save dismisses the whole sheet.
                this@AddProductToListsFragment.dismissAllowingStateLoss()
            }
        }.show(childFragmentManager)
    }

    companion object {
        const val TAG = "PRODUCT_LISTS_FRAGMENT"
        const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        const val EXTRA_PRODUCT_NUMBER = "EXTRA_PRODUCT_NUMBER"

        /**
         * Both strings go into the fragment arguments under the two EXTRA keys.
         */
        fun newInstance(productId: String, productNumber: String) =
            AddProductToListsFragment().apply {
                arguments = bundleOf(
                    EXTRA_PRODUCT_ID to productId,
                    EXTRA_PRODUCT_NUMBER to productNumber
                )
            }
    }
}
