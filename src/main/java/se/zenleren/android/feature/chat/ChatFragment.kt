/*
 * Shows the chat view, loads each ChatData the view model emits into it, and finishes the hosting
 * activity when the chat ends. Back presses and the toolbar's navigation button take the same
 * path: while queued or in a dialog the user confirms first, otherwise the chat is left, closed
 * and the activity finished at once.
 */
package se.zenleren.android.feature.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.melsanor.apputils.appcompat.ui.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import se.zenleren.android.feature.chat.databinding.FragmentChatBinding
import se.zenleren.common.BaseFragment
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.util.OnBackPressedListener

class ChatFragment : BaseFragment(), OnBackPressedListener {

    companion object {
        fun newInstance() = ChatFragment()
    }

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    private val binding by viewBinding(FragmentChatBinding::bind)
    private val viewModel by viewModels<ChatViewModel> { viewModelProvider }

    /**
     * Always returns true, marking the back press as handled; for an active chat, finishing waits
     * for the dialog's confirm button.
     */
    override fun onBackPressed(): Boolean {
        when (binding.chatView.chatState) {
            ChatState.IN_DIALOG,
            ChatState.IN_QUEUE -> showConfirmLeave {
                binding.chatView.leaveChat()
                binding.chatView.close()
                activity?.finish()
            }
            else -> {
                binding.chatView.leaveChat()
                binding.chatView.close()
                activity?.finish()
            }
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentChatBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Finishes the activity when the chat view reports that it has closed.
        binding.chatView.onChatClosedListener = { activity?.finish() }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        collectFlow(viewModel.chatData) {
            binding.chatView.loadUrl(it.url, it.claims)
        }
    }

    /**
     * The neutral button's empty handler only dismisses the dialog, so onConfirmLeave runs only
     * from the positive button.
     */
    private fun showConfirmLeave(onConfirmLeave: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.account_chatAlert_text)
            .setPositiveButton(R.string.account_chatAlert_closeAction) { _, _ ->
                onConfirmLeave()
            }
            .setNeutralButton(R.string.general_cancel_action) { _, _ -> }
            .show()
    }
}
