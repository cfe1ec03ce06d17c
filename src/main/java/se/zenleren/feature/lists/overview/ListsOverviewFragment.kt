/*
 * Shows the user's lists in a RecyclerView and lets the user open, create, sort, refresh and
 * bulk-delete them. The view model's flows push lists, the sort label, refresh state, update
 * results and errors into the adapter, toolbar and dialogs. User actions go back to the view
 * model, open child dialogs, or ask the parent ListsFragment to navigate. The adapter's selection
 * flag is the shared state: it drives the toolbar menu, title, create button and back-press
 * callback. listsAdapter must be assigned in onViewCreated before any toolbar or selection code
 * runs.
 */
package se.zenleren.feature.lists.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.melsanor.apputils.common.ui.doOnApplyWindowInsets
import com.melsanor.apputils.recyclerview.RecyclerViewItemClickListener
import com.melsanor.apputils.recyclerview.RecyclerViewItemLongClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import se.zenleren.common.BaseFragment
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.ui.LoadingModalDialogFragment
import se.zenleren.common.ui.LoadingState
import se.zenleren.common.ui.SortDialogFragment
import se.zenleren.feature.lists.ListsFragment
import se.zenleren.feature.lists.R
import se.zenleren.feature.lists.databinding.FragmentListsOverviewBinding
import se.zenleren.feature.lists.details.ListDetailsFragment
import se.zenleren.feature.lists.ui.UpdateState
import se.zenleren.feature.lists.update.ListUpdateNameFragment
import se.zenleren.feature.login.LoginActivity
import se.zenleren.network.utils.ZenlerenApiException

/**
 * viewModelFactory must be injected before viewModel is first read, because the lazy viewModels
 * delegate builds the view model with that factory on first access.
 */
class ListsOverviewFragment : BaseFragment() {
    private lateinit var binding: FragmentListsOverviewBinding
    private lateinit var listsAdapter: ListsOverviewAdapter

    /**
     * Delegates to the adapter, so reading it before onViewCreated assigns listsAdapter throws,
     * because the property is lateinit.
     */
    private val isSelecting
        get() = listsAdapter.isSelecting

    /**
     * The lists callback runs on every emission, so this guard makes sure the error flow gets only
     * one collector.
     */
    private var isCollectingErrors = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel by viewModels<ListsOverviewViewModel> { viewModelFactory }

