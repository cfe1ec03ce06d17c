/*
 * Shows a survey prompt as a bottom sheet. newInstance stores the title and text in the arguments
 * and holds both button callbacks in fields. onViewCreated then fills the views and wires the
 * buttons. Because the callbacks are not in the arguments, a sheet the system restores keeps its
 * text, but its buttons only dismiss.
 */
package se.zenleren.labs.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import se.zenleren.labs.common.R
import se.zenleren.labs.common.databinding.DialogLabsSurveyBinding

/**
 * Bottom sheet with a title, text and two buttons. Each button runs its callback, if still set,
 * then dismisses.
 */
class SurveyDialogFragment : BottomSheetDialogFragment() {

  private lateinit var onGoToClicked: () -> Unit
  private lateinit var onCloseClicked: () -> Unit

  companion object {
    const val TAG = "SurveyDialogFragment"

    private const val TITLE = "SurveyDialogFragmentTitle"
    private const val TEXT = "SurveyDialogFragmentTEXT"

    fun newInstance(
        title: String,
        text: String,
        function: () -> Unit,
        close: () -> Unit
    ): SurveyDialogFragment {
      return SurveyDialogFragment().apply {
        this.onGoToClicked = function
        this.onCloseClicked = close
        arguments = bundleOf(TITLE to title, TEXT to text)
      }
    }
  }

  private lateinit var binding: DialogLabsSurveyBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflates with the fragment's own inflater and no parent, so the container passed in is never
    // used.
    binding = DialogLabsSurveyBinding.inflate(layoutInflater)
    return binding.root
  }

  /**
   * The base class builds its dialog with this theme id.
   */
  override fun getTheme(): Int = R.style.Theme_Zenleren_BottomSheet

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Missing arguments or keys show empty text instead of throwing.
    binding.title.text = arguments?.getString(TITLE) ?: ""
    binding.text.text = arguments?.getString(TEXT) ?: ""

    binding.gotoSurvey.setOnClickListener {
      if (::onGoToClicked.isInitialized) onGoToClicked()
      dismiss()
    }

    binding.close.setOnClickListener {
      if (::onCloseClicked.isInitialized) onCloseClicked()
      dismiss()
    }
  }

  fun show(fragmentManager: FragmentManager) {
    // showNow commits at once, so the sheet is attached by the time this returns.
    showNow(fragmentManager, TAG)
  }
}
