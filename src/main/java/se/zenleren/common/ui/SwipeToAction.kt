/*
 * Lets RecyclerView rows that implement SwipableViewholder be swiped sideways to trigger one of
 * two optional actions. While the row moves, a colored strip with the action's label and optional
 * icon is drawn in the space it uncovers. getMovementFlags turns each row's flags into allowed
 * directions, onChildDraw paints the strip, and onSwiped hands the row and the chosen Action to
 * onViewHolderSwiped. Rows that don't implement the interface can neither swipe nor get any
 * drawing, and drag reordering is off. Sizes, drawables and texts are resolved once in the
 * constructor from the given context.
 */
package se.zenleren.common.ui

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.common.ui.dp2pxSize
import se.zenleren.common.R

class SwipeToAction(
    context: Context,
    val actionLeft: Action?,
    val actionRight: Action?,
    val onViewHolderSwiped: (viewHolder: RecyclerView.ViewHolder, action: Action?) -> Unit,
) : ItemTouchHelper.Callback() {

    /**
     * Pixel sizes are computed once, and a null action gives 0, so the layout math in onChildDraw
     * still runs without an icon.
     */
    private val iconLeftSize = actionLeft?.iconSizeDp?.let { context.resources.dp2pxSize(it) } ?: 0
    private val iconLeftMargin =
        actionLeft?.iconMarginTopDp?.let { context.resources.dp2pxSize(it) } ?: 0
    private val iconRightSize =
        actionRight?.iconSizeDp?.let { context.resources.dp2pxSize(it) } ?: 0
    private val iconRightMargin =
        actionRight?.iconMarginTopDp?.let { context.resources.dp2pxSize(it) } ?: 0
    private val margin = context.resources.dp2pxSize(SWIPE_MARGIN)

    /**
     * A single drawable serves both directions, and its bounds are reset on every draw.
     */
    private val background = ContextCompat.getDrawable(context, R.color.primaryInteraction1)

    /**
     * Null when there is no left action, and onChildDraw then treats its width and height as 0.
     */
    private val actionLeftText =
        actionLeft?.let {
            TextDrawable(
                context = context,
                textString = context.getString(it.label),
                color = ContextCompat.getColor(context, R.color.primaryText2),
            )
        }

    private val actionLeftIcon = actionLeft?.icon?.let { icon ->
        ContextCompat.getDrawable(context, icon)?.apply {
            setTint(ContextCompat.getColor(context, R.color.primaryText2))
        }
    }

    private val actionRightText =
        actionRight?.let {
            TextDrawable(
                context = context,
                textString = context.getString(it.label),
                color = ContextCompat.getColor(context, R.color.primaryText2),
            )
        }

    private val actionRightIcon = actionRight?.icon?.let { icon ->
        ContextCompat.getDrawable(context, icon)?.apply {
            setTint(ContextCompat.getColor(context, R.color.primaryText2))
        }
    }

    /**
     * canSwipeRight maps to START and canSwipeLeft maps to END, matching onSwiped, where START
     * selects actionRight and END selects actionLeft. A row with both flags true gets START + END.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        (viewHolder as? SwipableViewholder)?.let { item ->
            val swipeFlags =
                if (item.canSwipeRight && item.canSwipeLeft) {
                    ItemTouchHelper.START + ItemTouchHelper.END
                } else if (item.canSwipeRight) {
                    ItemTouchHelper.START
                } else if (item.canSwipeLeft) {
                    ItemTouchHelper.END
                } else {
                    0
                }
            makeMovementFlags(0, swipeFlags)
        } ?: makeMovementFlags(0, 0)

    /**
     * Always false, because only swiping is supported and long-press drag is disabled.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ) = false

    /**
     * Any direction other than START or END passes a null action, and rows that are not
     * SwipableViewholder never reach the callback.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        (viewHolder as? SwipableViewholder)?.let {
            onViewHolderSwiped(
                viewHolder,
                when (direction) {
                    ItemTouchHelper.START -> actionRight
                    ItemTouchHelper.END -> actionLeft
                    else -> null
                }
            )
        }
    }

    /**
     * Draws underneath the moving row. A positive dX means the row has moved toward the end,
     * uncovering its left side.
     */
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        if (viewHolder !is SwipableViewholder) return
        val itemView = viewHolder.itemView
        val cellHeight = itemView.bottom - itemView.top
        // Unlike the right branch, this runs even without actionLeftText, and then only the
        // background is drawn.
        if (dX > 0 && viewHolder.canSwipeLeft) {
            background?.apply {
                setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
            }
            background?.draw(c)
            val textWidth = actionLeftText?.intrinsicWidth ?: 0
            val textHeight = actionLeftText?.intrinsicHeight ?: 0
            val textLef = itemView.left + margin
            val textRight = itemView.left + textWidth + margin
            // The label is pushed down by half the icon size so the icon and label stack as one
            // centered block. With cellHeight 100, textHeight 20 and iconLeftSize 24, textTop is
            // top + 52, and with no icon margin the icon spans top + 28 to top + 52.
            val textTop = itemView.top + (cellHeight - textHeight + iconLeftSize) / 2
            val textBottom = textTop + textHeight
            actionLeftText?.setBounds(textLef, textTop, textRight, textBottom)
            actionLeftText?.draw(c)
            // The icon is centered horizontally above the label
            val textHorizontalCenter = textLef + (textRight - textLef) / 2
            // Despite its name, this is the icon's left edge, half the icon width to the left of
            // the label's center.
            val iconHorizontalCenter = textHorizontalCenter - iconLeftSize / 2
            val iconBottom = textTop - iconLeftMargin
            val iconTop = iconBottom - iconLeftSize
            val iconRight = iconHorizontalCenter + iconLeftSize
            actionLeftIcon?.setBounds(iconHorizontalCenter, iconTop, iconRight, iconBottom)
            actionLeftIcon?.draw(c)
        } else if (dX < 0 && viewHolder.canSwipeRight && actionRightText != null) {
            background?.apply {
                setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            }
            background?.draw(c)
            val textWidth = actionRightText.intrinsicWidth
            val textHeight = actionRightText.intrinsicHeight
            val textTop = itemView.top + (cellHeight - textHeight + iconRightSize) / 2
            // Mirrors the left branch, with the label right-aligned and margin pixels of space
            // from the row's right edge.
            val textLef = itemView.right - textWidth - margin
            val textRight = itemView.right - margin
            actionRightText.setBounds(textLef, textTop, textRight, textTop + textHeight)
            actionRightText.draw(c)
            // The icon is centered horizontally above the label
            val textHorizontalCenter = textLef + (textRight - textLef) / 2
            val iconHorizontalCenter = textHorizontalCenter - iconRightSize / 2
            val iconBottom = textTop - iconRightMargin
            val iconTop = iconBottom - iconRightSize
            val iconRight = iconHorizontalCenter + iconRightSize
            actionRightIcon?.setBounds(iconHorizontalCenter, iconTop, iconRight, iconBottom)
            actionRightIcon?.draw(c)
        }
        // Called last so the default implementation still applies the row's translation by dX and
        // dY.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun isLongPressDragEnabled() = false

    override fun isItemViewSwipeEnabled() = true

    /**
     * Each subtype fixes a label resource, an optional icon, the icon size and the gap above the
     * label in dp. Without an icon, SaveStore sets both values to 0, while RemoveStore keeps its 4
     * dp margin.
     */
    sealed class Action(val label: Int, val icon: Int?, val iconSizeDp: Float, val iconMarginTopDp: Float) {

        data class SaveStore(val showIcon: Boolean = false) : Action(
            label = R.string.general_save_action,
            icon = if (showIcon) R.drawable.ic_saved_store_filled else null,
            iconSizeDp = if (showIcon) 24f else 0f,
            iconMarginTopDp = 0f
        )

        data class RemoveStore(val showIcon: Boolean = false) : Action(
            label = R.string.general_delete_action,
            icon = if (showIcon) R.drawable.ic_saved_store_remove else null,
            iconSizeDp = if (showIcon) 20f else 0f,
            iconMarginTopDp = 4f
        )
    }

    private companion object {
        const val SWIPE_MARGIN = 16f
    }
}