    /**
     * Starts disabled and is enabled only while selecting, so outside selection mode back presses
     * go to the dispatcher's other handlers.
     */
    private val exitSelectionModeOnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                toggleSelectionMode(false)
            }
        }

    /**
     * Looks up a modal shown under this exact tag and returns null when there is no such fragment.
     */
    private val loadingModal: LoadingModalDialogFragment?
        get() = childFragmentManager.findFragmentByTag("LoadingModalDialogFragment") as? LoadingModalDialogFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentListsOverviewBinding.inflate(inflater, container, false).apply {
            // Pads the toolbar top by the status bar height and returns the insets, so they are
            // still passed on.
            toolbar.doOnApplyWindowInsets { v, insets, _ ->
                v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                insets
            }
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Restores saved state before any flow below is collected.
        viewModel.onRestoreState(savedInstanceState)

        binding.createList.setOnClickListener { createNewList() }

        // Setup RecyclerView
        listsAdapter =
            ListsOverviewAdapter(requireContext()) {
                // Each time the adapter calls this, the title is rebuilt, which recounts the
                // selected lists while selecting.
                updateToolbarTitle()
            }
        listsAdapter.apply {
            setItemClickListener(
                RecyclerViewItemClickListener {
                    // In selection mode a tap toggles the list's selection; otherwise it opens its
                    // details. A holder with a null listId is ignored in both cases.
                    when (it) {
                        is ListViewHolder ->
                            if (isSelecting) {
                                it.listId?.let(::toggleSelection)
                            } else {
                                it.listId?.let(::showDetailsView)
                            }

                        is CreateListViewHolder -> createNewList()
                    }
                },
            )
            setItemLongClickListener(
                RecyclerViewItemLongClickListener {
                    when (it) {
                        is ListViewHolder -> {
                            // A long press only enters selection mode and selects the pressed list
                            // when not already selecting. It still returns true, so the press is
                            // consumed either way.
                            if (!isSelecting) {
                                this@ListsOverviewFragment.toggleSelectionMode(true)
                                it.listId?.let(::toggleSelection)
                            }
                            true
                        }

                        else -> false
                    }
                },
            )
            setClickListener(
                R.id.close,
                RecyclerViewItemClickListener {
                    // Hides the card at once and records the dismissal in the view model.
                    listsAdapter.showLoginOrRegisterCard = false
                    viewModel.hasDismissedLoginCard = true
                },
            )
            setClickListener(
                R.id.login_button,
                RecyclerViewItemClickListener {
                    showLoginView()
                },
            )
            setClickListener(
                R.id.sort,
                RecyclerViewItemClickListener {
                    showSortDialog()
                },
            )
        }
        binding.lists.apply {
            adapter = listsAdapter
            // Any scroll re-evaluates whether the title should fade in or out.
            setOnScrollChangeListener { _, _, _, _, _ ->
                updateTitleVisibility(animate = true)
            }
        }

        // Setup OnBackPressedCallback
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, exitSelectionModeOnBackPressedCallback)

        // Setup Toolbar
        setupToolbar()

        // Add listener to lists
        collectFlow(viewModel.lists) { lists ->
            setupToolbar()
            // setupToolbar ends by leaving selection mode, so each lists emission clears any
            // selection and rechecks the menu against the latest view model flags.
            updateCreateListButtonVisibility()
            listsAdapter.updateItems(lists)

            // Offline errors are only surfaced once the first lists emission has arrived.
            startCollectingErrors()
        }

        collectFlow(viewModel.sortLabel) { label ->
            listsAdapter.updateSortLabel(label?.let(::getString))
        }

        collectFlow(viewModel.swipeRefreshState) { swipeRefreshState ->
            binding.swipeRefreshLists.isRefreshing = swipeRefreshState.isRefreshing
            binding.swipeRefreshLists.isEnabled = swipeRefreshState.enabled
        }

        // Success completes a modal only if one is shown. Error shows or reuses an error modal,
        // and other states are ignored.
        collectFlow(viewModel.updateState) { updateState ->
            when (updateState) {
                is UpdateState.Success -> loadingModal?.showSuccessAndFinish()
                is UpdateState.Error -> showErrorDialog(updateState.e)
                else -> Unit
            }
        }

        binding.swipeRefreshLists.setOnRefreshListener {
            viewModel.refreshLists()
        }

        collectFlow(viewModel.showLoginCard) {
            listsAdapter.showLoginOrRegisterCard = it
        }
    }

    private fun startCollectingErrors() {
        if (isCollectingErrors) return
        isCollectingErrors = true
        collectFlow(viewModel.error) {
            // The snackbar sits above the create button when it is visible, otherwise above
            // R.id.navigation. Its action retries by refreshing the lists.
            Snackbar
                .make(
                    binding.root,
                    R.string.general_offline_label,
                    Snackbar.LENGTH_LONG,
                ).setAction(R.string.general_offline_action) { viewModel.refreshLists() }
                .setAnchorView(
                    if (binding.createList.isVisible) R.id.create_list else R.id.navigation,
                ).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The view model writes its own state into the same bundle after the superclass has saved.
        viewModel.onSaveInstanceState(outState)
    }

    private fun showSortDialog() {
        SortDialogFragment
            .newInstance(viewModel.currentSortBy, viewModel.currentSortDirection, viewModel.sortChoiceItems) {
                // A null result means no choice was made, so sorting is left unchanged.
                it?.let { item ->
                    viewModel.sort(item.sortBy, item.sortDirection)
                }
            }.show(childFragmentManager, "SortBottomSheetDialog")
    }

    private fun showErrorDialog(e: ZenlerenApiException) {
        // NetworkError gets the offline text; every other exception type gets the generic error
        // label.
        val errorText =
            if (e is ZenlerenApiException.NetworkError) {
                getString(R.string.general_offline_text)
            } else {
                getString(R.string.general_default_error_label)
            }

        // Reuses a modal found under the lookup tag if there is one. Otherwise it shows a new
        // modal with empty first two strings under the LoadingState.ERROR tag.
        loadingModal
            ?.showError(errorText)
            ?: LoadingModalDialogFragment
                .newInstance(
                    "",
                    "",
                    errorText,
                ).show(childFragmentManager, LoadingState.ERROR)
    }

    private fun updateCreateListButtonVisibility() {
        // The button is hidden while selecting, even when the view model allows it.
        binding.createList.isVisible = viewModel.showCreateListButton && !isSelecting
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            // Edit and Select all both switch on selection mode; Select all then marks every list.
            // Delete asks for confirmation first.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.edit -> {
                        toggleSelectionMode(true)
                        true
                    }

                    R.id.select_all -> {
                        toggleSelectionMode(true)
                        listsAdapter.selectAll()
                        true
                    }

                    R.id.delete -> {
                        deleteSelectedLists()
                        true
                    }

                    else -> false
                }
            }

            setNavigationOnClickListener {
                toggleSelectionMode(false)
            }
        }

        // Every toolbar setup ends outside selection mode, which also sets the menu, icon and
        // title.
        toggleSelectionMode(false)
    }

    /**
     * The adapter is updated before the button and toolbar, because both read isSelecting back
     * from the adapter.
     */
    internal fun toggleSelectionMode(isSelecting: Boolean) {
        exitSelectionModeOnBackPressedCallback.isEnabled = isSelecting
        listsAdapter.toggleSelectionMode(isSelecting)
        updateCreateListButtonVisibility()
        updateToolbar()
    }

    private fun updateToolbar() {
        binding.toolbar.apply {
            // Edit shows only outside selection and Select all only inside it, both also gated by
            // showEditMenuItem. Delete depends on selection alone.
            menu.findItem(R.id.edit).isVisible = !isSelecting && viewModel.showEditMenuItem
            menu.findItem(R.id.select_all).isVisible = isSelecting && viewModel.showEditMenuItem
            menu.findItem(R.id.delete).isVisible = isSelecting

            // A close icon appears only while selecting. Clearing it removes the navigation
            // button, so its click listener cannot fire.
            if (isSelecting) {
                navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_close_green)
                navigationContentDescription = getString(R.string.general_cancel_action)
            } else {
                navigationIcon = null
                navigationContentDescription = null
            }
        }

        updateToolbarTitle()
    }

    private fun updateToolbarTitle() {
        val selectedLists = listsAdapter.getSelectedLists()
        // Visibility snaps without animation here, so the title appears instantly when selection
        // mode starts.
        updateTitleVisibility(animate = false)

        if (isSelecting) {
            // For example, 3 selected lists pick the plural form for quantity 3 and format the
            // number 3 into it.
            val selectedListsCount = selectedLists.size

            binding.toolbarTitle.text =
                resources.getQuantityString(
                    R.plurals.lists_chosenLists_android_label,
                    selectedListsCount,
                    selectedListsCount,
                )
        } else {
            binding.toolbarTitle.text = getString(R.string.lists_YourListsTitle_label)
        }
    }

    private fun updateTitleVisibility(animate: Boolean) {
        // The title shows when the list is scrolled away from its top (it can still scroll up) or
        // while selecting.
        val setActivated = binding.lists.canScrollVertically(-1) || isSelecting
        val oldValue = binding.toolbarTitle.isActivated
        binding.toolbarTitle.isActivated = setActivated
        val newAlpha = if (setActivated) 1f else 0f

        // Alpha changes only when the activated flag flips. Repeated scroll events at the same
        // position therefore do not restart the 200 ms fade.
        if (oldValue != setActivated) {
            if (animate) {
                binding.toolbarTitle.animate().alpha(newAlpha).setDuration(200).start()
            } else {
                binding.toolbarTitle.alpha = newAlpha
            }
        }
    }

    /**
     * Opens the name dialog in CREATE mode as a child fragment.
     */
    internal fun createNewList() {
        ListUpdateNameFragment
            .newInstance(viewType = ListUpdateNameFragment.ViewType.CREATE)
            .show(childFragmentManager)
    }

    private fun deleteSelectedLists() {
        val selectedLists = listsAdapter.getSelectedLists()

        // With nothing selected, no dialog is shown. The plurals are looked up by count only and
        // take no format arguments.
        if (selectedLists.isNotEmpty()) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(
                    resources.getQuantityString(
                        R.plurals.lists_deleteListAlert_label,
                        selectedLists.size,
                    ),
                ).setMessage(
                    resources.getQuantityString(
                        R.plurals.lists_deleteListAlert_text,
                        selectedLists.size,
                    ),
                ).setPositiveButton(R.string.general_delete_action) { _, _ ->
                    viewModel.deleteLists(selectedLists)
                    // Confirming deletes and then leaves selection mode. Cancel keeps the current
                    // selection.
                    toggleSelectionMode(false)
                }.setNegativeButton(R.string.general_cancel_action, null)
                .show()
        }
    }

    /**
     * This fragment must be a child of ListsFragment; the cast throws otherwise, including when
     * there is no parent.
     */
    internal fun showDetailsView(listId: Long) {
        (parentFragment as ListsFragment).showFragment(ListDetailsFragment.newInstance(listId))
    }

    private fun showLoginView() {
        // Login happens in a separate activity started from this fragment's context.
        startActivity(LoginActivity.createIntent(requireContext()))
    }
}
