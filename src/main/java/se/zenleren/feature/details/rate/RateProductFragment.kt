/*
 * Shows a fullscreen dialog where the user rates a product and writes a comment, prefilled from
 * the view model's viewData. Save sends the trimmed comment and the rating to
 * saveRatingAndComment. The loadingState flow then drives a child loading modal through LOADING,
 * SUCCESS, ERROR or NO_NETWORK. The dialog closes when the modal's success animation ends, or at
 * once on SUCCESS if no modal is found.
 */
package se.zenleren.feature.details.rate

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.ui.FullscreenDialogFragment
import se.zenleren.common.ui.LoadingModalDialogFragment
import se.zenleren.common.ui.LoadingState
import se.zenleren.feature.details.R
import se.zenleren.feature.details.databinding.FragmentRateProductBinding

class RateProductFragment : FullscreenDialogFragment() {

    @Inject
    lateinit var viewModel: RateProductViewModel

    /**
     * Looked up by tag on every read, so it is null whenever no child fragment carries that tag.
     */
    private val loadingModal: LoadingModalDialogFragment?
        get() = childFragmentManager.findFragmentByTag("LoadingModalDialogFragment") as? LoadingModalDialogFragment

    lateinit var binding: FragmentRateProductBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRateProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModel is set before onViewCreated collects
        // its flows.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.clear.setOnClickListener {
            binding.ratingView.bind(null)
            binding.comment.text = null
        }

        binding.comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each of the two listeners checks the other input, so the button hides only when
                // both are empty: a blank comment with rating 3 keeps it visible.
                binding.clear.isVisible = s.toString().isNotEmpty() || binding.ratingView.rating.value != null
            }
        })

        collectFlow(binding.ratingView.rating) {
            binding.clear.isVisible = it != null || binding.comment.text.toString().isNotEmpty()
        }

        // Each emission overwrites whatever the user has typed or picked so far.
        collectFlow(viewModel.viewData) {
            binding.ratingView.bind(it.rating)
            binding.comment.setText(it.comment)
        }

        collectFlow(viewModel.loadingState) {
            when (it) {
                LoadingState.LOADING -> {
                    // Every LOADING emission shows a new modal, and finishing its success
                    // animation closes this whole dialog.
                    LoadingModalDialogFragment.newInstance(
                        getString(R.string.product_savingRating_label),
                        getString(R.string.product_ratingSaved_label),
                        getString(R.string.general_default_error_label)
                    ).apply {
                        setOnSuccessAnimationCompleteListener {
                            this@RateProductFragment.dismissAllowingStateLoss()
                        }
                    }.show(childFragmentManager)
                }

                LoadingState.SUCCESS -> {
                    // With no modal present there is no animation to wait for, so the dialog
                    // closes immediately.
                    loadingModal?.showSuccessAndFinish() ?: dismissAllowingStateLoss()
                }

                LoadingState.ERROR -> {
                    // Without a modal, ERROR and NO_NETWORK leave the screen unchanged.
                    loadingModal?.showError()
                }

                LoadingState.NO_NETWORK -> {
                    loadingModal?.showNoNetworkError()
                }

                else -> {
                    // Any state not handled above crashes while collecting.
                    throw IllegalStateException("Invalid loading state")
                }
            }
        }

        binding.save.setOnClickListener {
            binding.comment.clearFocus()
            saveRating()
        }
    }

    private fun saveRating() {
        // Surrounding whitespace is dropped, so "  " is sent as an empty string, while an unset
        // rating is sent as null.
        val comment = binding.comment.text.toString().trim()
        val rating = binding.ratingView.rating.value
        viewModel.saveRatingAndComment(rating, comment)
    }

    companion object {
        const val TAG = "RATE_PRODUCT_FRAGMENT"
        const val EXTRA_ARGS = "EXTRA_ARGS"

        /**
         * The three values are bundled into one RateProductArguments stored under EXTRA_ARGS.
         */
        fun newInstance(productId: String, productCategory: String, isInList: Boolean) = RateProductFragment().apply {
            arguments = bundleOf(
                RateProductFragment.EXTRA_ARGS to
                    RateProductArguments(productId, productCategory, isInList)
            )
        }
    }
}
