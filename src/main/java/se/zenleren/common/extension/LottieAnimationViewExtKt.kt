/*
 * Drives Lottie animations: it switches visibility together with playback, runs a callback when an
 * animation stops, and loads a raw-resource composition into a plain ImageView.
 */
package se.zenleren.common.extension

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener

fun LottieAnimationView.showAndPlay() {
    visibility = View.VISIBLE
    playAnimation()
}

fun LottieAnimationView.stopAndHide() {
    visibility = View.GONE
    cancelAnimation()
}

/**
 * Each call adds another listener, and the action runs on both end and cancel, so cancelling the
 * animation also triggers it.
 */
fun LottieAnimationView.onAnimationComplete(action: () -> Unit) {
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) = action.invoke()
        override fun onAnimationCancel(animation: Animator) = action.invoke()
        override fun onAnimationStart(animation: Animator) {}
    })
}

fun ImageView.bindLottieAnimation(@RawRes res: Int): LottieDrawable {
    val drawable = LottieDrawable()
    LottieCompositionFactory.fromRawRes(context, res)
        .addListener(object : LottieListener<LottieComposition> {
            override fun onResult(composition: LottieComposition) {
                drawable.composition = composition
                setImageDrawable(drawable)
            }
        })
    // The drawable is returned at once, before its composition has loaded; the ImageView shows it
    // only after the asynchronous load delivers a result.
    return drawable
}
