/*
 * Draws one string centred in its bounds with a fixed colour and size, and reports the string's
 * measured size as its intrinsic size so layouts can wrap it.
 */
package se.zenleren.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.melsanor.apputils.common.ui.sp2px

class TextDrawable(
    context: Context,
    private val textString: String,
    @ColorInt val color: Int,
    spTextSize: Int = 14
) : Drawable() {
    private val paint = Paint()
    private val textBounds = Rect()
    private val intrinsicWidth: Int
    private val intrinsicHeight: Int

    init {
        paint.color = color
        paint.textSize = context.resources.sp2px(spTextSize)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        // Measured once here; the text and size never change, so draw and the intrinsic size
        // getters reuse these bounds.
        paint.getTextBounds(textString, 0, textString.length, textBounds)
        intrinsicWidth = textBounds.width()
        intrinsicHeight = textBounds.height()
    }

    override fun draw(canvas: Canvas) {
        // Text is drawn from its baseline, so adding half the measured height shifts it down to
        // look vertically centred; with bounds 0 to 40 high and text height 20, the baseline sits
        // at 30.
        canvas.drawText(
            textString,
            bounds.exactCenterX(),
            bounds.exactCenterY() + textBounds.height() / 2,
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = intrinsicWidth

    override fun getIntrinsicHeight(): Int = intrinsicHeight

}
