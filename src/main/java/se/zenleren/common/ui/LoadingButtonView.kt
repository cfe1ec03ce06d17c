/*
 * A rounded, tinted button that swaps its label for a loading animation. init inflates the layout
 * into this view, adds 40 dp start and end padding and sets a MaterialShapeDrawable background,
 * shaped by the default shape appearance style and tinted with the primary interaction colour.
 * startLoading and stopLoading switch between the text and the loading view, each undoing the
 * other.
 */
package se.zenleren.common.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.melsanor.apputils.common.ui.Resourceses
import com.melsanor.apputils.common.ui.Views
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import se.zenleren.common.R
import se.zenleren.common.databinding.ViewLoadingButtonBinding
import se.zenleren.common.extension.showAndPlay
import se.zenleren.common.extension.stopAndHide

class LoadingButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLoadingButtonBinding.inflate(LayoutInflater.from(context), this)

    init {

        Views.setPaddingStartCompat(this, Resourceses.dp2pxSize(resources, 40f))
        Views.setPaddingEndCompat(this, Resourceses.dp2pxSize(resources, 40f))

        val shapeAppearanceModel =
            ShapeAppearanceModel.builder(context, R.style.ShapeAppearanceOverlay_Default, R.style.ShapeAppearanceOverlay_Default).build()
        ViewCompat.setBackground(this, MaterialShapeDrawable(shapeAppearanceModel))
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primaryInteraction1))
    }

    fun setText(buttonText: String) {
        binding.doneText.text = buttonText
    }

    fun startLoading() {
        // GONE removes the text from layout while the animation plays; stopLoading hides the
        // animation before it shows the text again.
        binding.doneText.visibility = GONE
        binding.loading.showAndPlay()
    }

    fun stopLoading() {
        binding.loading.stopAndHide()
        binding.doneText.visibility = VISIBLE
    }
}
