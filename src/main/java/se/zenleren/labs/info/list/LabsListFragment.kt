/*
 * Fragment that lists the available labs. It inflates its layout, tints the status bar, and feeds
 * every emission of the view model's labs flow into LabsListAdapter. Scrolling toggles the toolbar
 * shadow. A lab click asks the parent LabsFragment to open that lab's details, and the feedback
 * row opens the survey link in a custom tab.
 */
package se.zenleren.labs.info.list

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.appcompat.ui.Toolbars
import com.melsanor.apputils.recyclerview.RecyclerViewItemClickListener
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.openCustomTab
import se.zenleren.labs.info.LabsFragment
import se.zenleren.labs.info.R
import se.zenleren.labs.info.databinding.FragmentLabsListBinding
import timber.log.Timber

internal class LabsListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily, so the injected factory must be set before viewModel is
     * first read in onViewCreated.
     */
    private val viewModel: LabsListViewModel by viewModels { viewModelFactory }

    private lateinit var binding: FragmentLabsListBinding
    private lateinit var adapter: LabsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The status bar color is set on each view creation, and nothing in this fragment restores
        // the previous color.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.secondaryLilac100)
        binding = FragmentLabsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Toolbars.handleUp(binding.toolbar)

        adapter = LabsListAdapter(requireContext())

        binding.recyclerView.adapter = adapter

        binding.recyclerView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val firstVisibleItemPosition =
                (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            binding.appBarLayout.elevation =
                if (firstVisibleItemPosition <= 0) 0f else resources.getDimension(se.zenleren.common.R.dimen.toolbar_elevation)
        }

        adapter.setItemClickListener(object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
            override fun onItemClicked(holder: RecyclerView.ViewHolder) {
                when (holder) {
                    is LabsViewHolder -> {
                        (parentFragment as LabsFragment).navToLabDetails(holder.labId)
                    }

                    is FeedbackViewHolder -> {
                        val surveyUri = viewModel.surveyUri
                        // Only ActivityNotFoundException is handled, for when no app can open the
                        // link. The user sees a short toast and the message is logged at debug
                        // level.
                        try {
                            requireContext().openCustomTab(
                                surveyUri,
                                R.color.secondaryLilac500
                            )
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(requireContext(),
                                requireContext().getString(R.string.feedback_error),
                                Toast.LENGTH_SHORT).show()
                            Timber.d(e.localizedMessage)
                        }
                    }
                }
            }
        })

        // Each emission rebuilds the full adapter list, including the header and feedback rows,
        // from the latest labs.
        collectFlow(viewModel.labs) { labs ->
            adapter.updateItems(labs)
        }
    }

    companion object {
        fun newInstance() =
            LabsListFragment()
    }
}
