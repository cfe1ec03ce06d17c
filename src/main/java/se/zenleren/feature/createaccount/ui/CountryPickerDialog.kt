/*
 * Bottom-sheet dialog that lets the user choose Sweden, Norway or Other, with a checkmark beside
 * the current choice. A caller builds it with newInstance, passing the current selection and a
 * callback, and then calls show. onViewCreated marks the current row and wires each country row.
 * Tapping a row moves the checkmark, passes that country to the callback and dismisses the sheet.
 * The close button dismisses without calling back.
 */
package se.zenleren.feature.createaccount.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import se.zenleren.feature.createaccount.R
import se.zenleren.feature.createaccount.databinding.DialogCountryPickerBinding
import se.zenleren.feature.createaccount.datamodels.SelectedCountry

class CountryPickerDialog : BottomSheetDialogFragment() {

	/**
	 * Both fields are set only by newInstance and are not kept in the arguments bundle, so
	 * building the dialog any other way (including system recreation) leaves them uninitialized,
	 * in which case the dialog dismisses itself.
	 */
	private lateinit var currentSelection: SelectedCountry
	/**
	 * Public, so a caller can replace the callback after construction; each country row calls it
	 * just before dismissing.
	 */
	lateinit var onCountryPicked: (SelectedCountry) -> Unit

	private lateinit var binding: DialogCountryPickerBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DialogCountryPickerBinding.inflate(layoutInflater)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Guards the case described above, since the when below would throw on an uninitialized
		// lateinit field.
		if (!::currentSelection.isInitialized) {
			dismissAllowingStateLoss()
			return
		}

		binding.apply {
			// Show the checkmark of the currently selected country
			val checkmark: ImageView = when (currentSelection) {
				SelectedCountry.SWEDEN -> swedenCheckmark
				SelectedCountry.NORWAY -> norwayCheckmark
				SelectedCountry.OTHER -> otherCheckmark
			}
			checkmark.visibility = View.VISIBLE

			close.setOnClickListener {
				dismissAllowingStateLoss()
			}

			// The checkmarks are updated before the callback runs, and dismissAllowingStateLoss
			// lets the dismissal go through even after the host's state has been saved.
			swedenAction.setOnClickListener {
				swedenCheckmark.visibility = View.VISIBLE
				norwayCheckmark.visibility = View.GONE
				otherCheckmark.visibility = View.GONE
				onCountryPicked(SelectedCountry.SWEDEN)
				dismissAllowingStateLoss()
			}

			norwayAction.setOnClickListener {
				swedenCheckmark.visibility = View.GONE
				norwayCheckmark.visibility = View.VISIBLE
				otherCheckmark.visibility = View.GONE
				onCountryPicked(SelectedCountry.NORWAY)
				dismissAllowingStateLoss()
			}

			otherAction.setOnClickListener {
				swedenCheckmark.visibility = View.GONE
				norwayCheckmark.visibility = View.GONE
				otherCheckmark.visibility = View.VISIBLE
				onCountryPicked(SelectedCountry.OTHER)
				dismissAllowingStateLoss()
			}
		}
	}

	override fun getTheme(): Int = R.style.Theme_Zenleren_BottomSheet

	/**
	 * showNow commits synchronously, so the dialog is attached under the fixed TAG by the time
	 * this returns.
	 */
	fun show(fragmentManager: FragmentManager) {
		showNow(fragmentManager, TAG)
	}

	companion object {
		private const val TAG = "CountryPickerDialog"

		/**
		 * Sets the callback and the selection on the new instance before it is shown, which
		 * onViewCreated depends on.
		 */
		fun newInstance(
			currentSelection: SelectedCountry,
			onCountryPicked: (SelectedCountry) -> Unit
		): CountryPickerDialog {
			return CountryPickerDialog().apply {
				this.currentSelection = currentSelection
				this.onCountryPicked = onCountryPicked
			}
		}
	}
}
