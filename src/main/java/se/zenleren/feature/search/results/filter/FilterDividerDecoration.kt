package se.zenleren.feature.search.results.filter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.common.ui.dp2pxSize
import kotlin.math.roundToInt
import se.zenleren.feature.search.R

class FilterDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val verticalSpace = context.resources.dp2pxSize(12f)
    private val horizontalSpace = context.resources.dp2pxSize(4f)
    private val dividerWidth = context.resources.dp2pxSize(1f)
    private val dividerColor = context.getColor(R.color.primaryLine3)

    private val paint = Paint().apply {
        color = dividerColor
        style = Paint.Style.STROKE
        strokeWidth = dividerWidth.toFloat()
        isAntiAlias = true
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount > 0) {
            parent.children.forEach { view ->
                val holder = parent.getChildViewHolder(view)
                if (holder != null) {
                    // This returns null when the next item is not laid out, so the last visible
                    // row gets no line.
                    parent.findViewHolderForAdapterPosition(holder.absoluteAdapterPosition + 1)?.let { next ->
                        if (holder is TasteClockViewHolder && next is TasteClockViewHolder) {
                            // The line is inset by horizontalSpace at each end and sits on the
                            // row's bottom edge, at the top of the gap added in getItemOffsets.
                            val startX = view.left + horizontalSpace.toFloat()
                            val startY = view.bottom.toFloat()
                            val stopX = view.right - horizontalSpace.toFloat()
                            val stopY = view.bottom.toFloat()
                            paint
                                .apply {
                                    // Scales the colour's own alpha by the row's alpha, so the
                                    // line fades with the row; an opaque colour on a row at alpha
                                    // 0.5 gives 255 * 0.5 = 127.5, rounded to 128.
                                    alpha = (((dividerColor shr 24) and 0xff) * view.alpha).roundToInt()
                                }
                                .let { paint ->
                                    c.drawLine(startX, startY, stopX, stopY, paint)
                                }
                        }
                    }
                }
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.setEmpty() // reset margins
        val holder = parent.getChildViewHolder(view)
        if (holder is TasteClockViewHolder) {
            outRect.bottom = verticalSpace
        }
    }
}
