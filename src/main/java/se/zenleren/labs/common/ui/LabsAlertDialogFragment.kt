/*
 * Shows a frameless, full-screen dialog with a title, text and one button. newInstance puts the
 * title and text into the fragment arguments but keeps the button callback only in a field.
 * onViewCreated reads both back. A dialog the system recreates therefore keeps its text, but its
 * button only dismisses.
 */
package se.zenleren.labs.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import se.zenleren.common.R
import se.zenleren.labs.common.databinding.DialogFragmentLabsAlertBinding

class LabsAlertDialogFragment : DialogFragment() {

  private lateinit var onGoToClicked: () -> Unit

  companion object {
    const val TAG = "LabsAlertDialogFragment"
    private const val TITLE = "title"
    private const val TEXT = "text"

    fun newInstance(
        title: String,
        text: String,
        goTo: () -> Unit,
    ): LabsAlertDialogFragment {
      return LabsAlertDialogFragment().apply {
        this.onGoToClicked = goTo
        arguments = bundleOf(TITLE to title, TEXT to text)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // STYLE_NO_FRAME drops the default dialog frame, so the full-screen theme controls the whole
    // window.
    setStyle(
        STYLE_NO_FRAME,
        R.style.Theme_Zenleren_Dialog_Fullscreen,
    )
  }

  override fun onResume() {
    super.onResume()
    dialog?.window?.let {
      // Lets the window draw behind the system bars instead of being inset by them.
      WindowCompat.setDecorFitsSystemWindows(it, false)
    }
  }

  lateinit var binding: DialogFragmentLabsAlertBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = DialogFragmentLabsAlertBinding.inflate(inflater, container, false)

    return binding.root
  }

  fun show(manager: FragmentManager) {
    // showNow commits at once, so the fragment is attached by the time this returns.
    showNow(manager, TAG)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // requireArguments throws if the instance was built without arguments, as a bare constructor
    // call would be.
    binding.title.text = requireArguments().getString(TITLE)
    binding.text.text = requireArguments().getString(TEXT)

    binding.goToButton.setOnClickListener {
      if (::onGoToClicked.isInitialized) onGoToClicked()
      dismiss()
    }
  }
}
