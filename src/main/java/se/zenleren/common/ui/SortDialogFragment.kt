/*
 * Shows a bottom sheet listing sort choices and reports the one tapped through a callback.
 * newInstance stores the current sort, the choices and the callback in plain fields that are never
 * written to a bundle. onViewCreated builds an Adapter from those fields, and the Adapter marks as
 * checked the row whose sort field and direction both match the current ones. A row tap reads the
 * view holder's stored item and checked flag, invokes the callback with that item or with null,
 * then dismisses the sheet.
 */
package se.zenleren.common.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.recyclerview.DiffUtilComparable
import com.melsanor.apputils.recyclerview.DiffUtilComparableAdapter
import com.melsanor.apputils.recyclerview.RecyclerViewItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import se.zenleren.common.R
import se.zenleren.common.databinding.DialogSearchResultsSortBinding
import se.zenleren.common.databinding.ItemResultsSortBinding
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue

class SortDialogFragment : BottomSheetDialogFragment() {

	companion object {

		const val TAG = "SortBottomSheetDialog"

		/**
		 * Sets the fields directly on the new instance instead of through arguments, so they exist
		 * only on this object and are lost if the system recreates the fragment.
		 */
		fun newInstance(
				currentSortBy: SortByValue?,
				currentSortDirection: SortDirectionValue,
				sortChoiceItems: List<SortChoiceItem>,
				sortValueUpdated: (SortChoiceItem?) -> Unit
		): SortDialogFragment = SortDialogFragment().apply {
			this.currentSortBy = currentSortBy
			this.currentSortDirection = currentSortDirection
			this.sortValueUpdated = sortValueUpdated
			this.sortChoiceItems = sortChoiceItems
		}
	}

	/**
	 * One sortable option. sortLabel is declared in the body, so data-class equality, and with it
	 * both diff checks, compares only sortBy and sortDirection.
	 */
	data class SortChoiceItem(
			val sortBy: SortByValue,
			val sortDirection: SortDirectionValue
	) : DiffUtilComparable<SortChoiceItem> {

		@get:StringRes
		val sortLabel: Int = when (sortDirection) {
			SortDirectionValue.ASC -> sortBy.ascendingLabel
			SortDirectionValue.DESC -> sortBy.descendingLabel
		}

		override fun hasSameContents(other: SortChoiceItem) = this == other

		override fun isSameItem(other: SortChoiceItem) = this == other
	}

	class Adapter(
			context: Context,
			private val currentSortBy: SortByValue?,
			private val currentSortDirection: SortDirectionValue,
			sortChoiceItems: List<SortChoiceItem>
	) : DiffUtilComparableAdapter<SortDialogFragment.SortChoiceViewHolder, SortChoiceItem>(context) {

		init {
			setItems(sortChoiceItems)
		}

		override fun createNewViewHolder(parent: ViewGroup, viewType: Int): SortChoiceViewHolder {
			val binding = ItemResultsSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			return SortChoiceViewHolder(
					binding = binding
			)
		}

		override fun onBindViewHolder(
				holder: SortChoiceViewHolder,
				position: Int
		) {
			val item = items[position]
			// A row counts as current only when both field and direction match, so the same field
			// with the other direction stays unchecked. With a null currentSortBy no row matches,
			// because every item's sortBy is non-null.
			val currentSort = currentSortBy == item.sortBy && currentSortDirection == item.sortDirection
			holder.bind(item, currentSort)
		}
	}

	/**
	 * ViewHolder for [SortChoiceItem] rows
	 */
	class SortChoiceViewHolder(
			private val binding: ItemResultsSortBinding
	) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * Both fields are written only by bind, so the click handler sees the state the row was
		 * last bound with.
		 */
		var isChecked = false
			private set
		lateinit var sortChoiceItem: SortChoiceItem
			private set

		fun bind(
				item: SortChoiceItem,
				isSelected: Boolean
		) {
			with(binding) {
				isChecked = isSelected
				sortChoiceItem = item
				itemView.isSelected = isSelected
				name.text = itemView.context.getString(item.sortLabel)
				// The style is set on every bind because RecyclerView reuses holders, and a reused
				// holder could otherwise keep the previous row's selected style.
				TextViewCompat.setTextAppearance(
						name,
						if (isSelected) R.style.TextAppearance_Zenleren_Body1_Selected
						else R.style.TextAppearance_Zenleren_Body1
				)
				checkmark.visibility = if (isSelected) View.VISIBLE else View.GONE
			}
		}
	}

	private lateinit var currentSortDirection: SortDirectionValue
	private var currentSortBy: SortByValue? = null
	private lateinit var sortValueUpdated: (SortChoiceItem?) -> Unit
	private lateinit var sortChoiceItems: List<SortChoiceItem>
	private lateinit var binding: DialogSearchResultsSortBinding

	override fun getTheme(): Int {
		return R.style.Theme_Zenleren_BottomSheet
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		binding = DialogSearchResultsSortBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(
			view: View,
			savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		// Recreated by the system without newInstance, so there is nothing to show or report to.
		if (!::sortValueUpdated.isInitialized) {
			dismissAllowingStateLoss()
			return
		}
		with(binding) {
			recyclerView.adapter = Adapter(requireContext(), currentSortBy, currentSortDirection, sortChoiceItems)
					.apply {
						setItemClickListener(object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
							override fun onItemClicked(holder: RecyclerView.ViewHolder) {
								// The cast relies on this adapter creating only
								// SortChoiceViewHolder instances.
								val item = (holder as SortChoiceViewHolder)
								// Tapping the already selected choice clears the sort
								sortValueUpdated(
										if (item.isChecked) null
										else item.sortChoiceItem
								)
								dismissAllowingStateLoss()
							}
						})
					}
		}
	}

}
