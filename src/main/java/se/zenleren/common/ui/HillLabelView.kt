/*
 * Draws a text label on a coloured strip whose top edge is a row of hills, shown turned 90
 * degrees. applyStyle feeds the XML attributes through the property setters, and init then
 * measures the text, builds a StaticLayout and derives the hill count, label size and rotation
 * matrix. onMeasure reports the rotated size, and onDraw rotates the canvas before drawLabel
 * paints the strip, the HillPath hills and the centred text. Nothing recomputes these values after
 * init.
 */
package se.zenleren.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.withRotation
import androidx.core.graphics.withTranslation

import com.melsanor.apputils.common.ui.Resourceses

import kotlin.math.ceil

import se.zenleren.common.R

class HillLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Read from the labelSize attribute by ordinal, so SMALL is 0 and LARGE is 1; any other stored
     * value makes applyStyle throw when it indexes values().
     */
    enum class SIZE {
        SMALL,
        LARGE;
    }

    private var labelBackgroundColor: Int = context.getColor(R.color.primaryGreen200)
        set(value) {
            field = value
            backgroundPaint.color = value
        }

    private var labelTextColor: Int = context.getColor(R.color.primaryInteraction1)
        set(value) {
            field = value
            textPaint.color = value
        }

    private var text: String = ""
    /**
     * applyStyle always assigns this property, so the setter runs during construction and its
     * sizes replace the initial text size, top padding and text offset before init measures
     * anything.
     */
    private var labelSize: SIZE = SIZE.SMALL
        set(value) {
            field = value
            when (value) {
                SIZE.LARGE -> {
                    labelTextSize = Resourceses.sp2px(context.resources, 14f)
                    topBackgroundPadding = Resourceses.dp2px(context.resources, 4f)
                    topTextOffset = Resourceses.dp2px(context.resources, 5f)
                }
                SIZE.SMALL -> {
                    labelTextSize = Resourceses.sp2px(context.resources, 12f)
                    topBackgroundPadding = Resourceses.dp2px(context.resources, 0f)
                    topTextOffset = Resourceses.dp2px(context.resources, 4f)
                }
            }
        }
    private var labelTextSize: Float = Resourceses.sp2px(context.resources, 14f)
        set(value) {
            field = value
            textPaint.textSize = value
        }

    private val hillWidth = Resourceses.dp2px(context.resources, 16f).toInt()
    private val hillHeight = Resourceses.dp2px(context.resources, 4f).toInt()
    private val horizontalPadding = Resourceses.dp2px(context.resources, 8f)
    private var topBackgroundPadding = Resourceses.dp2px(context.resources, 4f)
    private var topTextOffset = Resourceses.dp2px(context.resources, 4f)


    private val textPaint: TextPaint = TextPaint()
    private val backgroundPaint: Paint = Paint()
    private val hillPath = HillPath()
    private val hillBounds = Rect(0, 0, hillWidth, hillHeight)
    private val textLayout: StaticLayout

    /**
     * labelWith is hills times hillWidth, so the label width is always a whole number of hills.
     */
    private val hills: Int
    private val labelWith: Int
    private val labelHeight: Float

    private val postRotateCanvasTransformation: Matrix

    init {
        applyStyle(attrs)

        backgroundPaint.color = labelBackgroundColor
        backgroundPaint.style = Paint.Style.FILL_AND_STROKE

        val paint = TextPaint().apply {
            typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
            isAntiAlias = true
            textSize = labelTextSize
            letterSpacing = 0.11f
            setColor(labelTextColor)
        }

        val measureText: Float = paint.measureText(text)
        val builder: StaticLayout.Builder = StaticLayout.Builder.obtain(text, 0, text.length, paint, ceil(measureText).toInt())
        textLayout = builder.build()

        // Text width plus both paddings is rounded up to whole hills: with hillWidth 16, padding 8
        // and text 50 px, (50 + 16) / 16 = 4.125 gives 5 hills and a width of 80.
        hills = ceil(((measureText + horizontalPadding + horizontalPadding) / hillWidth)).toInt()
        labelWith = hills * hillWidth
        labelHeight = hillHeight + textLayout.height + topBackgroundPadding

        postRotateCanvasTransformation = Matrix()
        // Rotating about (h/2, h/2), where h is labelHeight, maps label point (x, y) to (h - y,
        // x), so the width runs down the view and the hill edge lands on the right inside an
        // h-wide box.
        postRotateCanvasTransformation.postRotate(90f, labelHeight / 2, labelHeight / 2)
    }

    private fun applyStyle(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.HillLabelView, 0, 0).apply {
            labelBackgroundColor = getColor(R.styleable.HillLabelView_backgroundColor, labelBackgroundColor)
            labelTextColor = getColor(R.styleable.HillLabelView_android_textColor, labelTextColor)
            text = getString(R.styleable.HillLabelView_android_text) ?: text
            labelSize = SIZE.values()[getInt(R.styleable.HillLabelView_labelSize, labelSize.ordinal)]
            recycle()
        }
    }

    // Width and height are swapped because the label is drawn rotated by 90 degrees.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(labelHeight.toInt() + paddingTop + paddingBottom, labelWith + paddingLeft + paddingRight)
    }

    override fun onDraw(canvas: Canvas) {
        // restoreToCount in finally undoes the rotation even if drawing throws.
        val saveId = canvas.save()
        canvas.concat(postRotateCanvasTransformation)
        try {
            drawLabel(canvas)
        } finally {
            canvas.restoreToCount(saveId)
        }
    }

    private fun drawLabel(canvas: Canvas) {
        // The strip starts below the hill row, which takes y from 0 to hillHeight.
        canvas.drawRect(0f, hillHeight.toFloat(), labelWith.toFloat(), labelHeight, backgroundPaint)

        for (x in 0 until hills) {
            canvas.withTranslation((x * hillWidth).toFloat()) {
                // With offset 0 and factors 0 and 1 the path dips from the top edge to the bottom
                // centre of hillBounds; the 180 degree turn flips it into a hill rising from the
                // strip to y 0.
                hillPath.fromBounds(hillBounds, 0f, 0f, 1f)
                canvas.withRotation(180f, hillWidth / 2f, hillHeight / 2f) {
                    canvas.drawPath(hillPath, backgroundPaint)
                }
            }
        }

        // Integer division centres the text: width 80 and layout width 50 give an x offset of 15.
        canvas.withTranslation(((labelWith - textLayout.width) / 2).toFloat(), topTextOffset) {
            textLayout.draw(this)
        }
    }
}
