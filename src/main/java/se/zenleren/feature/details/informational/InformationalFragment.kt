/*
 * Builds this screen's body from the content items in the view model, turning each item into a
 * view and stacking the views in a vertical container. onViewCreated collects the items, and
 * asView picks a layout or custom widget for each item. Sections and unordered lists call asView
 * again for their children. The section whose id matches the focus argument from newInstance is
 * toggled and scrolled into view.
 */
package se.zenleren.feature.details.informational

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.melsanor.apputils.appcompat.ui.Toolbars
import com.melsanor.apputils.appcompat.ui.viewBinding
import javax.inject.Inject
import se.zenleren.common.BaseFragment
import se.zenleren.common.extension.collectFlow
import se.zenleren.feature.details.databinding.FragmentInformationalBinding
import se.zenleren.feature.details.databinding.ViewInformationalHeader2Binding
import se.zenleren.feature.details.databinding.ViewInformationalHeader4Binding
import se.zenleren.feature.details.databinding.ViewInformationalLargeImageBinding
import se.zenleren.feature.details.databinding.ViewInformationalListItemBinding
import se.zenleren.feature.details.databinding.ViewInformationalParagraphBinding
import se.zenleren.feature.details.databinding.ViewInformationalSectionBinding
import se.zenleren.feature.details.databinding.ViewInformationalUnorderedListBinding
import se.zenleren.feature.details.datamodels.ContentItem
import se.zenleren.feature.details.informational.widget.ClockIntervalView
import se.zenleren.feature.details.informational.widget.CollapsibleSectionLayout
import se.zenleren.feature.details.informational.widget.TasteSymbolDescriptionView

/**
 * Fragment showing the informational content items provided by [InformationalViewModel].
 */
class InformationalFragment : BaseFragment() {

    /**
     * Must be injected before onViewCreated, because its flow is collected there.
     */
    @Inject
    lateinit var viewModel: InformationalViewModel

    private val binding by viewBinding(FragmentInformationalBinding::bind)
    /**
     * The focus id is read from the fragment arguments. It is null when no arguments were set, and
     * it is compared with the ids of top-level sections.
     */
    protected val focusId: String? get() = arguments?.getString(ARG_FOCUS_VIEW_ID)

    companion object {
        const val EXTRA_EXPLANATION_CONTENT = "EXTRA_EXPLANATION_CONTENT"
        const val ARG_FOCUS_VIEW_ID = "ARG_FOCUS_VIEW_ID"
        // Stores both values in the arguments. The content type is stored here, but this class
        // only reads the focus id back.
        fun newInstance(contentType: ContentType, focusViewId: String?) = InformationalFragment().apply {
            arguments = bundleOf(
                    EXTRA_EXPLANATION_CONTENT to contentType,
                    ARG_FOCUS_VIEW_ID to focusViewId
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Builds a new binding just to return its root. The binding property is a separate binding
        // over the view that this method returns.
        val binding = FragmentInformationalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Toolbars.handleUp(binding.toolbar)
        // Every emission appends views to informationalContent and removes none. The starting
        // empty list adds nothing.
        collectFlow(viewModel.contentItems) { contents: List<ContentItem> ->
            var focusView: View? = null
            // Only top-level items are checked against focusId. Sections nested in other sections
            // are inflated inside asView and never checked.
            for (item in contents) {
                val contentView = item.asView(binding.informationalContent)
                if (item is ContentItem.Section && item.id == focusId) {
                    // If more than one section has the focus id, the last one found is the one
                    // used.
                    focusView = contentView
                }
                binding.informationalContent.addView(contentView)
            }

            if (focusView != null) {
                // Only a CollapsibleSectionLayout is toggled. Any other focused view is just
                // scrolled to.
                if (focusView is CollapsibleSectionLayout) {
                    focusView.toggle()
                }
                // The post runs after layout, when top has its measured value. That value is
                // relative to informationalContent.
                focusView.post {
                    binding.detailsNestedScrollView.smoothScrollTo(0, focusView.top)
                }
            }
        }
    }

    /**
     * Each branch inflates its view without attaching it, so the caller decides which parent gets
     * it. The container is passed only so the view gets matching layout params.
     */
    @Suppress("RemoveExplicitTypeArguments")
    private fun ContentItem.asView(container: ViewGroup): View =
            when (this) {
                is ContentItem.Section -> {
                    ViewInformationalSectionBinding.inflate(
                            layoutInflater,
                            container,
                            false
                    ).run {
                        // The section title comes from the item's text. Each child is turned into
                        // a view with the section's content view as its container.
                        section.header = this@asView.text
                        for (item in contentList) {
                            content.addView(item.asView(content))
                        }
                        root
                    }
                }
                is ContentItem.Header2 -> {
                    ViewInformationalHeader2Binding.inflate(
                            layoutInflater,
                            container,
                            false
                    ).run {
                        title.text = text
                        root
                    }
                }
                is ContentItem.Header4 -> {
                    ViewInformationalHeader4Binding.inflate(
                            layoutInflater,
                            container,
                            false
                    ).run {
                        title.text = text
                        root
                    }
                }
                is ContentItem.Paragraph -> {
                    ViewInformationalParagraphBinding.inflate(
                            layoutInflater,
                            container,
                            false
                    ).run {
                        paragraph.text = text
                        root
                    }
                }
                is ContentItem.UnorderedList -> {
                    ViewInformationalUnorderedListBinding.inflate(
                            layoutInflater,
                            container,
                            false
                    ).run {
                        for (item in this@asView.listItems) {
                            listItems.addView(item.asView(listItems))
                        }
                        root
                    }
                }
                is ContentItem.ListItem -> {
                    ViewInformationalListItemBinding.inflate(
                            layoutInflater,
                            container,
                            false
                    ).run {
                        // The binding has a view named text, so the item's text needs the
                        // qualified receiver.
                        text.text = this@asView.text
                        root
                    }
                }
                is ContentItem.IconParagraph -> {
                    // Custom widgets are built in code with no container. They get their layout
                    // params when the caller adds them.
                    TasteSymbolDescriptionView(requireContext()).apply {
                        imageRes = icon
                        title = this@asView.label
                        description = text
                    }
                }
                is ContentItem.LargeImage -> {
                    ViewInformationalLargeImageBinding.inflate(layoutInflater, container, false).run {
                        image.setImageResource(imageRes)
                        // SRC_IN paints the image's opaque pixels with backgroundColorRes and keeps
                        // its alpha. With a detached fragment the theme is null.
                        image.setColorFilter(
                            resources.getColor(backgroundColorRes, activity?.theme),
                            PorterDuff.Mode.SRC_IN
                        )
                        root
                    }
                }
                is ContentItem.ClockInterval -> {
                    ClockIntervalView(requireContext()).apply {
                        // Here this is the ClockIntervalView, and this@asView is the content item.
                        this.range = this@asView.timeInterval
                        this.title = this@asView.text
                    }
                }
                is ContentItem.InlineHeaderParagraph -> {
                    ViewInformationalParagraphBinding.inflate(
                        layoutInflater,
                        container,
                        false
                    ).run {
                        paragraph.text = SpannableStringBuilder().apply {
                            append(label)
                            append(": ")
                            append(text)

                            // The bold span covers the label and its colon. For the label "Salt"
                            // (length 4) it spans 0 to 5, which is "Salt:", and leaves the space
                            // plain. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from
                            // turning bold.
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                label.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        root
                    }
                }
            }
}
