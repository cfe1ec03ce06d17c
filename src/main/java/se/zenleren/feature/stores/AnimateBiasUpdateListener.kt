/*
 * Applies each ValueAnimator frame to an ImageView's vertical constraint bias.
 */
package se.zenleren.feature.stores

import android.animation.ValueAnimator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

internal class AnimateBiasUpdateListener(
    private val layoutParams: ConstraintLayout.LayoutParams,
    private val view: ImageView,
    private val toValue: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Float values, because any other type makes this cast throw.
        layoutParams.verticalBias = animator.animatedValue as Float
        view.requestLayout()
    }

}
