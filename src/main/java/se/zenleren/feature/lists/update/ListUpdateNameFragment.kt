/*
 * Shows a fullscreen dialog where the user types a list name, then creates a list, renames one, or
 * creates one and saves a product to it, depending on the view type in its arguments. The submit
 * button hands the typed name to the view model, and the fragment reacts to the view model's
 * update state. InProgress opens a child loading modal with texts for the current mode, and
 * Success plays that modal's success animation. An error either marks the name field or shows an
 * error in the modal. When the success animation ends, the dialog closes itself and calls the
 * optional success listener.
 */
package se.zenleren.feature.lists.update

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.melsanor.apputils.common.ui.Views
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import se.zenleren.common.R
import se.zenleren.common.databinding.FragmentEnterNameBinding
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.ui.FullscreenDialogFragment
import se.zenleren.common.ui.LoadingModalDialogFragment
import se.zenleren.feature.lists.ui.UpdateState
import se.zenleren.network.utils.ZenlerenApiException

class ListUpdateNameFragment : FullscreenDialogFragment() {

    enum class ViewType {
        CREATE,
        UPDATE,
        CREATE_AND_ADD
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentEnterNameBinding

    /**
     * Read once, on first use; a missing argument or a value that is not a ViewType falls back to
     * CREATE.
     */
    private val viewType by lazy {
        arguments?.getSerializable(VIEW_TYPE) as? ViewType ?: ViewType.CREATE
    }

    /**
     * Held only on this instance and not in the arguments bundle, so a fragment recreated from
     * saved state starts with it null.
     */
    internal var onSuccessListener: (() -> Unit)? = null

    private val viewModel: ListUpdateNameViewModel by viewModels { viewModelFactory }

    companion object {
        const val TAG = "LIST_UPDATE_NAME_FRAGMENT"

        private const val VIEW_TYPE = "VIEW_TYPE"
        private const val LIST_NAME = "LIST_NAME"
        private const val LIST_ID = "LIST_ID"
        private const val PRODUCT_NUMBER = "PRODUCT_NUMBER"

        fun newInstance(
            viewType: ViewType,
            listName: String? = null,
            listId: Long? = null,
            productNumber: String? = null,
            onSuccessListener: (() -> Unit)? = null
        ) = ListUpdateNameFragment().apply {
            // Absent optional values are stored as null entries, so the getters below see them as
            // null or as their defaults.
            arguments = bundleOf(
                VIEW_TYPE to viewType,
                LIST_NAME to listName,
                LIST_ID to listId,
                PRODUCT_NUMBER to productNumber
            )
            this.onSuccessListener = onSuccessListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnterNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleText = when (viewType) {
            ViewType.CREATE -> R.string.lists_createNewList_action
            ViewType.UPDATE -> R.string.lists_renameModal_title_label
            ViewType.CREATE_AND_ADD -> R.string.product_addToNewList_label
        }

        binding.toolbar.setTitle(titleText)

        // Prefills the field with the passed name, or with the default name label when none was
        // given.
        binding.nameInput.setText(
            arguments?.getString(LIST_NAME) ?: getString(R.string.lists_defaultName_label)
        )

        // Clears any name error as soon as the user edits the text.
        binding.nameInput.doAfterTextChanged {
            binding.nameInput.setError(null)
        }

        binding.toolbar.setNavigationOnClickListener { exit() }
        binding.submit.setOnClickListener {
            val newName = binding.nameInput.text.toString()
            when (viewType) {
                ViewType.CREATE -> viewModel.createNewList(newName)
                // getLong always yields a value, so this let skips only when arguments itself is
                // null.
                ViewType.UPDATE -> arguments?.getLong(LIST_ID)?.let { listId ->
                    viewModel.renameList(listId, newName)
                }
                // getString can return null, so nothing is sent when no product number was passed.
                ViewType.CREATE_AND_ADD -> arguments?.getString(PRODUCT_NUMBER)?.let { productNumber ->
                    viewModel.saveProductToNewList(productNumber, newName)
                }
            }
        }

        collectFlow(viewModel.updateState) { updateState ->
            if (updateState == UpdateState.InProgress) {
                when (viewType) {
                    ViewType.CREATE -> {
                        val loadingText = getString(R.string.lists_createModal_loading_label)
                        val errorText = getString(R.string.general_default_error_label)
                        val successText = getString(R.string.lists_createModal_success_label)
                        showLoadingDialog(loadingText, errorText, successText)
                    }
                    ViewType.UPDATE -> {
                        val loadingText = getString(R.string.lists_renameModal_loading_label)
                        val errorText = getString(R.string.general_default_error_label)
                        val successText = getString(R.string.lists_renameModal_success_label)
                        showLoadingDialog(loadingText, errorText, successText)
                    }
                    ViewType.CREATE_AND_ADD -> {
                        val loadingText = getString(R.string.product_savingToList_label)
                        val successText = getString(R.string.product_savedToList_label)
                        val errorText = getString(R.string.general_default_error_label)
                        showLoadingDialog(loadingText, errorText, successText)
                    }
                }
            } else if (updateState == UpdateState.Success) {
                // Returns null when no loading modal is attached, in which case nothing happens.
                loadingModal?.showSuccessAndFinish()
            } else if (updateState is UpdateState.Error) {
                // An illegal name closes the modal and marks the field instead, leaving the dialog
                // open so the user can correct the name and submit again.
                if (updateState.e is ZenlerenApiException.IllegalListName) {
                    loadingModal?.dismiss()
                    val error = getString(R.string.lists_nameList_error_label)
                    setNameError(error)
                } else {
                    // Only network errors get specific text; every other error passes null to the
                    // modal.
                    val text = if (updateState.e is ZenlerenApiException.NetworkError) {
                        getString(R.string.general_offline_text)
                    } else {
                        null
                    }
                    loadingModal?.showError(text)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before the viewModels
        // delegate is first read in onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun setNameError(error: CharSequence) {
        binding.nameInput.setError(error.toString())
    }

    internal fun exit() {
        // Hides the keyboard before closing; dismissAllowingStateLoss lets the dialog close even
        // after its state has been saved.
        Views.hideSoftInputMethod(binding.root)
        dismissAllowingStateLoss()
    }

    fun show(fragmentManager: FragmentManager) {
        // Uses the fixed TAG so the dialog can be found in the fragment manager.
        super.show(fragmentManager, TAG)
    }

    private fun showLoadingDialog(loadingText: String, errorText: String, successText: String) {
        // The factory takes success text before error text, the reverse of this method's parameter
        // order.
        val loadingDialog = LoadingModalDialogFragment.newInstance(
            loadingText,
            successText,
            errorText
        )
        // On success, this dialog closes first, then the modal, and only then is the caller's
        // listener notified.
        loadingDialog.setOnSuccessAnimationCompleteListener {
            exit()
            loadingDialog.dismiss()
            onSuccessListener?.invoke()
        }
        loadingDialog.show(childFragmentManager)
    }

    /**
     * Looked up anew on each read by a fixed tag, so it is null whenever no
     * LoadingModalDialogFragment with that tag is attached.
     */
    private val loadingModal: LoadingModalDialogFragment?
        get() = childFragmentManager.findFragmentByTag("LoadingModalDialogFragment") as? LoadingModalDialogFragment
}
