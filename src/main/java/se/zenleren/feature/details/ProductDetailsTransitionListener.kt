/*
 * Transition listener whose only action is to run the optional callback when a transition ends.
 * Start, pause, resume and cancel do nothing, so a cancelled transition never runs the callback.
 */
package se.zenleren.feature.details

import android.transition.Transition
import android.view.View

class ProductDetailsTransitionListener(
    private val fromView: View,
    private val toView: View,
    private val onTransformationEnded: (() -> Unit)?,
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
        onTransformationEnded?.invoke()
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
