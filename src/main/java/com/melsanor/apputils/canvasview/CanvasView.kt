/*
 * Hosts one scalable, scrollable child view plus any number of overlay views, and turns touch
 * drags, pinches, double taps, quick-scale drags and mouse wheel events into a child scale and
 * this view's own scroll offsets. Input from onInterceptTouchEvent, onTouchEvent and
 * onGenericMotionEvent goes to the inner GestureCoordinator. The coordinator rubber-bands values
 * that go past the limits and writes them into the raw target fields through overScrollBy. Spring
 * and fling animations drive FloatValueHolders, and updateScrollOffsets and updateChildScale
 * derive the visible scroll and scale from those holders and the raw targets. Each change is
 * dispatched to the registered listener lists and to direct children that implement the listener
 * interfaces, while onLayout recomputes the limits and applies initial, resized or restored
 * positions.
 */
package com.melsanor.apputils.canvasview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Parcelable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.InputDevice
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewDebug
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.melsanor.apputils.common.ui.PointerInfo
import com.melsanor.apputils.common.ui.Resourceses
import com.melsanor.apputils.common.util.distance
import com.melsanor.apputils.common.util.focalX
import com.melsanor.apputils.common.util.focalY
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize
import timber.log.Timber

/**
 * Every added view becomes either the child or an overlay. A view implementing Child always
 * becomes the child; otherwise the first view that isn't an Overlay does. All other views are
 * measured to this view's inner size and kept fixed on screen while the content scrolls. Scroll
 * bounds are centered: when the scaled child is smaller than the inner area, minScroll and
 * maxScroll both collapse to the one negative scroll value that centers it.
 */
@Suppress("ViewConstructor")
class CanvasView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Denotes how the child is positioned when the CanvasView itself changes size.
     * If [KEEP_CENTER], the child point in the middle of this view stays in the middle.
     * If [KEEP_VISIBLE], the child content that was visible at the time of the change stays visible.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ResizeMode {
        /**
         * A resize mode value holds one main mode in the low byte and one padding mode in the next
         * byte, and the resizeMode setter rejects any unknown value in either byte. For example,
         * KEEP_VISIBLE or INSIDE_PADDING is 0x102. Masking it with MODE_MASK gives 2, and masking
         * it with PADDING_MODE_MASK gives 0x100.
         */
        companion object {
            /**
             * Lowest 8 bits used to denote the main resize mode.
             */
            const val MODE_SHIFT = 0
            const val MODE_MASK = 0xFF shl MODE_SHIFT

            const val KEEP_CENTER = 1 shl MODE_SHIFT
            const val KEEP_VISIBLE = 2 shl MODE_SHIFT

            /**
             * Bits 9-16 used to denote which padding mode to use.
             *
             * * [AUTO_PADDING] follows [clipToPadding].
             *
             * * [INSIDE_PADDING] ignores [clipToPadding] and always keeps the position inside the padding.
             *
             * * [OUTSIDE_PADDING] ignores [clipToPadding] and always keeps the position outside the padding.
             */
            const val PADDING_MODE_SHIFT = 8
            const val PADDING_MODE_MASK = 0xFF shl PADDING_MODE_SHIFT

            /**
             * AUTO_PADDING is zero, so a bare KEEP_CENTER or KEEP_VISIBLE already means "follow
             * clipToPadding" when resizeInsidePadding is resolved.
             */
            const val AUTO_PADDING = 0x0 shl PADDING_MODE_SHIFT
            const val INSIDE_PADDING = 0x1 shl PADDING_MODE_SHIFT
            const val OUTSIDE_PADDING = 0x2 shl PADDING_MODE_SHIFT
        }
    }

    /**
     * Combines [OnScaleListener], [OnVisibleRectChangedListener] and [OnCanvasViewScrolledListener]
     * with empty default implementations.
     */
    interface Listener : OnScaleListener, OnVisibleRectChangedListener, OnCanvasViewScrolledListener {
        /**
         * Every callback here is a no-op, so implementers override only the events they need.
         * Because Child and Overlay extend this interface, a direct child of a CanvasView gets all
         * three kinds of callback from the dispatch methods without being registered in any list.
         */
        override fun onCanvasViewScrolled(
            canvasView: CanvasView,
            currentScrollX: Int,
            currentScrollY: Int,
            targetScrollX: Int,
            targetScrollY: Int,
        ) {
        }

        override fun onScaleChanged(
            canvasView: CanvasView,
            currentScale: Float,
            targetScale: Float,
        ) {
        }

        override fun onVisibleRectChanged(
            canvasView: CanvasView,
            currentLeft: Int,
            currentTop: Int,
            currentRight: Int,
            currentBottom: Int,
            targetLeft: Int,
            targetTop: Int,
            targetRight: Int,
            targetBottom: Int,
        ) {
        }
    }

    /**
     * The view that is scaled and scrolled by a [CanvasView].
     *
     * **OBS** The CanvasView will allow only **one** canvasView child.
     * */
    interface Child : Listener {
        /**
         * Receives child coordinates already converted from the tap point. It is used only when
         * the onDoubleTap property is null, and the default delegates to defaultDoubleTapHandler.
         * The cast assumes the implementer is a View.
         */
        fun onDoubleTap(
            canvasView: CanvasView,
            x: Float,
            y: Float,
        ): Unit = defaultDoubleTapHandler(canvasView, this as View, x, y)

        /**
         * onLayout calls this on the first sized layout only when no initialPosition was assigned.
         * In that case canvasView.initialPosition here resolves to InitialPosition.centerFit,
         * unless the implementer overrides this method.
         */
        fun setInitialPosition(
            canvasView: CanvasView,
        ): Unit = canvasView.initialPosition(canvasView, this as View)
    }

    /**
     * An overlay on top of the canvasView **child**, kept at the size of this view and notified
     * through [onScaleChanged], [onVisibleRectChanged] and [onCanvasViewScrolled].
     * */
    interface Overlay : Listener

    /**
     * Ending the animations jumps scroll and scale straight to their raw targets. A view whose
     * drawable state is snapped therefore shows its final position at once, without springing to
     * it.
     */
    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        endAnimations()
    }

    /**
     * Holds the per-gesture state: the two tracked pointers, the velocity tracker, the double-tap
     * detector, and the unclamped scroll and scale baselines. Each gesture must reach
     * onInterceptTouchEvent with ACTION_DOWN first, because only that sets isTouchInProgress, and
     * onTouchEvent ignores everything until it is set. An interaction starts once the pointers
     * together move past the touch slop. From then on isInteracting makes interception return
     * true, so this view receives the rest of the gesture.
     */
    internal inner class GestureCoordinator : GestureDetector.SimpleOnGestureListener() {
        /**
         * Becomes true once the slop is passed and a pan or scale is allowed; only
         * onInteractionEnd clears it again.
         */
        var isInteracting = false
        var isTouchInProgress: Boolean = false
            set(value) {
                // Setting this to false releases both pointers, so the next ACTION_DOWN finds
                // pointer1 free, which the check in onInterceptTouchEvent depends on.
                if (!value) {
                    pointer1.reset()
                    pointer2.reset()
                }
                field = value
            }

        /**
         * Set by doubleTapDetector when a second tap lands. It decides whether lifting the finger
         * becomes a double tap or dragging becomes a quick scale. It is cleared as soon as an
         * interaction begins or a second pointer goes down.
         */
        var isInDoubleTap = false

        /**
         * True from the first mouse wheel event until onScalingEnded runs, either after the wheel
         * timeout or when a touch arrives in onTouchEvent.
         */
        var isGenericMotionEventInProgress: Boolean = false

        /**
         * True while events arrive through interception rather than through onTouchEvent;
         * requestDisallowInterceptTouchEvent cancels the gesture only during that phase.
         */
        var isIntercepting = false

        /** Whether a drag following a double tap is scaling the child. */
        private var isQuickScaling = false

        /**
         * Delivers the delayed end of a mouse wheel gesture. Each wheel event removes and re-posts
         * MSG_ON_SCROLL_STOPPED, so the message runs only after mouseWheelScrollTimeout passes
         * with no further wheel event. The Handler is built without an explicit Looper, so it uses
         * the Looper of the thread that creates the view.
         */
        private val handler = Handler(Handler.Callback { message ->
            if (message.what == MSG_ON_SCROLL_STOPPED) {
                onScalingEnded()
                true
            } else {
                false
            }
        })

        /**
         * Replacing the tracker recycles the old one. onInteractionEnd sets this to null, which
         * recycles it, and the next read of velocityTracker obtains a fresh tracker.
         */
        private var _velocityTracker: VelocityTracker? = null
            set(value) {
                val tracker = field
                if (value !== tracker && tracker != null) {
                    tracker.recycle()
                }
                field = value
            }

        private val velocityTracker: VelocityTracker
            get() = _velocityTracker ?: VelocityTracker.obtain().also { _velocityTracker = it }

        /**
         * Both pointers active means a pinch. With only one pointer, panning and quick scaling are
         * the only possible gestures.
         */
        private val isBothPointersActive get() = pointer1.isActive && pointer2.isActive

        /**
         * The scale change per pixel of vertical drag during a quick scale. If 20dp converts to 40
         * pixels, this is 0.005, so a 100 pixel drag produces a multiplier of 1.5 in
         * computeScaleMultiplier.
         */
        private val quickScaleDistanceMultiplier: Float

        private var pointer1 = PointerInfo()
        private var pointer2 = PointerInfo()

        /**
         * The [rawTargetChildScale] with the rubber banding removed.
         * */
        private var initialChildScale: Float = 1f

        /**
         * The distance between [pointer1] and [pointer2] when scaling began.
         * */
        private var initialPointerDistance = 0f

        /**
         * Keeps track of the raw (not rubber banded) scrollX value during the current
         * interaction. Used to compute new scroll values.
         */
        private var unclampedScrollX = 0f

        /**
         * Keeps track of the raw (not rubber banded) scrollY value during the current
         * interaction. Used to compute new scroll values.
         */
        private var unclampedScrollY = 0f

        /**
         * The accumulated scale multiplier of the current mouse wheel scroll.
         * */
        private var scrollScale = 1f

        /**
         * Gets every event seen during interception and, until an interaction starts, the events
         * in onTouchEvent. onInteractionBegan sends it a synthetic cancel, so a drag cannot later
         * complete as a double tap.
         */
        private val doubleTapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                isInDoubleTap = true
                return true
            }
        })

        /**
         * Read from ViewConfiguration in init. touchSlop decides when a gesture counts as an
         * interaction; the fling velocities set the minimum combined speed for a fling and cap
         * computeCurrentVelocity.
         */
        private val touchSlop: Float

        val minFlingVelocity: Int

        private val maxFlingVelocity: Int

        init {
            quickScaleDistanceMultiplier =
                // Quick Scale will change the scale by 0.2 for every 20dp moved.
                0.2f / Resourceses.dp2px(resources, 20f)

            ViewConfiguration.get(context).apply {
                touchSlop = scaledTouchSlop.toFloat()
                minFlingVelocity = scaledMinimumFlingVelocity
                maxFlingVelocity = scaledMaximumFlingVelocity
            }
        }

        /**
         * Recovers the finger-driven scroll baseline from the current raw target by undoing the
         * rubber band, so the next move continues from where the view visibly is. It uses the
         * screen width as the dimension, as overScrollBy does when applying the band, so the two
         * stay inverses. Values within the limits pass through unchanged.
         */
        fun resetScrollX() {
            unclampedScrollX = findUntransformedScrollWhileTouching(
                value = rawTargetScrollX.toFloat(),
                dimension = resources.displayMetrics.widthPixels.toFloat(),
                min = minScrollX(rawTargetChildScale),
                max = maxScrollX(rawTargetChildScale))
        }

        /**
         * Vertical counterpart of resetScrollX, using the screen height as the rubber band
         * dimension.
         */
        fun resetScrollY() {
            unclampedScrollY = findUntransformedScrollWhileTouching(
                value = rawTargetScrollY.toFloat(),
                dimension = resources.displayMetrics.heightPixels.toFloat(),
                min = minScrollY(rawTargetChildScale),
                max = maxScrollY(rawTargetChildScale))
        }

        /**
         * Restarts pinch tracking. initialChildScale becomes the un-banded form of the current raw
         * target, and the current pointer distance becomes the reference, so
         * computeScaleMultiplier returns 1 until the fingers move. Example: with maxChildScale 4
         * and a banded target of 8, the baseline becomes 40.
         */
        fun resetScale() {
            initialChildScale = findUntransformedScaleWhileTouching(
                transformedScale = rawTargetChildScale,
                minScale = minChildScale,
                maxScale = maxChildScale)
            initialPointerDistance = pointer1.distance(pointer2)
            pointer1.resetInitial()
            pointer2.resetInitial()
        }

        /**
         * Watches every event headed for the children. It returns true, taking the gesture from
         * them, once an interaction has begun. It also returns true for the ACTION_UP that
         * finishes a double tap without a drag.
         */
        fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (!isInteractionEnabled) {
                return false
            }

            isIntercepting = true

            // Velocity and double-tap tracking also see the events from this phase, so a gesture
            // handed over to onTouchEvent midway keeps a continuous history.
            velocityTracker.addMovement(ev)
            doubleTapDetector.onTouchEvent(ev)

            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isTouchInProgress = true

                    // A new gesture's first finger goes to pointer1, and the check throws if
                    // pointer1 does not take it.
                    val pointing = pointer1.update(ev)
                    check(pointing) {
                        "The pointers weren't cleaned up properly"
                    }

                    // A touch landing on a still-moving animation takes over at once, without
                    // waiting for the slop, so the finger catches the moving content. If the
                    // animation is within isAnimationAlmostDone's thresholds, the touch is left to
                    // the children as usual.
                    if (isAnimating && isPanEnabled && !isAnimationAlmostDone()) {
                        // We're still animating too much to allow panning the image.
                        // We'll stop the animation and then see if we can pan the image yet.
                        onInteractionBegan(adjustForSlop = false)
                    }
                }

                // Ends the gesture and, inside an animate block, springs scale and scroll back
                // within the limits from wherever rubber banding left them.
                MotionEvent.ACTION_CANCEL -> {
                    onInteractionEnd()
                    isInAnimateBlock++
                    try {
                        moveChildWithinLimits()
                    } finally {
                        isInAnimateBlock--
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // `or` evaluates both updates, so each pointer sees the up event. If neither
                    // pointer accepts it, the event is not part of this gesture and is not
                    // intercepted.
                    if (!(pointer1.update(ev) or pointer2.update(ev))) {
                        return false
                    }
                    // Read before onLastFingerUp, because that call clears both flags.
                    val childCapturesScrolls = isInDoubleTap && !isInteracting

                    onLastFingerUp(ev.x, ev.y)

                    return childCapturesScrolls
                }
                MotionEvent.ACTION_MOVE -> {
                    pointer1.update(ev)
                    pointer2.update(ev)

                    // The distances of both active pointers are added, so two fingers each moving
                    // half the slop also start an interaction.
                    var distanceMoved = 0f
                    if (pointer1.isActive) {
                        distanceMoved += pointer1.totalDistanceMoved
                    }
                    if (pointer2.isActive) {
                        distanceMoved += pointer2.totalDistanceMoved
                    }

                    if (distanceMoved >= touchSlop) {
                        // Only allow panning of the image if:
                        // Pan is enabled,
                        // The user uses both fingers,
                        // or the use just did a double tap (and isQuickScalingEnabled is set).
                        if (isPanEnabled
                                || isBothPointersActive
                                || (isInDoubleTap && isQuickScalingEnabled)) {
                            // Captured here because onInteractionBegan clears isInDoubleTap.
                            val wasInDoubleTap = isInDoubleTap

                            // Subtract the touch slop the user was allowed to move.
                            onInteractionBegan(adjustForSlop = true)

                            // Only allow scaling if:
                            // at least two fingers are used,
                            // or the user just did a double tap (and isQuickScalingEnabled is set).
                            if (isBothPointersActive
                                    || (wasInDoubleTap && isQuickScalingEnabled)) {
                                // With isQuickScaling true, computeFocalX/Y stay at the first
                                // pointer's initial position and computeScaleMultiplier follows
                                // its vertical drag instead of the pinch distance.
                                isQuickScaling = wasInDoubleTap
                                onScalingBegan()
                            }
                        }
                    }
                }

                // The new pointer is offered to pointer1 first and to pointer2 only if pointer1
                // declines it.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    if (!pointer1.update(ev)) {
                        pointer2.update(ev)
                    }
                }

                else -> {
                    pointer1.update(ev)
                    pointer2.update(ev)
                }
            }

            // Once this returns true, the framework sends the rest of the gesture to onTouchEvent,
            // which continues with the same pointer state.
            return isInteracting
        }

        /**
         * Handles mouse wheel zoom. Each wheel step multiplies a running scale factor, and the
         * child point under the cursor is kept under the cursor while the scale changes. It is
         * ignored during a touch gesture and for events from sources outside the pointer class.
         */
        fun onGenericMotionEvent(e: MotionEvent): Boolean {
            if (isTouchInProgress || !isInteractionEnabled) return false

            when {
                (e.source and InputDevice.SOURCE_CLASS_POINTER) == 0 -> {
                    return false
                }

                e.action == MotionEvent.ACTION_SCROLL -> {

                    // Mouse wheel scrolling.
                    if (!isGenericMotionEventInProgress) {
                        // Checked only when a wheel gesture starts, so disabling wheel scrolling
                        // mid-gesture lets the current gesture run until its timeout.
                        if (!isMouseWheelScrollingEnabled) return false

                        isGenericMotionEventInProgress = true
                        // Freezes any running scale and scroll animation and resets the baselines,
                        // so initialChildScale and the unclamped scrolls describe the current
                        // visible position.
                        onScalingBegan()
                        scrollScale = 1f
                    }

                    handler.removeMessages(MSG_ON_SCROLL_STOPPED)
                    handler.sendEmptyMessageDelayed(MSG_ON_SCROLL_STOPPED,
                        mouseWheelScrollTimeout)

                    // A negative vertical axis value zooms out. With the default multiplier of 1.2
                    // and initialChildScale 2, two steps up give scrollScale 1.44 and a raw scale
                    // of 2.88, which is rubber-banded if it is above maxChildScale.
                    run {
                        val multiplier = mouseWheelScaleMultiplier
                        scrollScale *= if (e.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0.0f) 1 / multiplier else multiplier
                    }
                    val oldChildScale = rawTargetChildScale
                    val newChildScale = transformScaleWhileTouching(
                        rawScale = initialChildScale * scrollScale,
                        minScale = minChildScale,
                        maxScale = maxChildScale,
                    )
                    if (newChildScale != rawTargetChildScale) {
                        rawTargetChildScale = newChildScale
                        updateChildScale()
                    }
                    val newTargetChildScale = rawTargetChildScale


                    val oldUnclampedScrollX = unclampedScrollX
                    val oldUnclampedScrollY = unclampedScrollY

                    // Finds the child point under the cursor using the old scroll and scale, then
                    // computes the scroll that puts that point back under the cursor at the new
                    // scale. Example: cursor x 100, old scroll 50, child left 10 and old scale 2
                    // give child x 70. At scale 3 with left padding 10, the scroll becomes 70 × 3
                    // − 100 + 10 = 120.
                    unclampedScrollX = computeScrollXForCoordinates(
                        childScale = newTargetChildScale,
                        childCoordinateX = parentXToChildX(e.x,
                            scrollX = oldUnclampedScrollX.roundToInt(),
                            scale = oldChildScale),
                        parentCoordinateX = e.x,
                    )
                    unclampedScrollY = computeScrollYForCoordinates(
                        childScale = newTargetChildScale,
                        childCoordinateY = parentYToChildY(e.y,
                            scrollY = oldUnclampedScrollY.roundToInt(),
                            scale = oldChildScale),
                        parentCoordinateY = e.y,
                    )

                    // Passes the delta from the old unclamped scroll. overScrollBy rubber-bands
                    // the result and stores it as the raw target. The unlimited over-scroll bounds
                    // leave the limiting to the band, unless overScrollMode forbids
                    // over-scrolling, in which case the values are clamped hard.
                    overScrollBy(
                        (unclampedScrollX - oldUnclampedScrollX).roundToInt(),
                        (unclampedScrollY - oldUnclampedScrollY).roundToInt(),
                        oldUnclampedScrollX.roundToInt(),
                        oldUnclampedScrollY.roundToInt(),
                        (maxScrollX(newTargetChildScale) - minScrollX(newTargetChildScale)).roundToInt(),
                        (maxScrollY(newTargetChildScale) - minScrollY(newTargetChildScale)).roundToInt(),
                        Int.MAX_VALUE,
                        Int.MAX_VALUE,
                        true)

                    return true
                }
            }
            return false
        }

        /**
         * Handles the gesture once this view owns it, either because interception returned true or
         * because no child consumed the down event. It returns true for every event it handles,
         * and false when no touch started through interception or interaction is disabled.
         */
        fun onTouchEvent(e: MotionEvent): Boolean {
            if (!isTouchInProgress || !isInteractionEnabled) {
                return false
            }

            // A touch ends any wheel gesture at once, normalizing its scale instead of waiting for
            // the timeout.
            if (isGenericMotionEventInProgress) {
                onScalingEnded()
            }

            isIntercepting = false

            velocityTracker.addMovement(e)
            if (!isInteracting) {
                // Don't check for double taps while panning etc.
                doubleTapDetector.onTouchEvent(e)
            }

            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // We're expecting this to be called at an earlier stage as well.
                    check(pointer1.isActive)
                }

                MotionEvent.ACTION_CANCEL -> {
                    onInteractionEnd()
                    isInAnimateBlock++
                    try {
                        moveChildWithinLimits()
                    } finally {
                        isInAnimateBlock--
                    }
                }

                // A second finger cancels double-tap and quick-scale modes. If an interaction is
                // already running, the pinch starts fresh from the current scale and pointer
                // distance.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    isInDoubleTap = false
                    isQuickScaling = false

                    if (!(pointer1.update(e) || pointer2.update(e))) {
                        return false
                    }

                    if (isInteracting && isBothPointersActive) {
                        // Clear previous scaling traces and start scaling
                        onScalingBegan()
                    }
                }

                // If one finger remains, the pinch ends and its scale is normalized while panning
                // continues with that finger. When the last finger lifts, the event goes through
                // onLastFingerUp, as with ACTION_UP.
                MotionEvent.ACTION_POINTER_UP -> {
                    if (!(pointer1.update(e) || pointer2.update(e))) {
                        return false
                    }

                    if (pointer1.isActive || pointer2.isActive) {
                        // Continue interacting with the other pointer.
                        // Don't fling etc.
                        onScalingEnded()
                    } else {
                        onLastFingerUp(e.x, e.y)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (!(pointer1.update(e) or pointer2.update(e))) {
                        return false
                    }
                    onLastFingerUp(e.x, e.y)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Perform the necessary calculations even if the touch slop hasn't been reached
                    // in order to keep track of pointer stats if not interacting.
                    var previousFocalPointX = computeFocalX()
                    var previousFocalPointY = computeFocalY()

                    // Saved before the pointers update, because the child point under the old
                    // focal point must be found at the scale that was in effect for it.
                    val oldChildScale = rawTargetChildScale
                    if (!(pointer1.update(e) or pointer2.update(e))) {
                        return false
                    }

                    if (!isInteracting) {
                        // Only allow panning of the image if:
                        // Pan is enabled, the user uses both fingers,
                        // or the user just did a double tap (and isQuickScalingEnabled is set).
                        var distanceMoved = 0f
                        if (pointer1.isActive) {
                            distanceMoved += pointer1.totalDistanceMoved
                        }
                        if (pointer2.isActive) {
                            distanceMoved += pointer2.totalDistanceMoved
                        }
                        // Below the slop, or when no pan, pinch or quick scale is allowed, the
                        // event is consumed without moving anything, so the gesture stays with
                        // this view.
                        if (distanceMoved < touchSlop || !isPanEnabled && !isBothPointersActive
                                && !(isInDoubleTap && isQuickScalingEnabled)) {
                            return true
                        }
                        val wasInDoubleTap = isInDoubleTap

                        // Subtract the touch slop the user was allowed to move.
                        onInteractionBegan(adjustForSlop = true)

                        // Only allow scaling if:
                        // at least two fingers are used,
                        // or the user just did a double tap (and isQuickScalingEnabled is set).
                        if (isBothPointersActive || (wasInDoubleTap && isQuickScalingEnabled)) {
                            onScalingBegan()
                            isQuickScaling = wasInDoubleTap
                        }

                        // The pointers have been adjusted, so recompute the previous focal point.
                        previousFocalPointX = computeFocalX()
                        previousFocalPointY = computeFocalY()
                    }

                    val focalPointerX = computeFocalX()
                    val focalPointerY = computeFocalY()
                    // Pinch example: an initial pointer distance of 200 and a current one of 300
                    // give 1.5. With initialChildScale 2 the raw scale is 3, and with
                    // maxChildScale 2.5 the rubber band yields 2.5 × (1 + log10 1.2) ≈ 2.70.
                    val scaleMultiplier = computeScaleMultiplier()

                    val newScale = initialChildScale * scaleMultiplier

                    val newZoom = transformScaleWhileTouching(
                        rawScale = newScale,
                        minScale = minChildScale,
                        maxScale = maxChildScale,
                    )

                    // Unchanged scales are skipped, so a pure pan does not rerun updateChildScale
                    // and its scale and visible rectangle dispatches.
                    if (newZoom != rawTargetChildScale) {
                        rawTargetChildScale = newZoom
                        updateChildScale()
                    }

                    val newTargetChildScale = rawTargetChildScale


                    val oldUnclampedScrollX = unclampedScrollX
                    val oldUnclampedScrollY = unclampedScrollY

                    // Keeps the child point that was under the previous focal point under the new
                    // one, so panning and pinching combine. Example: moving the fingers 30 pixels
                    // right with no scale change lowers the unclamped scroll by 30, because scroll
                    // runs opposite to the content.
                    unclampedScrollX = computeScrollXForCoordinates(
                        childScale = newTargetChildScale,
                        childCoordinateX = parentXToChildX(previousFocalPointX,
                            scrollX = oldUnclampedScrollX.roundToInt(),
                            scale = oldChildScale),
                        parentCoordinateX = focalPointerX
                    )
                    unclampedScrollY = computeScrollYForCoordinates(
                        childScale = newTargetChildScale,
                        childCoordinateY = parentYToChildY(previousFocalPointY,
                            scrollY = oldUnclampedScrollY.roundToInt(),
                            scale = oldChildScale),
                        parentCoordinateY = focalPointerY
                    )

                    overScrollBy(
                        (unclampedScrollX - oldUnclampedScrollX).roundToInt(),
                        (unclampedScrollY - oldUnclampedScrollY).roundToInt(),
                        oldUnclampedScrollX.roundToInt(),
                        oldUnclampedScrollY.roundToInt(),
                        (maxScrollX(newTargetChildScale) - minScrollX(newTargetChildScale)).roundToInt(),
                        (maxScrollY(newTargetChildScale) - minScrollY(newTargetChildScale)).roundToInt(),
                        Int.MAX_VALUE,
                        Int.MAX_VALUE,
                        true)
                }

                else -> {
                    pointer1.update(e)
                    pointer2.update(e)
                }
            }

            return true
        }

        /**
         * During a quick scale the focal point stays where the drag began, so the zoom is anchored
         * there. Otherwise it is the midpoint of two pointers or the single active pointer's
         * previous position, and 0 when no pointer is active.
         */
        private fun computeFocalX() = when {
            isQuickScaling -> pointer1.initial.x
            pointer1.isActive && pointer2.isActive -> focalX(pointer1, pointer2)
            pointer1.isActive -> pointer1.previous.x
            pointer2.isActive -> pointer2.previous.x
            else -> 0f
        }

        private fun computeFocalY() = when {
            isQuickScaling -> pointer1.initial.y
            pointer1.isActive && pointer2.isActive -> focalY(pointer1, pointer2)
            pointer1.isActive -> pointer1.previous.y
            pointer2.isActive -> pointer2.previous.y
            else -> 0f
        }

        /**
         * Returns 1 when zooming is disabled, so pans still work but the raw scale stays at
         * initialChildScale. For a pinch, a zero distance on either side also gives 1 instead of a
         * division by zero. For a quick scale, dragging upward divides by the multiplier. Example:
         * at 0.005 per pixel, 100 pixels up gives 1/1.5 ≈ 0.67, and 100 pixels down gives 1.5.
         */
        private fun computeScaleMultiplier(): Float {
            return if (!isZoomingEnabled) {
                1f
            } else when {
                isBothPointersActive -> {
                    val currentPointerDistance = pointer1.distance(pointer2)

                    if ((currentPointerDistance > 0) && (initialPointerDistance > 0)) {
                        currentPointerDistance / initialPointerDistance
                    } else 1f
                }

                isQuickScaling -> {
                    // Calculate how far the pointer travelled the y axis to determine scale
                    val multiplier = 1f + quickScaleDistanceMultiplier * abs(pointer1.totalDistanceMovedY)
                    if (pointer1.y < pointer1.initial.y) 1f / multiplier else multiplier
                }

                else -> 1f
            }
        }

        /**
         * Cancel interaction from **outside** touch events.
         * */
        fun stopInteraction() {
            // Builds an ACTION_CANCEL and routes it to whichever handler currently owns the
            // gesture, so the normal cancel path ends it. The event is recycled even if handling
            // throws.
            if (isTouchInProgress) {
                val now = SystemClock.uptimeMillis()
                val event = MotionEvent.obtain(now,
                    now,
                    MotionEvent.ACTION_CANCEL,
                    0f, 0f, 0)
                try {
                    event.source = InputDevice.SOURCE_TOUCHSCREEN
                    if (isInteracting) {
                        onTouchEvent(event)
                    } else {
                        onInterceptTouchEvent(event)
                    }
                } finally {
                    event.recycle()
                }
            }

            // A wheel gesture has no touch to cancel, so it is ended directly.
            if (isGenericMotionEventInProgress) {
                onScalingEnded()
            }
        }

        /**
         * Animates the scale back within the limits around the center of the inner area, and
         * scrollTo inside scaleTo then clamps the scroll. Removing the pending wheel message keeps
         * the timeout from running this a second time.
         */
        fun onScalingEnded() {
            isGenericMotionEventInProgress = false
            handler.removeMessages(MSG_ON_SCROLL_STOPPED)

            isInAnimateBlock++
            try {
                // Normalize the scale to/within set limits.
                scaleTo(
                    scale = childScale.coerceIn(minChildScale, maxChildScale),
                    childFocalX = parentXToChildX(parentCenterX),
                    childFocalY = parentYToChildY(parentCenterY))
            } finally {
                isInAnimateBlock--
            }
        }

        /**
         * A double tap fires only when the second tap did not turn into a drag. A drag that was a
         * quick scale first normalizes its scale, and then any interaction ends with a fling or a
         * spring back. State is reset in every case.
         */
        private fun onLastFingerUp(focalX: Float, focalY: Float) {
            if (isInDoubleTap && !isInteracting && isDoubleTapZoomEnabled) {
                this@CanvasView.onDoubleTap(focalX, focalY)

            } else if (isInteracting) {
                if (isQuickScaling) {
                    onScalingEnded()
                }

                fling()
            }

            onInteractionEnd()
        }

        /**
         * Velocities are measured in pixels per second and capped at the maximum fling velocity.
         * They are negated because content follows the finger while scroll values run the opposite
         * way.
         */
        private fun fling(
        ) {
            /**
             * Starts a fling from [scroll] and returns the new raw target scroll value.
             */
            fun flingStep(
                flingAnimation: FlingAnimation,
                scrollAnimation: SpringAnimation,
                scroll: Int,
                minScroll: Int,
                maxScroll: Int,
                initialVelocity: Float,
            ): Int {
                // The spring's final position is set to the start scroll, and the returned scroll
                // becomes the raw target, so updateScrollOffsets adds no offset and the fling
                // holder alone drives the scroll. The bounds widen to include a start already
                // rubber-banded outside the limits. Example: scroll −40 with minimum 0 allows
                // values from −40, and the fling's end listener then springs back inside.
                scrollAnimation.cancel()
                scrollAnimation.spring.finalPosition = scroll.toFloat()
                flingAnimation.setStartValue(scroll.toFloat())
                flingAnimation.setStartVelocity(initialVelocity)
                flingAnimation.setMinValue(min(minScroll, scroll).toFloat())
                flingAnimation.setMaxValue(max(maxScroll, scroll).toFloat())
                flingAnimation.start()
                return scroll
            }

            // Start fling to enable smooth decay of scrolling
            _velocityTracker?.run {
                this.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                // Scrolling moves opposite to the finger.
                val initialVelocityX = -this.xVelocity
                val initialVelocityY = -this.yVelocity

                val velocity = hypot(initialVelocityX, initialVelocityY)
                // The minimum is compared with the combined speed, so a diagonal swipe can fling
                // even when each axis alone is slow. While any animation runs, for instance a
                // scale animation from onScalingEnded, no fling starts and both axes spring to
                // their clamped targets instead.
                if (velocity >= minFlingVelocity && !isAnimating) {
                    rawTargetScrollX = flingStep(
                        flingAnimation = flingXAnimation,
                        scrollAnimation = scrollXAnimation,
                        scroll = scrollX,
                        minScroll = minScrollX,
                        maxScroll = maxScrollX,
                        initialVelocity = initialVelocityX,
                    )

                    rawTargetScrollY = flingStep(
                        flingAnimation = flingYAnimation,
                        scrollAnimation = scrollYAnimation,
                        scroll = scrollY,
                        minScroll = minScrollY,
                        maxScroll = maxScrollY,
                        initialVelocity = initialVelocityY,
                    )

                    // Applies the start values at once. Listeners are notified through
                    // onScrollChanged as the fling moves the scroll.
                    updateScrollOffsets()
                } else {
                    animateScrollXTo(rawTargetScrollX.coerceIn(minScrollX, maxScrollX))
                    animateScrollYTo(rawTargetScrollY.coerceIn(minScrollY, maxScrollY))
                    dispatchChildVisibleRect()
                    dispatchCurrentScrollValues()
                }
            }

        }

        /**
         * Releases every per-gesture resource and lets the parent intercept again, undoing what
         * onInteractionBegan requested.
         */
        private fun onInteractionEnd() {
            isInteracting = false
            isTouchInProgress = false
            _velocityTracker = null
            isInDoubleTap = false
            isQuickScaling = false
            pointer1.reset()
            pointer2.reset()
            parent?.requestDisallowInterceptTouchEvent(false)
        }

        /**
         * Freezes scale and scroll where they are and resets the baselines, so a new pinch or
         * wheel gesture starts from the current visible state.
         */
        private fun onScalingBegan() {
            cancelScaleAnimation()
        }

        /**
         * Marks the start of a pan or scale. It forgets any stored resize position, so a later
         * layout does not restore it over the user's move. It also asks the parent not to
         * intercept, so scrolling ancestors cannot take the gesture.
         */
        private fun onInteractionBegan(adjustForSlop: Boolean) {
            previousChildPosition = null
            isInteracting = true
            isInDoubleTap = false

            if (adjustForSlop) {
                // The user may have moved the pointer slightly (touch slop), which we don't want to include.
                pointer1.subtractSlop(touchSlop)
                pointer2.subtractSlop(touchSlop)
            } else {
                // We'll get here even if no movement happened.
                pointer1.resetInitial()
                pointer2.resetInitial()
            }

            parent.requestDisallowInterceptTouchEvent(true)

            // Sync the values if the scale animation is running, otherwise stop all animations.
            if (childScaleAnimation.isRunning) {
                resetScrollX()
                resetScrollY()
                resetScale()
            } else {
                cancelScaleAnimation()
            }

            // Stop the double-tap detection just in case
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL, 0f, 0f, 0
            ).run {
                source = InputDevice.SOURCE_TOUCHSCREEN
                doubleTapDetector.onTouchEvent(this)
                recycle()
            }
        }

    }

    //region Wrappers and delegates

    private val parentCenterX: Float
        get() = if (clipToPadding) paddingLeft + (width - paddingLeft - paddingRight) / 2f else width / 2f

    /**
     * Vertical center of the inner area when clipping to padding, else of the whole view;
     * parentCenterX above uses the same rule. Example: width 1000 with paddings 20 and 80 gives a
     * horizontal center of 20 + 450 = 470.
     */
    private val parentCenterY: Float
        get() = if (clipToPadding) paddingTop + (height - paddingTop - paddingBottom) / 2f else height / 2f

    //endregion


    //region Properties

    private var previousChildPosition: PreviousChildPosition? = null

    private var fillViewport0: Boolean = false

    /**
     * Null means no position function was assigned, which lets a Child supply its own through
     * setInitialPosition in onLayout.
     */
    private var _initialPosition: ((CanvasView, View) -> Unit)? = null

    /**
     * Greater than zero while inside an [animate] block, during which changes of the scrolls
     * and the child scale are animated.
     * */
    var isInAnimateBlock = 0

    /**
     * The view being scaled and scrolled, or null when there are only overlays or no views.
     */
    val child: View? get() = child0

    /**
     * Decide whether to enable the functionality when double taping.
     * It will also ignore any manually added double taps if disabled.
     */

    var isDoubleTapZoomEnabled: Boolean = true

    /**
     * Decide whether dragging right after a double tap scales the child.
     */
    var isQuickScalingEnabled: Boolean = true

    /**
     * Decide whether pinch and quick scale gestures change the scale of the child.
     */
    var isZoomingEnabled: Boolean = true

    /**
     * Decides whether to enable the user to pan the children.
     */
    var isPanEnabled: Boolean = true

    /**
     * Decides whether to enable the user to pan and zoom the children at all.
     */
    var isInteractionEnabled: Boolean = true
        set(value) {
            // Cancels before storing false, because the cancel path in onInterceptTouchEvent and
            // onTouchEvent returns early once interaction is disabled.
            if (!value) {
                cancelInteraction()
            }
            field = value
        }

    /**
     * How the child's position is kept when this canvasView changes size. See [ResizeMode].
     * */
    @ResizeMode
    var resizeMode: Int = ResizeMode.KEEP_CENTER
        set(value) {
            // Both bytes are validated. The empty branches only mark which values are accepted,
            // and anything else throws before the field is written.
            val mode = value and ResizeMode.MODE_MASK
            val paddingMode = value and ResizeMode.PADDING_MODE_MASK

            when (mode) {
                ResizeMode.KEEP_CENTER -> {
                }
                ResizeMode.KEEP_VISIBLE -> {
                }
                else -> throw IllegalArgumentException("Unknown resize mode $mode ($value)")
            }

            when (paddingMode) {
                ResizeMode.AUTO_PADDING -> {
                }
                ResizeMode.INSIDE_PADDING -> {
                }
                ResizeMode.OUTSIDE_PADDING -> {
                }
                else -> throw IllegalArgumentException("Unknown padding mode $paddingMode ($value)")
            }

            field = value
        }

    /**
     * The limits to apply to the scale.
     * May be used to easily set minimum and maximum zoom.
     */
    var scaleLimits: ScaleLimits = ScaleLimits.CenterFit
        set(value) {
            // ScaleLimits keeps the default identity equality, so every newly built instance,
            // including those from copy, counts as a change and requests a layout, where
            // updateScaleLimits evaluates it.
            if (field != value) {
                field = value

                requestLayout()
            }
        }

    /**
     * Decides whether to enable the scrolling wheel to zoom the children (if on a device with a mouse).
     */
    var isMouseWheelScrollingEnabled = true

    /**
     * The multiplier for how fast to zoom the child using the mouse scroll wheel.
     * Each scroll-click zooms the child by the same factor.
     * Set this to > 1 to be able to correctly scroll up and down.
     */
    var mouseWheelScaleMultiplier: Float = 1.2f
        set(value) {
            require(value > 0) {
                "The multiplier must be > 0, was $value."
            }

            require(value != 1f) {
                "The multiplier cannot be 1 as it would disable scrolling, was $value."
            }

            field = value
        }

    /**
     * The idle time after the last wheel event before the wheel gesture ends and the scale is
     * normalized; zero ends it on the next message loop pass.
     */
    var mouseWheelScrollTimeout: Long = 500L // ms
        set(value) {
            if (value < 0) {
                throw IllegalArgumentException("The timeout cannot be negative. Was " + value)
            }

            field = value
        }

    /**
     * Backing values. The limits are written only by updateScaleLimits, and _childScale only by
     * updateChildScale, which derives it from the animation state.
     */
    private var _minChildScale = 1f
    private var _maxChildScale = 1f
    private var _childScale = 1f

    /**
     * The minimum final allowed scale.
     * Setting it replaces the minimum of [scaleLimits].
     */
    var minChildScale: Float
        get() = _minChildScale
        set(value) {
            // Only replaces the limit function. minChildScale keeps returning the old value until
            // the layout requested by the scaleLimits setter runs updateScaleLimits.
            scaleLimits = scaleLimits.copy(minScale = { _, _ -> value })
        }

    /**
     * The maximum final allowed scale.
     * Setting it replaces the maximum of [scaleLimits].
     */
    var maxChildScale: Float
        get() = _maxChildScale
        set(value) {
            // Same as minChildScale: the new maximum takes effect at the next layout.
            scaleLimits = scaleLimits.copy(maxScale = { _, _ -> value })
        }


    /**
     * The current scale of the child, where 1f is the base zoom.
     */
    var childScale: Float
        get() = _childScale
        set(value) {
            // Don't set scroll values based on previous position.
            previousChildPosition = null
            // A value outside the limits is clamped; for example, 10 with a maximum of 4 becomes
            // 4.
            val newChildScale = value.coerceIn(minChildScale, maxChildScale)

            // Inside an animate block the scale springs toward the new value. Otherwise target,
            // final position and holder are all set to it, so updateChildScale computes exactly
            // the new value (v × v / v = v).
            if (isInAnimateBlock > 0) {
                animateChildScale(newChildScale)
            } else {
                // Snap to the new value.
                rawTargetChildScale = newChildScale
                childScaleAnimation.spring.finalPosition = newChildScale
                animatedChildScale.value = newChildScale
                updateChildScale()
                gestureCoordinator.resetScale()
            }

            // Clamp scrolls immediately; the user may get a wrong scroll bounds, otherwise.
            scrollTo(targetScrollX, targetScrollY)
        }

    /**
     * The scale the child is heading for, within [minChildScale] and [maxChildScale].
     */
    val targetChildScale: Float get() = rawTargetChildScale.coerceIn(minChildScale, maxChildScale)

    /**
     * Sets fixed minimum and maximum scales.
     * */

    fun setScaleLimits(
        minScale: Float,
        maxScale: Float,
    ) {
        // Unlike the scaleLimits setter, this applies the limits at once. It then moves scale and
        // scroll inside them, without animation unless called within an animate block.
        require(minScale > 0) {
            "Min scale must be > 0"
        }
        require(minScale <= maxScale) {
            "Max scale must be >= min scale"
        }
        this.scaleLimits = ScaleLimits(
            minScale = { _, _ -> minScale },
            maxScale = { _, _ -> maxScale },
        )
        updateScaleLimits()
        updateAnimationSettings()
        moveChildWithinLimits()
    }

    /**
     * Each listener is added once. A new listener receives the current scale at once if the view
     * has been laid out, so it does not wait for the next change.
     */
    fun addOnScaleListener(listener: OnScaleListener) {
        if (!scaleListeners.contains(listener)) {
            scaleListeners.add(listener)
            if (isLaidOut) dispatchScale(listener)
        }
    }

    fun removeOnScaleListener(listener: OnScaleListener) {
        scaleListeners.remove(listener)
    }

    fun addOnVisibleRectChangedListener(listener: OnVisibleRectChangedListener) {
        if (!visibleRectListeners.contains(listener)) {
            visibleRectListeners.add(listener)
            if (isLaidOut) dispatchVisibleRect(listener)
        }
    }

    fun removeOnVisibleRectChangedListener(listener: OnVisibleRectChangedListener) {
        visibleRectListeners.remove(listener)
    }


    fun addOnCanvasViewScrolledListener(listener: OnCanvasViewScrolledListener) {
        if (!canvasViewScrolledListeners.contains(listener)) {
            canvasViewScrolledListeners.add(listener)
            if (isLaidOut) dispatchCurrentScrollValues(listener)
        }
    }

    fun removeOnCanvasViewScrolledListener(listener: OnCanvasViewScrolledListener) {
        canvasViewScrolledListeners.remove(listener)
    }

    /**
     * A listener already present in all three lists causes no dispatch. Otherwise it receives all
     * three current values after being added, even if it was missing from only one list.
     */
    fun addListener(listener: Listener) {
        var somethingChanged = false
        if (!scaleListeners.contains(listener)) {
            scaleListeners.add(listener)
            somethingChanged = true
        }

        if (!visibleRectListeners.contains(listener)) {
            visibleRectListeners.add(listener)
            somethingChanged = true
        }

        if (!canvasViewScrolledListeners.contains(listener)) {
            canvasViewScrolledListeners.add(listener)
            somethingChanged = true
        }

        if (somethingChanged && isLaidOut) {
            if (scaleListeners.contains(listener)) dispatchScale(listener)
            if (visibleRectListeners.contains(listener)) dispatchVisibleRect(listener)
            if (canvasViewScrolledListeners.contains(listener)) dispatchCurrentScrollValues(listener)
        }
    }

    /**
     * Maps the corners of the inner or full area through the current scroll and scale into child
     * coordinates. getTargetVisibleRect does the same with the clamped targets, so the two differ
     * only while animating or rubber-banding.
     */
    fun getCurrentlyVisibleRect(
        output: RectF = RectF(),
        insidePadding: Boolean = clipToPadding,
    ): RectF = output.apply {
        val left = parentXToChildX(
            if (insidePadding)
                paddingLeft.toFloat()
            else 0f)
        val top = parentYToChildY(
            if (insidePadding)
                paddingTop.toFloat()
            else 0f)
        val right = parentXToChildX(
            if (insidePadding)
                (width - paddingRight).toFloat()
            else width.toFloat())
        val bottom = parentYToChildY(
            if (insidePadding)
                (height - paddingBottom).toFloat()
            else height.toFloat())

        set(left, top, right, bottom)
    }

    fun getTargetVisibleRect(
        output: RectF = RectF(),
        insidePadding: Boolean = clipToPadding,
    ): RectF = output.apply {
        val left = parentXToChildX(
            if (insidePadding)
                paddingLeft.toFloat()
            else 0f,
            targetScrollX,
            targetChildScale)
        val top = parentYToChildY(
            if (insidePadding)
                paddingTop.toFloat()
            else 0f,
            targetScrollY,
            targetChildScale)
        val right = parentXToChildX(
            if (insidePadding)
                (width - paddingRight).toFloat()
            else width.toFloat(),
            targetScrollX,
            targetChildScale)
        val bottom = parentYToChildY(
            if (insidePadding)
                (height - paddingBottom).toFloat()
            else height.toFloat(),
            targetScrollY,
            targetChildScale)

        set(left, top, right, bottom)
    }

    //endregion

    //region Scrollable Implementation

    val isInteracting: Boolean
        get() = gestureCoordinator.isTouchInProgress || gestureCoordinator.isGenericMotionEventInProgress


    val isAnimating: Boolean
        get() {
            return flingXAnimation.isRunning
                    || flingYAnimation.isRunning
                    || scrollXAnimation.isRunning
                    || scrollYAnimation.isRunning
                    || childScaleAnimation.isRunning
        }


    /**
     * Raw targets: where scroll and scale are heading, which during touch may lie outside the
     * limits; targetScrollX, targetScrollY and targetChildScale are these values clamped. They are
     * declared before the holders that read their initial values.
     */
    private var rawTargetScrollX = scrollX
    private var rawTargetScrollY = scrollY
    private var rawTargetChildScale = childScale

    /**
     * The child point that will sit at the center once the targets are reached.
     */
    val targetChildCenterX: Float
        get() = parentXToChildX(parentCenterX, targetScrollX, targetChildScale)

    val targetChildCenterY: Float
        get() = parentYToChildY(parentCenterY, targetScrollY, targetChildScale)

    /**
     * Reading maps the current center to child coordinates. Writing centers that child x while
     * keeping the current center y.
     */
    var childCenterX: Float
        get() = parentXToChildX(parentCenterX)
        set(value) {
            centerPointInChild(x = value)
        }

    var childCenterY: Float
        get() = parentYToChildY(parentCenterY)
        set(value) {
            centerPointInChild(y = value)
        }


    val targetScrollX: Int get() = rawTargetScrollX.coerceIn(minScrollX, maxScrollX)

    val targetScrollY: Int get() = rawTargetScrollY.coerceIn(minScrollY, maxScrollY)

    /**
     * The bounds for the clamped target scale, rounded to whole pixels.
     */
    val minScrollX: Int get() = minScrollX(targetChildScale).roundToInt()

    val maxScrollX: Int get() = maxScrollX(targetChildScale).roundToInt()

    val minScrollY: Int get() = minScrollY(targetChildScale).roundToInt()

    val maxScrollY: Int get() = maxScrollY(targetChildScale).roundToInt()

    /**
     * False when the scaled child fits within the inner width, because minScrollX and maxScrollX
     * then hold the same centering value.
     */
    val canScrollHorizontally get() = minScrollX < maxScrollX

    val canScrollVertically get() = minScrollY < maxScrollY

    /**
     * Changing this requests a layout, where onMeasure may stretch the child to the view's aspect
     * ratio.
     */
    var fillViewport: Boolean
        get() = fillViewport0
        set(value) {
            if (value != fillViewport0) {
                fillViewport0 = value
                requestLayout()
            }
        }


    /**
     * The friction of the momentum (fling) animations.
     */
    var flingFriction: Float
        get() = flingXAnimation.friction
        set(value) {
            // The getter reports the X fling's friction; the setter updates both axes.
            flingXAnimation.friction = value
            flingYAnimation.friction = value
        }


    var animationDampingRatio: Float
        get() {
            return scrollXAnimation.spring.dampingRatio
        }
        set(value) {
            // The getter reads the scrollX spring; the setter updates all three springs, so scroll
            // and scale animations stay alike.
            scrollXAnimation.spring.dampingRatio = value
            scrollYAnimation.spring.dampingRatio = value
            childScaleAnimation.spring.dampingRatio = value
        }

    var animationStiffness: Float
        get() {
            return scrollXAnimation.spring.stiffness
        }
        set(value) {
            scrollXAnimation.spring.stiffness = value
            scrollYAnimation.spring.stiffness = value
            childScaleAnimation.spring.stiffness = value
        }

    /**
     * Handles double taps on the child. If null, [Child.onDoubleTap] or the default handler is used.
     * */
    var onDoubleTap: ((CanvasView, View, Float, Float) -> Unit)? = null

    /**
     * Reads fall back to centerFit when no function was set. onLayout checks the backing field
     * instead, so only an explicit setting overrides a Child's own setInitialPosition.
     */
    var initialPosition: (CanvasView, View) -> Unit
        set(value) {
            _initialPosition = value
        }

        get() = _initialPosition ?: InitialPosition.centerFit

    //endregion

    //region Event listener lists

    private val scaleListeners = CopyOnWriteArrayList<OnScaleListener>()
    /**
     * Copy-on-write lists let a callback add or remove listeners while a dispatch loop iterates
     * over a snapshot.
     */
    private val visibleRectListeners = CopyOnWriteArrayList<OnVisibleRectChangedListener>()
    private val canvasViewScrolledListeners = CopyOnWriteArrayList<OnCanvasViewScrolledListener>()

    //endregion

    private val animatedScrollX = FloatValueHolder(rawTargetScrollX.toFloat())

    /**
     * Each scroll holder is driven by both the spring and the fling animation of its axis, and
     * updateScrollOffsets turns it into the real scroll.
     */
    private val animatedScrollY = FloatValueHolder(rawTargetScrollY.toFloat())

    /**
     * Springs scrollX toward its final position without bounce. Both the update and end listeners
     * write the animated value into the real scroll.
     */
    private val scrollXAnimation: SpringAnimation = SpringAnimation(animatedScrollX).apply {
        this.spring = SpringForce(animatedScrollX.value).apply {
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            stiffness = SpringForce.STIFFNESS_LOW
        }
        addUpdateListener { _, _, _ ->
            updateScrollOffsets()
        }
        addEndListener { _, _, _, _ ->
            updateScrollOffsets()
        }
    }

    /**
     * Animation for flinging [scrollX]. See [scrollXAnimation].
     */
    private val flingXAnimation: FlingAnimation = FlingAnimation(animatedScrollX).apply {
        addUpdateListener { _, _, _ ->
            updateScrollOffsets()
        }
        // A fling that ends on its own springs back inside the limits using its leftover velocity.
        // A cancelled fling is left to whatever cancelled it.
        addEndListener { _, canceled, _, velocity ->
            updateScrollOffsets()
            if (!canceled) {
                animateScrollXTo(scrollX.coerceIn(minScrollX, maxScrollX), velocity)
                dispatchChildVisibleRect()
                dispatchCurrentScrollValues()
            }
        }
    }

    private val scrollYAnimation: SpringAnimation = SpringAnimation(animatedScrollY).apply {
        this.spring = SpringForce(animatedScrollY.value).apply {
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            stiffness = SpringForce.STIFFNESS_LOW
        }
        addUpdateListener { _, _, _ ->
            updateScrollOffsets()
        }
        addEndListener { _, _, _, _ ->
            updateScrollOffsets()
        }
    }

    /**
     * Animation for flinging [scrollY]. See [scrollXAnimation].
     */
    private val flingYAnimation: FlingAnimation = FlingAnimation(animatedScrollY).apply {
        addUpdateListener { _, _, _ ->
            updateScrollOffsets()
        }
        addEndListener { _, canceled, _, velocity ->
            updateScrollOffsets()
            if (!canceled) {
                animateScrollYTo(scrollY.coerceIn(minScrollY, maxScrollY), velocity)
                dispatchChildVisibleRect()
                dispatchCurrentScrollValues()
            }
        }
    }

    /**
     * The animated value behind [childScale].
     */
    private val animatedChildScale = FloatValueHolder(childScale)

    /**
     * Has no end listener; each update recomputes the visible scale and dispatches it.
     */
    private val childScaleAnimation: SpringAnimation = SpringAnimation(animatedChildScale).apply {
        this.spring = SpringForce(animatedChildScale.value).apply {
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            stiffness = SpringForce.STIFFNESS_LOW
        }
        addUpdateListener { _, _, _ ->
            updateChildScale()
        }
    }

    private val gestureCoordinator = GestureCoordinator()

    private var childFocalX = Float.NaN

    private var childFocalY = Float.NaN

    private var child0: View? = null

    //endregion

    //region Init

    init {
        // Marks this view as a scroll container and always allows over-scroll, so overScrollBy
        // rubber-bands until the mode is changed. The view draws nothing itself.
        setScrollContainer(true)
        overScrollMode = View.OVER_SCROLL_ALWAYS
        setWillNotDraw(true)


        // Each attribute defaults to the current property value, so attributes left unset keep the
        // defaults.
        context.obtainStyledAttributes(attrs, R.styleable.CanvasView).apply {

            isDoubleTapZoomEnabled = getBoolean(
                R.styleable.CanvasView_doubleTapZoomEnabled, isDoubleTapZoomEnabled)
            isQuickScalingEnabled = getBoolean(
                R.styleable.CanvasView_quickScalingEnabled, isQuickScalingEnabled)
            isZoomingEnabled = getBoolean(
                R.styleable.CanvasView_zoomingEnabled, isZoomingEnabled)

            // Runs the property setter, which may call cancelInteraction; gestureCoordinator is
            // declared above this block, so it already exists.
            isInteractionEnabled = getBoolean(
                R.styleable.CanvasView_interactionEnabled, isInteractionEnabled)

            flingFriction = getFloat(
                R.styleable.CanvasView_flingFriction, flingFriction)

            animationDampingRatio = getFloat(
                R.styleable.CanvasView_animationDampingRatio, animationDampingRatio)
            animationStiffness = getFloat(
                R.styleable.CanvasView_animationStiffness, animationStiffness)

            fillViewport = getBoolean(
                R.styleable.CanvasView_android_fillViewport, fillViewport)

            resizeMode = getInt(R.styleable.CanvasView_resizeMode, resizeMode)

            // The scale attributes apply in order. Named limits come first. A minScale then
            // replaces the minimum, and when maxScale is also given both become fixed values. A
            // lone maxScale replaces only the maximum of whatever limits are set.
            if (hasValue(R.styleable.CanvasView_scaleLimits)) {
                val limitsMode = getInt(R.styleable.CanvasView_scaleLimits, -1)
                val limits = when (limitsMode) {
                    0 -> ScaleLimits.CenterFit
                    1 -> ScaleLimits.CenterCrop
                    else -> throw IllegalArgumentException("Unknown scale limits mode $limitsMode")
                }
                scaleLimits = limits
            }
            if (hasValue(R.styleable.CanvasView_minScale)) {
                val minScale = getFloat(R.styleable.CanvasView_minScale, 0f)
                require(minScale > 0) {
                    "Invalid min scale $minScale"
                }
                scaleLimits = if (hasValue(R.styleable.CanvasView_maxScale)) {
                    val maxScale = getFloat(R.styleable.CanvasView_maxScale, 0f)
                    require(maxScale >= minScale) {
                        "Invalid max scale $maxScale (minScale $minScale)"
                    }
                    ScaleLimits(
                        minScale = { _, _ -> minScale },
                        maxScale = { _, _ -> maxScale })
                } else {
                    scaleLimits.copy(minScale = { _, _ -> minScale })
                }
            } else if (hasValue(R.styleable.CanvasView_maxScale)) {
                val maxScale = getFloat(R.styleable.CanvasView_maxScale, 0f)
                require(maxScale > 0) {
                    "Invalid max scale $maxScale"
                }
                scaleLimits = scaleLimits.copy(maxScale = { _, _ -> maxScale })
            }

            if (hasValue(R.styleable.CanvasView_initialPosition)) {
                val mode = getInt(R.styleable.CanvasView_initialPosition, -1)
                val initialPosition = when (mode) {
                    0 -> InitialPosition.centerFit
                    1 -> InitialPosition.centerCrop
                    2 -> InitialPosition.minScale
                    3 -> InitialPosition.maxScale
                    else -> throw IllegalArgumentException("Unknown initial position $mode")
                }
                this@CanvasView.initialPosition = initialPosition
            }

            recycle()
        }
    }

    //endregion

    //region Inflation

    override fun onViewAdded(child: View) {
        // A Child added after a plain view takes over as the child, and the plain view is then
        // measured and laid out as an overlay. Adding a second Child, or a view that implements
        // both interfaces, throws. Changing the child marks the next layout as the first, so the
        // initial position is applied again.
        super.onViewAdded(child)

        val canvasViewChild = child is Child
        if (canvasViewChild && child is Overlay)
            throw IllegalArgumentException("A child cannot be both a child and an overlay")

        // A view implementing Child always becomes the child, otherwise the first
        // view that isn't an overlay does.
        if (canvasViewChild || child0 == null && child !is Overlay) {
            if (child0 is Child) {
                throw IllegalArgumentException("CanvasView can only have one child")
            }

            child0 = child
            isFirstLayout = true
        }

    }

    /**
     * When the child is removed, the first remaining non-Overlay view becomes the child, and the
     * next layout counts as the first.
     */
    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)

        if (child0 === child) {
            isFirstLayout = true

            child0 = null
            // Use the first remaining view that isn't an overlay as the child.
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (view !is Overlay) {
                    child0 = view
                    return
                }
            }
        }
    }

    //endregion

    //region Measurement

    private var isFirstLayout = true

    /**
     * Measures the child first, then sizes this view to the child's aspect ratio within the given
     * constraints. It may then measure the child again to fill the view's ratio, and finally
     * measures every other view as an overlay. Without a child it uses ViewGroup's default
     * measurement.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthContent = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightContent = MeasureSpec.getSize(heightMeasureSpec)

        if (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED) {
            Timber.w("Having a CanvasView in an unbound layout makes no sense. Will comply anyway.")
        }

        val width: Int
        val height: Int

        val child = child0
        if (child != null) {

            // MATCH_PARENT with a bounded parent makes the child exactly the inner size.
            // WRAP_CONTENT, or an unbounded parent, measures it without constraint, so it takes
            // its natural size.
            val childWidthSpec = when (child.layoutParams.width) {
                ViewGroup.LayoutParams.MATCH_PARENT -> when (widthMode) {
                    MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                        widthContent - paddingLeft - paddingRight,
                        MeasureSpec.EXACTLY)
                    MeasureSpec.UNSPECIFIED -> UNSPECIFIED_SPEC
                    MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(
                        widthContent - paddingLeft - paddingRight,
                        MeasureSpec.EXACTLY)
                    else -> throw IllegalArgumentException("Unknown width mode $widthMode")
                }
                ViewGroup.LayoutParams.WRAP_CONTENT -> UNSPECIFIED_SPEC
                else -> MeasureSpec.makeMeasureSpec(
                    child.layoutParams.width,
                    MeasureSpec.EXACTLY)
            }
            val childHeightSpec = when (child.layoutParams.height) {
                ViewGroup.LayoutParams.MATCH_PARENT -> when (heightMode) {
                    MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                        heightContent - paddingTop - paddingBottom,
                        MeasureSpec.EXACTLY)
                    MeasureSpec.UNSPECIFIED -> UNSPECIFIED_SPEC
                    MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(
                        heightContent - paddingTop - paddingBottom,
                        MeasureSpec.EXACTLY)
                    else -> throw IllegalArgumentException("Unknown height mode $heightMode")
                }
                ViewGroup.LayoutParams.WRAP_CONTENT -> UNSPECIFIED_SPEC
                else -> MeasureSpec.makeMeasureSpec(
                    child.layoutParams.height,
                    MeasureSpec.EXACTLY)
            }

            child.measure(childWidthSpec, childHeightSpec)

            /**
             * The width of the child on measure.
             */
            val childWidth = child.measuredWidth

            /**
             * The height of the child on measure.
             */
            val childHeight = child.measuredHeight

            // Fall back to a square ratio if the child has no size.
            val ratio = if (childWidth != 0 && childHeight != 0) {
                // Example: a 500 × 1000 child has a ratio of 0.5.
                childWidth.toFloat() / childHeight
            } else 1f

            // Example with two AT_MOST bounds of 1000 × 800 and a 500 × 1000 child: 1000/800 =
            // 1.25 exceeds 0.5, so height becomes min(1000, 800) = 800 and width 800 × 0.5 = 400.
            // The AT_MOST branches cap each side at the child's own size, so a small child yields
            // a small view.
            when (widthMode) {
                MeasureSpec.AT_MOST -> when (heightMode) {
                    MeasureSpec.AT_MOST -> {
                        // Find the largest size that keeps the ratio of the child.
                        if (widthContent.toFloat() / heightContent > ratio) {
                            // Shrink the width, making full use of the height
                            height = min(childHeight, heightContent)
                            width = (height * ratio).roundToInt()
                        } else {
                            // Shrink the height, making full use of the width
                            width = min(childWidth, widthContent)
                            height = (width / ratio).roundToInt()
                        }
                    }
                    MeasureSpec.UNSPECIFIED -> {
                        width = min(widthContent, childWidth)
                        height = (width / ratio).roundToInt()
                    }
                    MeasureSpec.EXACTLY -> {
                        height = heightContent
                        width = (height * ratio).roundToInt()
                    }
                    else -> throw IllegalArgumentException()
                }
                MeasureSpec.UNSPECIFIED -> when (heightMode) {
                    MeasureSpec.AT_MOST -> {
                        height = min(childHeight, heightContent)
                        width = (height * ratio).roundToInt()
                    }
                    MeasureSpec.UNSPECIFIED -> {
                        width = childWidth
                        height = childHeight
                    }
                    MeasureSpec.EXACTLY -> {
                        height = heightContent
                        width = (height * ratio).roundToInt()
                    }
                    else -> throw IllegalArgumentException()
                }
                MeasureSpec.EXACTLY -> when (heightMode) {
                    MeasureSpec.AT_MOST -> {
                        width = widthContent
                        height = min((width / ratio).roundToInt(), heightContent)
                    }
                    MeasureSpec.UNSPECIFIED -> {
                        width = widthContent
                        height = (width / ratio).roundToInt()
                    }
                    MeasureSpec.EXACTLY -> {
                        width = widthContent
                        height = heightContent
                    }
                    else -> throw IllegalArgumentException()
                }
                else -> throw IllegalArgumentException()
            }

            // Grows one side of the child so that it matches the view's inner aspect ratio.
            // Example: a 1000 × 500 view (ratio 2) with a 500 × 1000 child (ratio 0.5): the child
            // ratio is not larger, so the width becomes 1000 × 2 = 2000 at height 1000, and the
            // child is measured again at 2000 × 1000. A child already at the view's ratio is not
            // measured again.
            if (fillViewport && width > 0 && height > 0) {
                if (childWidth > 0 && childHeight > 0) {
                    val padding = if (clipToPadding)
                        paddingLeft + paddingRight
                    else 0

                    val viewRatio =
                        (width - padding).toFloat() / (height - if (clipToPadding)
                            paddingTop + paddingBottom
                        else 0)

                    val newWidth: Int
                    val newHeight: Int

                    if (ratio > viewRatio) {
                        newHeight = (childWidth / viewRatio).roundToInt()
                        newWidth = childWidth
                    } else {
                        newWidth = (childHeight * viewRatio).roundToInt()
                        newHeight = childHeight
                    }

                    if (newWidth != childWidth || newHeight != childHeight) {
                        child.measure(
                            MeasureSpec.makeMeasureSpec(newWidth,
                                MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(newHeight,
                                MeasureSpec.EXACTLY),
                        )
                    }
                }
            }

            setMeasuredDimension(width, height)

            // Measure the overlays, which should be of the same size as this view.

            val widthSize =
                (width - if (clipToPadding)
                    paddingLeft + paddingRight
                else 0)
            val heightSize =
                (height -
                        if (clipToPadding)
                            paddingTop + paddingBottom
                        else 0)

            // Overlays are measured to the inner size when clipping to padding, else to the full
            // size, matching where updateOverlayPosition places them.
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (view !== child) {
                    view.measure(MeasureSpec.makeMeasureSpec(widthSize,
                        MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(heightSize,
                            MeasureSpec.EXACTLY))
                }
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Takes the target center before the child is laid out, shifted by the origin used at the
     * previous layout. The last branch below can then keep the same point centered when the size,
     * the limits or the origin change.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val targetChildCenterX = targetChildCenterX + ((child0?.layoutParams as LayoutParams?)?.lastOriginX ?: 0f)
        val targetChildCenterY = targetChildCenterY + ((child0?.layoutParams as LayoutParams?)?.lastOriginY ?: 0f)

        // Layout the overlays.

        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view !== child0) {
                view.layout(
                    0,
                    0,
                    view.measuredWidth,
                    view.measuredHeight
                )
            }
        }
        // Overlays are laid out at 0,0 and then offset to the current scroll, so they appear fixed
        // on screen.
        updateOverlayPosition()

        // Without a child, the limits reset to 1 and nothing else is positioned or dispatched.
        val child = child0 ?: return updateScaleLimits()

        child.layout(
            paddingLeft,
            paddingTop,
            paddingLeft + child.measuredWidth,
            paddingTop + child.measuredHeight
        )
        // The limits are updated after the child is laid out, because they read its width and
        // height.
        updateScaleLimits()
        updateAnimationSettings()

        val previousPosition = previousChildPosition

        val layoutParams = (child.layoutParams as LayoutParams?)
        // A position stored by onSizeChanged or by state restore wins over everything else.
        // Origins are subtracted because the stored points include the origin in effect when they
        // were saved.
        if (previousPosition != null) {
            when (previousPosition) {
                is PreviousChildPosition.KeepCenter -> {
                    childScale = previousPosition.childScale
                    centerPointInChild(previousPosition.childCenterX - (layoutParams?.originX ?: 0f),
                        previousPosition.childCenterY - (layoutParams?.originY ?: 0f),
                        previousPosition.insidePadding)
                }

                is PreviousChildPosition.KeepVisible -> {
                    showRectInChild(previousPosition.visibleRect.left - (layoutParams?.originX ?: 0f),
                        previousPosition.visibleRect.top - (layoutParams?.originY ?: 0f),
                        previousPosition.visibleRect.right - (layoutParams?.originX ?: 0f),
                        previousPosition.visibleRect.bottom - (layoutParams?.originY ?: 0f),
                        previousPosition.insidePadding)
                }
            }
            // Setting the scale and scroll cleared it, so keep it for later layouts.
            previousChildPosition = previousPosition

            isFirstLayout = false

        } else if (isFirstLayout) {
            // Wait until the child has a size before applying the initial position.
            if (child.width > 0 && child.height > 0) {
                // Uses the Child's own setInitialPosition only when no initialPosition was set;
                // otherwise the configured function runs, which is centerFit by default.
                if (_initialPosition == null && child is Child) {
                    child.setInitialPosition(this)
                } else {
                    initialPosition(this, child)
                }
                isFirstLayout = false
            }
        } else {
            // Scale limits may have changed; keep the previous center point.
            childScale = rawTargetChildScale.coerceIn(minChildScale, maxChildScale)

            // Example: a target center x of 500 with last origin 0 and a new originX of 100
            // centers child x 400, so the same content stays in the middle after the origin moves.
            if (layoutParams != null) {
                centerPointInChild(targetChildCenterX - layoutParams.originX,
                    targetChildCenterY - layoutParams.originY)
            }
        }

        // Recorded after positioning, so the next layout or size change can tell how far the
        // origin has moved.
        layoutParams?.apply {
            lastOriginX = originX
            lastOriginY = originY
        }

        // Dispatches unconditionally, so listeners see the state after every layout even when
        // nothing moved.
        dispatchChildScale()
        dispatchChildVisibleRect()

        dispatchCurrentScrollValues()
    }

    /**
     * Records where the child was at the old size, so the following layout restores it.
     * KEEP_CENTER stores the target scale and the child point at the old center. KEEP_VISIBLE
     * stores the old visible rectangle in child coordinates. Both add the last origin. A position
     * already pending is kept, so several size changes before one layout restore the first
     * position.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // If we aren't laid out at this point there is nothing to be done.
        // The onLayout method should account for size changes (non-first) when
        // the child is laid out.

        child?.let { child ->
            if (oldw > 0 && oldh > 0 && // Skip the first size change.
                w > 0 && h > 0 && child.width > 0 && child.height > 0) {

                val layoutParams = (child.layoutParams as LayoutParams)
                previousChildPosition = previousChildPosition ?: when (resizeMode and ResizeMode.MODE_MASK) {
                    ResizeMode.KEEP_CENTER -> PreviousChildPosition.KeepCenter(
                        targetChildScale,
                        layoutParams.lastOriginX + parentXToChildX(
                            if (resizeInsidePadding)
                                paddingLeft + (oldw - paddingLeft - paddingRight) / 2f
                            else
                                oldw / 2f,
                            rawTargetScrollX,
                            rawTargetChildScale
                        ),
                        layoutParams.lastOriginY + parentYToChildY(
                            if (resizeInsidePadding)
                                paddingTop + (oldh - paddingTop - paddingBottom) / 2f
                            else
                                oldh / 2f,
                            rawTargetScrollY,
                            rawTargetChildScale
                        ),
                        resizeInsidePadding
                    )
                    ResizeMode.KEEP_VISIBLE -> PreviousChildPosition.KeepVisible(RectF(
                        layoutParams.lastOriginX + parentXToChildX(
                            if (resizeInsidePadding)
                                paddingLeft.toFloat()
                            else
                                0f,
                            rawTargetScrollX,
                            rawTargetChildScale
                        ),
                        layoutParams.lastOriginY + parentYToChildY(
                            if (resizeInsidePadding)
                                paddingTop.toFloat()
                            else
                                0f,
                            rawTargetScrollY,
                            rawTargetChildScale
                        ),
                        layoutParams.lastOriginX + parentXToChildX(
                            (if (resizeInsidePadding)
                                oldw - paddingRight
                            else
                                oldw).toFloat(),
                            rawTargetScrollX,
                            rawTargetChildScale
                        ),
                        layoutParams.lastOriginY + parentYToChildY(
                            (if (resizeInsidePadding)
                                oldh - paddingBottom
                            else
                                oldh).toFloat(),
                            rawTargetScrollY,
                            rawTargetChildScale
                        )
                    ), resizeInsidePadding)
                    else -> throw AssertionError()
                }
            }
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
    }

    private var paint: Paint? = null

    /**
     * Every real scroll change, whether from the user, a fling or a spring, ends here, which keeps
     * overlays pinned and listeners informed.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateOverlayPosition()
        dispatchChildVisibleRect()
        dispatchCurrentScrollValues()
    }

    /**
     * Offsets each overlay so that its left edge equals scrollX, plus the left padding when
     * clipping. This keeps it at the same place on screen while the content scrolls. Example:
     * scrollX 300, padding 20 and overlay left 0 move the overlay by 320.
     */
    private fun updateOverlayPosition() {
        for (i in 0 until childCount) {
            val overlay = getChildAt(i)
            if (overlay !== child0) {
                overlay.offsetLeftAndRight(scrollX - overlay.left + if (clipToPadding) paddingLeft else 0)
                overlay.offsetTopAndBottom(scrollY - overlay.top + if (clipToPadding) paddingTop else 0)
            }
        }
    }

    /**
     * The real scroll is the holder value plus the gap between the raw target and the spring's
     * final position. While those two agree, this is just the holder value. When code changes the
     * raw target without retargeting the spring, as onOverScrolled and scrollTo do, the scroll
     * shifts by that gap even while a spring runs. Example: holder 100, final position 100 and raw
     * target 130 give 130.
     */
    private fun updateScrollOffsets() {
        super.scrollTo((animatedScrollX.value + (rawTargetScrollX - scrollXAnimation.spring.finalPosition)).roundToInt(),
            (animatedScrollY.value + (rawTargetScrollY - scrollYAnimation.spring.finalPosition)).roundToInt())

    }

    /**
     * The same idea as updateScrollOffsets, but multiplied instead of added: holder 2, final
     * position 2 and raw target 3 give 3. The 0,0 pivot makes scaling grow from the child's
     * top-left corner, which the coordinate conversions assume.
     */
    private fun updateChildScale() {
        _childScale = animatedChildScale.value * rawTargetChildScale / childScaleAnimation.spring.finalPosition

        child0?.apply {
            pivotX = 0f
            pivotY = 0f
            scaleX = childScale
            scaleY = childScale
        }

        invalidate()

        dispatchChildScale()
        dispatchChildVisibleRect()
    }

    private inline fun <R> withChild(block: View.() -> R) = child0?.run(block)

    private inline fun forEachOverlay(block: View.() -> Unit) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view !== child0) {
                view.block()
            }
        }
    }

    /**
     * The scroll that places the child x at the given parent x, taking into account that the child
     * is laid out at the left padding.
     */
    private fun computeScrollXForCoordinates(childScale: Float, childCoordinateX: Float, parentCoordinateX: Float) =
        computeScrollForCoordinates(
            childScale = childScale,
            childCoordinate = childCoordinateX,
            parentCoordinate = parentCoordinateX,
            padding = paddingLeft
        )

    private fun computeScrollYForCoordinates(childScale: Float, childCoordinateY: Float, parentCoordinateY: Float) =
        computeScrollForCoordinates(
            childScale = childScale,
            childCoordinate = childCoordinateY,
            parentCoordinate = parentCoordinateY,
            padding = paddingTop
        )

    /**
     * The scale is set first, because the scroll bounds depend on it, and the scroll is then
     * clamped against the new bounds. This animates only when called within an animate block.
     */
    private fun moveChildWithinLimits() {
        childScale = rawTargetChildScale.coerceIn(minChildScale, maxChildScale)
        // Values may change after applying the scale.
        val scrollX = scrollX.coerceIn(minScrollX, maxScrollX)
        val scrollY = scrollY.coerceIn(minScrollY, maxScrollY)
        scrollTo(scrollX, scrollY)
    }

    /**
     * Jumps to the raw target scale with zero velocity; during a touch that target may still be
     * outside the limits.
     */
    private fun endScaleAnimation() {
        childScaleAnimation.apply {
            this.cancel()
            this.setStartVelocity(0f)
            this.spring.finalPosition = rawTargetChildScale
        }

        animatedChildScale.value = rawTargetChildScale
        updateChildScale()
    }

    /**
     * Cancels flings and springs and jumps both axes to their raw targets. The spring final
     * positions then equal the targets, so updateScrollOffsets adds no offset.
     */
    private fun endScrollAnimation() {
        flingXAnimation.cancel()
        flingYAnimation.cancel()

        scrollXAnimation.apply {
            this.cancel()
            this.setStartVelocity(0f) // To avoid having a huge velocity when starting an animation
            this.spring.finalPosition = rawTargetScrollX.toFloat()
        }
        animatedScrollX.value = rawTargetScrollX.toFloat()

        scrollYAnimation.apply {
            this.cancel()
            this.setStartVelocity(0f) // To avoid having a huge velocity when starting an animation
            this.spring.finalPosition = rawTargetScrollY.toFloat()
        }

        animatedScrollY.value = rawTargetScrollY.toFloat()
        updateScrollOffsets()
    }

    /**
     * The opposite of endScaleAnimation: the currently visible scale becomes the new target. It
     * also cancels the scroll animations, so every caller freezes both.
     */
    private fun cancelScaleAnimation() {
        childScaleAnimation.apply {
            this.cancel()
            this.setStartVelocity(0f)
        }
        rawTargetChildScale = childScale
        childScaleAnimation.spring.finalPosition = rawTargetChildScale
        animatedChildScale.value = childScale
        gestureCoordinator.resetScale()
        cancelScrollAnimation()
    }

    /**
     * Stops everything at the currently visible scroll and makes that the raw target, then resets
     * the touch baselines to it.
     */
    private fun cancelScrollAnimation() {
        scrollXAnimation.apply {
            this.cancel()
            this.setStartVelocity(0f)
        }
        flingXAnimation.cancel()

        scrollYAnimation.apply {
            this.cancel()
            this.setStartVelocity(0f)
        }
        flingYAnimation.cancel()

        rawTargetScrollX = scrollX

        scrollXAnimation.spring.finalPosition = rawTargetScrollX.toFloat()
        animatedScrollX.value = rawTargetScrollX.toFloat()

        rawTargetScrollY = scrollY
        scrollYAnimation.spring.finalPosition = rawTargetScrollY.toFloat()
        animatedScrollY.value = rawTargetScrollY.toFloat()

        gestureCoordinator.resetScrollX()
        gestureCoordinator.resetScrollY()
    }

    /**
     * When a descendant claims the gesture while this view is still only watching through
     * interception, the half-started interaction is cancelled.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
        if (disallowIntercept && gestureCoordinator.isTouchInProgress && gestureCoordinator.isIntercepting) {
            cancelInteraction()
        }
    }

    /**
     * Does nothing unless a touch or wheel gesture is active. Afterwards, scale and scroll spring
     * back within the limits.
     */
    fun cancelInteraction() {
        if (isInteracting) {
            gestureCoordinator.stopInteraction()

            isInAnimateBlock++
            try {
                moveChildWithinLimits()
            } finally {
                isInAnimateBlock--
            }
        }
    }

    //endregion

    //region Scrolling

    fun endAnimations() {
        // Scale is ended first, so the scroll targets it may have changed are in place before
        // scroll jumps to them.
        endScaleAnimation()
        endScrollAnimation()
    }

    /**
     * Changes of the scrolls and the child scale made inside the block are animated.
     * */
    inline fun animate(animator: CanvasView.() -> Unit) {
        // The counter allows nested blocks. Because this function is public and inline,
        // isInAnimateBlock has to be public as well.
        isInAnimateBlock++
        try {
            this.animator()
        } finally {
            isInAnimateBlock--
        }
    }

    /**
     * Scrolls to the given position, clamped to the scroll limits.
     * Inside an [animate] block the scroll is animated.
     * */
    override fun scrollTo(x: Int, y: Int) {
        // Clamps to the bounds for the target scale. Outside an animate block, the raw target is
        // written, the touch baselines are reset, and updateScrollOffsets applies the change. A
        // running spring is then shifted by the new gap rather than stopped.
        previousChildPosition = null
        if (isInAnimateBlock > 0) {
            animateScrollXTo(x.coerceIn(minScrollX, maxScrollX))
            animateScrollYTo(y.coerceIn(minScrollY, maxScrollY))
            dispatchChildVisibleRect()
            dispatchCurrentScrollValues()
        } else {
            rawTargetScrollX = x.coerceIn(minScrollX, maxScrollX)
            rawTargetScrollY = y.coerceIn(minScrollY, maxScrollY)
            gestureCoordinator.resetScrollX()
            gestureCoordinator.resetScrollY()
            updateScrollOffsets()
        }
    }

    /**
     * Keeps the given child point at the same place on screen. Its parent position is taken before
     * the scale changes. After the setter, the raw target is the new scale, and the scroll puts
     * the point back. Example: child x 70 at scroll 50, scale 2 and left padding 10 sits at parent
     * x 100; scaling to 3 gives scroll 70 × 3 − 100 + 10 = 120.
     */
    fun scaleTo(scale: Float, childFocalX: Float, childFocalY: Float) {
        val pivotXOfParent = childXToParentX(childFocalX)
        val pivotYOfParent = childYToParentY(childFocalY)
        childScale = scale

        scrollTo(
            ((childFocalX * rawTargetChildScale) - pivotXOfParent + paddingLeft).roundToInt()
                .coerceIn(minScrollX, maxScrollX),
            ((childFocalY * rawTargetChildScale) - pivotYOfParent + paddingTop).roundToInt()
                .coerceIn(minScrollY, maxScrollY),
        )
    }

    /**
     * Centers the given child point inside this CanvasView.
     */
    fun centerPointInChild(
        p: PointF,
        centerInPadding: Boolean = clipToPadding,
    ) = centerPointInChild(p.x, p.y, centerInPadding)

    fun centerPointInChild(
        p: Point,
        centerInPadding: Boolean = clipToPadding,
    ) = centerPointInChild(p.x.toFloat(), p.y.toFloat(), centerInPadding)

    /**
     * Example: width 1000 with no padding and a target scale of 2 centers child x 300 with scroll
     * 300 × 2 − 500 = 100, which scrollTo then clamps to the bounds.
     */
    fun centerPointInChild(
        x: Float = this.childCenterX,
        y: Float = this.childCenterY,
        centerInPadding: Boolean = clipToPadding,
    ) {
        val newScrollX = computeScrollXForCoordinates(targetChildScale,
            x,
            if (centerInPadding)
                paddingLeft + (width - paddingLeft - paddingRight) / 2f
            else
                width / 2f).roundToInt()
        val newScrollY = computeScrollYForCoordinates(targetChildScale,
            y,
            if (centerInPadding)
                paddingTop + (height - paddingTop - paddingBottom) / 2f
            else
                height / 2f).roundToInt()
        scrollTo(newScrollX, newScrollY)
    }

    //region Parent - Child bounds

    /**
     * Shows the given rectangle, in child coordinates, in this CanvasView.
     *
     * The child is scaled so that the rectangle fits inside the bounds.
     */
    fun showRectInChild(rect: Rect, insidePadding: Boolean = clipToPadding) =
        showRectInChild(
            rect.left.toFloat(),
            rect.top.toFloat(),
            rect.right.toFloat(),
            rect.bottom.toFloat(),
            insidePadding)

    /**
     * Shows the given rectangle, in child coordinates, in this CanvasView.
     *
     * The child is scaled so that the rectangle fits inside the bounds.
     */
    fun showRectInChild(rect: RectF, insidePadding: Boolean = clipToPadding) =
        showRectInChild(rect.left, rect.top, rect.right, rect.bottom, insidePadding)

    fun showRectInChild(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        insidePadding: Boolean = clipToPadding,
    ) = showRectInChild(
        left.toFloat(),
        top.toFloat(),
        right.toFloat(),
        bottom.toFloat(),
        insidePadding,
    )

    /**
     * Shows the given rectangle, in child coordinates, in this CanvasView.
     *
     * The child is scaled so that the rectangle fits inside the bounds.
     * This method has no effect if the available width or height is not positive.
     */
    fun showRectInChild(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        insidePadding: Boolean = clipToPadding,
    ) {
        require(left < right && top < bottom) {
            "Cannot show empty rect: " +
                    "[$left, $top, $right, $bottom]"
        }

        val width =
            width - if (insidePadding) paddingLeft + paddingRight else 0
        val height =
            height - if (insidePadding) paddingTop + paddingBottom else 0

        // Don't do anything if this hasn't been laid out yet.
        if (width <= 0 || height <= 0) return

        val rectWidth = right - left
        val rectHeight = bottom - top

        // Picks the scale at which the rectangle's limiting side fills the area. Example: a 1000 ×
        // 800 area (ratio 1.25) and a 2000 × 1000 rectangle (ratio 2): the rectangle is wider, so
        // the scale is 0.5 and its center 1000,500 is centered. The setter clamps the scale to the
        // limits first.
        val widthRatio = width.toFloat() / height
        val rectRatio = rectWidth.toFloat() / rectHeight
        childScale = if (rectRatio > widthRatio) {
            // This rect is wider than the view
            width / rectWidth.toFloat()
        } else {
            height / rectHeight.toFloat()
        }

        val centerX = (left + right) / 2f
        val centerY = (top + bottom) / 2f
        // Centering uses the target scale, which the setter above has just updated.
        centerPointInChild(centerX, centerY, insidePadding)
    }

    /**
     * Converts the given parent point to a child layout coordinate.
     */
    fun parentXToChildX(
        x: Float,
        scrollX: Int = this.scrollX,
        scale: Float = this.childScale,
    ) = parentToChild(x, scrollX, scale, child0?.left ?: 0)

    /**
     * Converts the given parent point to a child layout coordinate.
     */
    fun parentYToChildY(
        y: Float,
        scrollY: Int = this.scrollY,
        scale: Float = this.childScale,
    ) = parentToChild(y, scrollY, scale, child0?.top ?: 0)

    /**
     * Converts the given parent rectangle to a child layout coordinate rectangle.
     */
    fun parentToChild(rect: RectF, output: RectF = RectF()) = output.apply {
        // Uses the current scroll and scale, so during an animation the result follows what is on
        // screen rather than the target.
        val left = parentXToChildX(rect.left)
        val top = parentYToChildY(rect.top)
        val right = parentXToChildX(rect.right)
        val bottom = parentYToChildY(rect.bottom)

        set(left, top, right, bottom)
    }

    /**
     * Converts the given child layout coordinate to a parent point.
     */
    fun childXToParentX(x: Float, scrollX: Int = this.scrollX, scale: Float = childScale) =
        childToParent(x, scrollX, scale, child0?.left ?: 0)

    /**
     * Converts the given child layout coordinate to a parent point.
     */
    fun childYToParentY(y: Float, scrollY: Int = this.scrollY, scale: Float = childScale) =
        childToParent(y, scrollY, scale, child0?.top ?: 0)

    /**
     * Converts the given child layout rectangle to a parent rectangle.
     */
    fun childToParent(rect: RectF, output: RectF = RectF()) = output.apply {
        val left = childXToParentX(rect.left)
        val top = childYToParentY(rect.top)
        val right = childXToParentX(rect.right)
        val bottom = childYToParentY(rect.bottom)

        set(left, top, right, bottom)
    }

    //endregion

    //endregion

    //region Overflow Scrolling

    /**
     * Stores the over scrolled values as the raw targets and applies them.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // The values arrive already rubber-banded from overScrollBy. Storing them as raw targets
        // and calling updateScrollOffsets applies them, and awakenScrollBars shows the scroll
        // bars.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        awakenScrollBars()
        rawTargetScrollX = scrollX
        rawTargetScrollY = scrollY

        updateScrollOffsets()
    }

    /**
     * Scroll bar metrics. The range is the scroll span plus one view height. The offset is
     * measured from minScrollY, so a negative centering scroll reads as zero. The extent is the
     * view height.
     */
    override fun computeVerticalScrollRange() = maxScrollY - minScrollY + height

    override fun computeVerticalScrollOffset() = scrollY - minScrollY

    override fun computeVerticalScrollExtent() = height

    override fun computeHorizontalScrollRange() = maxScrollX - minScrollX + width

    override fun computeHorizontalScrollOffset() = scrollX - minScrollX

    override fun computeHorizontalScrollExtent() = width

    /**
     * Works from the given scroll plus delta, which callers pass as the unclamped finger scroll
     * rather than the current real scroll. The bounds use the raw target scale. OVER_SCROLL_NEVER,
     * or IF_CONTENT_SCROLLS with no range, clamps hard. Touch values are rubber-banded with the
     * screen size as the dimension before being handed to onOverScrolled. Returns whether either
     * axis was limited.
     */
    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean,
    ): Boolean {
        val newScrollX = scrollX + deltaX
        val newScrollY = scrollY + deltaY

        val min = this.minScrollX(rawTargetChildScale).roundToInt()
        val max = min + scrollRangeX

        val minY = this.minScrollY(rawTargetChildScale).roundToInt()
        val maxY = minY + scrollRangeY

        val promisedNewX = if (overScrollMode != OVER_SCROLL_NEVER &&
            !(overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && scrollRangeX <= 0)) {
            if (newScrollX - min < -maxOverScrollX) {
                min - maxOverScrollX
            } else if (newScrollX - max > maxOverScrollX) {
                max + maxOverScrollX
            } else {
                newScrollX
            }
        } else {
            newScrollX.coerceIn(min, max)
        }

        val clampedX = promisedNewX != newScrollX
        val transformedScrollX = if (isTouchEvent) {
            transformScrollWhileTouching(
                scroll = promisedNewX.toFloat(),
                dimension = resources.displayMetrics.widthPixels.toFloat(),
                min = min.toFloat(),
                max = max.toFloat()).roundToInt()
        } else promisedNewX

        val promisedNewY = if (overScrollMode != OVER_SCROLL_NEVER &&
            !(overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && scrollRangeY <= 0)) {
            if (newScrollY - minY < -maxOverScrollY) {
                minY - maxOverScrollY
            } else if (newScrollY - maxY > maxOverScrollY) {
                maxY + maxOverScrollY
            } else {
                newScrollY
            }
        } else {
            newScrollY.coerceIn(minY, maxY)
        }

        val clampedY = promisedNewY != newScrollY
        val transformedScrollY = if (isTouchEvent) {
            transformScrollWhileTouching(
                scroll = promisedNewY.toFloat(),
                dimension = resources.displayMetrics.heightPixels.toFloat(),
                min = minY.toFloat(),
                max = maxY.toFloat()).roundToInt()
        } else promisedNewY

        onOverScrolled(transformedScrollX, transformedScrollY, clampedX, clampedY)

        return clampedX || clampedY
    }

    //endregion

    //region Pointer events handling

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // `||` short-circuits, so the coordinator sees events only while the superclass does not
        // already intercept.
        return super.onInterceptTouchEvent(ev) || gestureCoordinator.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureCoordinator.onTouchEvent(event)
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        return gestureCoordinator.onGenericMotionEvent(event)
    }

    //endregion

    //region Layout params and state

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams = LayoutParams(p)

    override fun generateDefaultLayoutParams(): LayoutParams = LayoutParams()

    /**
     * Saves any pending resize position; otherwise it saves the current target state in the form
     * chosen by resizeMode. Without a child, only the superclass state is stored.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val position = previousChildPosition ?: child0?.let { child ->
            val layoutParams = child.layoutParams as LayoutParams
            when (resizeMode and ResizeMode.MODE_MASK) {
                ResizeMode.KEEP_CENTER -> PreviousChildPosition.KeepCenter(
                    targetChildScale,
                    layoutParams.lastOriginX + parentXToChildX(
                        if (resizeInsidePadding)
                            paddingLeft + (width - paddingLeft - paddingRight) / 2f
                        else
                            width / 2f,
                        targetScrollX,
                        targetChildScale
                    ),
                    layoutParams.lastOriginY + parentYToChildY(
                        if (resizeInsidePadding)
                            paddingTop + (height - paddingTop - paddingBottom) / 2f
                        else
                            height / 2f,
                        targetScrollY,
                        targetChildScale
                    ),
                    resizeInsidePadding
                )
                ResizeMode.KEEP_VISIBLE -> PreviousChildPosition.KeepVisible(
                    getTargetVisibleRect(insidePadding = resizeInsidePadding).apply {
                        offset(layoutParams.lastOriginX, layoutParams.lastOriginY)
                    },
                    resizeInsidePadding
                )
                else -> throw AssertionError()
            }
        }
        return SavedState(superState, position)
    }

    /**
     * The restored position is applied by the next onLayout, which requestLayout triggers.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        require(state == null || state is SavedState)
        val savedState = state as SavedState?
        super.onRestoreInstanceState(savedState?.superState)
        if (savedState != null) {
            previousChildPosition = savedState.previousChildPosition
        }
        requestLayout()
    }

    //endregion

    //region Utility

    /**
     * Applies the transformation necessary to get to the child coordinate from the parent coordinate.
     */
    private fun parentToChild(
        parentCoordinate: Float,
        scroll: Int,
        childScale: Float,
        childStart: Int,
    ): Float {
        // Example: parent 100, scroll 50, child start 10 and scale 2 give (100 + 50 − 10) / 2 =
        // 70, and childToParent maps 70 back to 100. A zero scale returns 0 instead of dividing.
        return if (childScale != 0f) (parentCoordinate + scroll - childStart) / childScale else 0f
    }

    /**
     * Applies the inverse transformation necessary to get to the parent coordinate from the
     * child coordinate.
     */
    private fun childToParent(
        childCoordinate: Float,
        scroll: Int,
        childScale: Float,
        childStart: Int,
    ): Float {
        return childCoordinate * childScale - scroll + childStart
    }

    private fun computeScrollForCoordinates(
        childScale: Float,
        childCoordinate: Float,
        parentCoordinate: Float,
        padding: Int,
    ): Float {
        // Solves childToParent for the scroll, with the padding in place of the child's start.
        return childCoordinate * childScale - parentCoordinate + padding
    }

    /**
     * Applies rubber banding to scroll values outside of [min] and [max].
     *
     * @param scroll The raw scroll
     * @param dimension The size used to scale the rubber banding
     * @param min The minimum scroll
     * @param max The maximum scroll
     *
     * @return The transformed value
     */
    private fun transformScrollWhileTouching(
        scroll: Float,
        dimension: Float,
        min: Float,
        max: Float,
    ): Float {
        // Past a limit, a raw overshoot d is shown as dimension × (1 − 1/(1 + 0.55 × d /
        // dimension)). It grows more and more slowly and never reaches dimension. Example:
        // dimension 1000 and d 1000 give 1000 × (1 − 1/1.55) ≈ 355.
        if (scroll < min) {
            val distanceFromMin = min - scroll
            val transformedScroll =
                (1.0f - 1.0f / (distanceFromMin * 0.55f / dimension + 1.0f))
            return min - transformedScroll * dimension
        }
        if (scroll > max) {
            val distanceFromMax = scroll - max
            val transformedScroll =
                (1.0f - 1.0f / (distanceFromMax * 0.55f / dimension + 1.0f))
            return max + transformedScroll * dimension
        }
        return scroll
    }


    /**
     * The inverse of [transformScrollWhileTouching].
     */
    private fun findUntransformedScrollWhileTouching(
        value: Float,
        dimension: Float,
        min: Float,
        max: Float,
    ): Float {
        // Inverts the band. A visible overshoot of 355 with dimension 1000 gives ((1 / 0.645) − 1)
        // × 1000 / 0.55 ≈ 1000. The overshoot has to stay below dimension, which every value
        // produced by the forward transform does.
        if (value < min) {
            val distanceFromMin = min - value
            return min - ((1f / (1f - distanceFromMin / dimension)) - 1f) * dimension / 0.55f
        }
        if (value > max) {
            val distanceFromMax = value - max
            return ((1f / (1f - distanceFromMax / dimension)) - 1f) * dimension / 0.55f + max
        }
        return value
    }

    /**
     * Applies logarithmic rubber banding to scales outside of [minScale] and [maxScale].
     *
     * @param rawScale The raw scale
     * @param minScale Minimum allowed scale
     * @param maxScale Maximum allowed scale
     *
     * @return The transformed scale
     */
    private fun transformScaleWhileTouching(
        rawScale: Float,
        minScale: Float,
        maxScale: Float,
    ): Float {
        // Below the minimum, the result is minScale / (1 + log10(minScale / raw)); above the
        // maximum, it is maxScale × (1 + log10(raw / maxScale)). Example: minimum 1 and raw 0.1
        // give 0.5; maximum 4 and raw 40 give 8.
        if (rawScale < minScale) {
            val scale = rawScale / minScale
            val rubberBand = 1 / scale
            val power = log10(rubberBand)
            return minScale / (1 + power)
        }

        if (rawScale > maxScale) {
            val scale = rawScale / maxScale
            val power = log10(scale)
            return maxScale * (1 + power)
        }

        return rawScale
    }

    private fun findUntransformedScaleWhileTouching(
        transformedScale: Float,
        minScale: Float,
        maxScale: Float,
    ): Float {
        // Inverse of transformScaleWhileTouching: transformed 0.5 with minimum 1 gives 1 / 10¹ =
        // 0.1, and 8 with maximum 4 gives 4 × 10¹ = 40.
        if (transformedScale < minScale) {
            val distanceFromMinScale = minScale / transformedScale
            return minScale / 10.0.pow((distanceFromMinScale - 1).toDouble()).toFloat()
        }

        if (transformedScale > maxScale) {
            val distanceFromMaxScale = transformedScale / maxScale
            return maxScale * 10.0.pow((distanceFromMaxScale - 1).toDouble()).toFloat()
        }

        return transformedScale
    }

    /**
     * Converts the tap to child coordinates with the current scroll and scale. It then uses the
     * onDoubleTap property if set, else the Child's own handler, else the default. Nothing happens
     * without a child.
     */
    private fun onDoubleTap(parentX: Float, parentY: Float) {
        val child = child0 ?: return
        val childX = parentXToChildX(parentX)
        val childY = parentYToChildY(parentY)
        onDoubleTap.let { doubleTap ->
            when {
                doubleTap != null -> doubleTap(this, child, childX, childY)
                child is Child -> child.onDoubleTap(this, childX, childY)
                else -> defaultDoubleTapHandler(this, child, childX, childY)
            }
        }
    }

    /**
     * Limits are functions of the view and the child. updateScaleLimits evaluates them only when
     * both have a nonzero size, so they may divide by the child's width and height. The maximum
     * defaults to 1 and is raised to the minimum when it is smaller.
     */
    open class ScaleLimits(
        val minScale: (CanvasView, View) -> Float,
        val maxScale: (CanvasView, View) -> Float = { _, _ -> 1f },
    ) {
        // The minimum that makes the whole child fit: an inner area of 1000 × 800 and a 2000 ×
        // 1000 child give min(0.5, 0.8) = 0.5. CenterCrop takes the larger ratio, 0.8, so the
        // child always covers the area.
        object CenterFit : ScaleLimits(
            minScale = { canvasView, child ->
                min(
                    (canvasView.width - canvasView.paddingLeft - canvasView.paddingRight).toFloat() / child.width,
                    (canvasView.height - canvasView.paddingTop - canvasView.paddingBottom).toFloat() / child.height)
            }
        )

        object CenterCrop : ScaleLimits(
            minScale = { canvasView, child ->
                max(
                    (canvasView.width - canvasView.paddingLeft - canvasView.paddingRight).toFloat() / child.width,
                    (canvasView.height - canvasView.paddingTop - canvasView.paddingBottom).toFloat() / child.height)
            }
        )

        // Builds a fresh instance, so assigning the result always counts as a change in the
        // scaleLimits setter.
        fun copy(
            minScale: (CanvasView, View) -> Float = this.minScale,
            maxScale: (CanvasView, View) -> Float = this.maxScale,
        ) = ScaleLimits(minScale, maxScale)

    }

    /**
     * Functions applied once, on the first sized layout. Each one sets a scale, which the
     * childScale setter clamps to the current limits, and centers the child's middle.
     */
    object InitialPosition {
        @JvmStatic
        val centerFit: (CanvasView, View) -> Unit = { canvasView, child ->
            canvasView.showRectInChild(0, 0, child.width, child.height)
        }

        @JvmStatic
        val centerCrop: (CanvasView, View) -> Unit = { canvasView, child ->
            canvasView.childScale = max(
                (canvasView.width - canvasView.paddingLeft - canvasView.paddingRight).toFloat() / child.width,
                (canvasView.height - canvasView.paddingTop - canvasView.paddingBottom).toFloat() / child.height)
            canvasView.centerPointInChild(child.width / 2f, child.height / 2f)
        }

        @JvmStatic
        val maxScale: (CanvasView, View) -> Unit = { canvasView, child ->
            canvasView.childScale = canvasView.maxChildScale
            canvasView.centerPointInChild(child.width / 2f, child.height / 2f)
        }

        @JvmStatic
        val minScale: (CanvasView, View) -> Unit = { canvasView, child ->
            canvasView.childScale = canvasView.minChildScale
            canvasView.centerPointInChild(child.width / 2f, child.height / 2f)
        }
    }

    /**
     * originX and originY are subtracted from stored child points when onLayout restores a
     * position, and are added when onSizeChanged and onSaveInstanceState record one. lastOriginX
     * and lastOriginY hold the origin used at the previous layout and can be written only inside
     * this module.
     */
    class LayoutParams : ViewGroup.LayoutParams {
        @field:ViewDebug.ExportedProperty(category = "layout")
        var originX = 0f

        @field:ViewDebug.ExportedProperty(category = "layout")
        var originY = 0f

        var lastOriginX = 0f
            internal set

        var lastOriginY = 0f
            internal set

        constructor() : this(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            context.obtainStyledAttributes(attrs, R.styleable.CanvasView_Layout).apply {
                // Params inflated from XML start with the last origin equal to the origin, so the
                // first layout sees no change of origin.
                originX = getDimension(R.styleable.CanvasView_Layout_layout_originX, lastOriginX)
                originY = getDimension(R.styleable.CanvasView_Layout_layout_originY, lastOriginY)
                lastOriginX = originX
                lastOriginY = originY
                recycle()
            }
        }

        /**
         * Origins are copied only from params of this class; other params start at zero.
         */
        constructor(source: ViewGroup.LayoutParams) : super(source) {
            if (source is LayoutParams) {
                originX = source.originX
                originY = source.originY
                lastOriginX = source.lastOriginX
                lastOriginY = source.lastOriginY
            }
        }
    }

    /**
     * Written by onSaveInstanceState and read back by onRestoreInstanceState, which hands the
     * position to the next layout.
     */
    @Parcelize
    private class SavedState(
        val superState: Parcelable?,
        val previousChildPosition: PreviousChildPosition?,
    ) : Parcelable

    /**
     * Both forms store child coordinates that include the child's origin at save time, plus
     * whether padding was excluded. onLayout applies them with centerPointInChild or
     * showRectInChild.
     */
    private sealed class PreviousChildPosition : Parcelable {
        abstract val insidePadding: Boolean

        @Parcelize
        data class KeepCenter(
            val childScale: Float,
            val childCenterX: Float,
            val childCenterY: Float,
            override val insidePadding: Boolean,
        ) : PreviousChildPosition()

        @Parcelize
        data class KeepVisible(
            val visibleRect: RectF,
            override val insidePadding: Boolean,
        ) : PreviousChildPosition()
    }

    //region Layout

    private fun updateScaleLimits() {
        // A missing or unsized child, or a zero inner size, pins both limits to 1 so that the
        // limit functions are never evaluated with a zero divisor.
        val child = child0
        val width = width - paddingLeft - paddingRight
        val height = height - paddingTop - paddingBottom

        if (child == null || child.width == 0 || child.height == 0 || width == 0 || height == 0) {
            _minChildScale = 1f
            _maxChildScale = 1f
            return
        }

        // These bounds depend on the measured and laid out child.
        val minScale = scaleLimits.minScale(this, child)
        val maxScale = scaleLimits.maxScale(this, child).coerceAtLeast(minScale)
        _minChildScale = minScale
        _maxChildScale = maxScale
    }

    /**
     * The negative half of the spare width when the scaled child is narrower than the inner area,
     * which centers it; otherwise 0. Example: inner 1000 and scaled child 600 give −200, and
     * maxScrollX computes 600 − 1000 = −400, raised to −200, so the child stays fixed in the
     * center. A scaled width of 1500 gives a range from 0 to 500.
     */
    private fun minScrollX(scale: Float): Float {
        val innerWidth = width - paddingLeft - paddingRight
        val childScaledWidth = (child0?.width ?: 0) * scale
        val minX = -(innerWidth - childScaledWidth) / 2f
        return minX.coerceAtMost(0f)
    }

    private fun maxScrollX(scale: Float): Float {
        val childScaledWidth = (child0?.width ?: 0) * scale
        val minX = minScrollX(scale)
        return (childScaledWidth - width + paddingLeft + paddingRight).coerceAtLeast(minX)
    }

    private fun minScrollY(scale: Float): Float {
        val innerHeight = height - paddingTop - paddingBottom
        val childScaledHeight = (child0?.height ?: 0) * scale
        val minY = -(innerHeight - childScaledHeight) / 2f
        return minY.coerceAtMost(0f)
    }

    /**
     * The same as maxScrollX, written in terms of the inner height.
     */
    private fun maxScrollY(scale: Float): Float {
        val childScaledHeight = (child0?.height ?: 0) * scale
        val minY = minScrollY(scale)

        return (childScaledHeight - (height - paddingTop - paddingBottom)).coerceAtLeast(minY)
    }

    /**
     * Scale changes smaller than 0.2% of the minimum scale count as finished; a minimum of 0.5
     * gives 0.001.
     */
    private fun updateAnimationSettings() {
        // Override some settings to avoid having the SpringAnimation end animation instantly.
        // Decreasing this value will increase accuracy, but increase the duration of the animation.
        childScaleAnimation.minimumVisibleChange = minChildScale * 0.002f
    }

    /**
     * Resolves the padding byte of resizeMode. AUTO_PADDING follows clipToPadding at the time of
     * the call.
     */
    private val resizeInsidePadding: Boolean
        get() = when (resizeMode and ResizeMode.PADDING_MODE_MASK) {
            ResizeMode.AUTO_PADDING -> clipToPadding
            ResizeMode.INSIDE_PADDING -> true
            ResizeMode.OUTSIDE_PADDING -> false
            else -> throw AssertionError()
        }

    //endregion

    //region Listeners

    /**
     * Update all listeners for whenever the child scale has been changed or is animating.
     */
    private fun dispatchChildScale() {

        // Direct children that implement the listener, meaning the child or overlays, are notified
        // before the registered listeners.
        forEach { view ->
            when (view) {
                is OnScaleListener -> dispatchScale(view)
            }
        }

        scaleListeners.forEach { listener: OnScaleListener ->
            dispatchScale(listener)
        }

    }

    /**
     * Reports the visible scale, which may be rubber-banded during a touch, together with the
     * clamped target.
     */
    private fun dispatchScale(listener: OnScaleListener) {
        listener.onScaleChanged(
            this,
            childScale,
            rawTargetChildScale.coerceIn(minChildScale, maxChildScale)
        )
    }

    /**
     * Update all listeners with the part of the child that is visible in this view.
     */
    private fun dispatchChildVisibleRect() {
        forEach { view ->
            when (view) {
                is OnVisibleRectChangedListener -> dispatchVisibleRect(view)
            }
        }

        visibleRectListeners.forEach { listener: OnVisibleRectChangedListener ->
            dispatchVisibleRect(listener)
        }

    }

    /**
     * The current rectangle comes from the current scroll and scale, and the target rectangle from
     * the clamped targets. Each is mapped to child coordinates and rounded to whole pixels, using
     * the inner area when clipping to padding.
     */
    private fun dispatchVisibleRect(
        listener: OnVisibleRectChangedListener,
    ) {
        listener.onVisibleRectChanged(
            this,

            parentXToChildX(
                when {
                    clipToPadding -> paddingLeft.toFloat()
                    else -> 0f
                }
            ).roundToInt(),
            parentYToChildY(
                when {
                    clipToPadding -> paddingTop.toFloat()
                    else -> 0f
                }
            ).roundToInt(),
            parentXToChildX(
                (width - when {
                    clipToPadding -> paddingRight
                    else -> 0
                }).toFloat()
            ).roundToInt(),
            parentYToChildY(
                (height - when {
                    clipToPadding -> paddingBottom
                    else -> 0
                }).toFloat()
            ).roundToInt(),

            parentXToChildX(
                when {
                    clipToPadding -> paddingLeft.toFloat()
                    else -> 0f
                },
                targetScrollX,
                targetChildScale,
            ).roundToInt(),
            parentYToChildY(
                when {
                    clipToPadding -> paddingTop.toFloat()
                    else -> 0f
                },
                targetScrollY,
                targetChildScale,
            ).roundToInt(),
            parentXToChildX(
                (width - when {
                    clipToPadding -> paddingRight
                    else -> 0
                }).toFloat(),
                targetScrollX,
                targetChildScale,
            ).roundToInt(),
            parentYToChildY(
                (height - when {
                    clipToPadding -> paddingBottom
                    else -> 0
                }).toFloat(),
                targetScrollY,
                targetChildScale,
            ).roundToInt(),
        )
    }

    /**
     * Update all listeners with this view's scroll values.
     */
    private fun dispatchCurrentScrollValues() {
        forEach { view ->
            when (view) {
                is OnCanvasViewScrolledListener -> dispatchCurrentScrollValues(view)
            }
        }

        canvasViewScrolledListeners.forEach { listener: OnCanvasViewScrolledListener ->
            dispatchCurrentScrollValues(listener)
        }
    }

    private fun dispatchCurrentScrollValues(
        listener: OnCanvasViewScrolledListener,
    ) {
        // Reports the real scroll together with the clamped targets, which differ while animating
        // or rubber-banding.
        listener.onCanvasViewScrolled(this, scrollX, scrollY, targetScrollX, targetScrollY)
    }

    //endregion

    //region Helper methods

    /**
     * Animate scrollX to [targetScrollX].
     * Remove any ongoing fling.
     */
    private fun animateScrollXTo(targetScrollX: Int, velocity: Float = Float.NaN) {
        // The raw target is set first, so updateScrollOffsets, called by the spring, sees the
        // target and the final position as equal and adds no offset. A given velocity, such as a
        // fling's leftover, takes precedence. Otherwise, when a fling was running, the value from
        // cancelAndGetVelocity becomes the spring's start velocity. The holder is reset to the
        // real scroll, so the spring starts from what is on screen.
        rawTargetScrollX = targetScrollX
        val wasFlinging = flingXAnimation.isRunning
        val currentVelocity = flingXAnimation.cancelAndGetVelocity()
        scrollXAnimation.apply {
            when {
                !velocity.isNaN() -> this.setStartVelocity(velocity)
                wasFlinging -> this.setStartVelocity(currentVelocity)
                else -> {
                    // Do nothing
                }
            }

            // Start the animation from the current value, which a fling may have changed.
            animatedScrollX.value = this@CanvasView.scrollX.toFloat()

            this.spring.finalPosition = targetScrollX.toFloat()
            setStartValue(animatedScrollX.value)
            animateToFinalPosition(targetScrollX.toFloat())
        }
        // Resets the touch baseline to the new target, so a drag that starts during the animation
        // continues from it.
        gestureCoordinator.resetScrollX()
    }

    /**
     * Animate scrollY to [targetScrollY].
     * Remove any ongoing fling.
     */
    private fun animateScrollYTo(targetScrollY: Int, velocity: Float = Float.NaN) {
        rawTargetScrollY = targetScrollY
        val wasFlinging = flingYAnimation.isRunning
        val currentVelocity = flingYAnimation.cancelAndGetVelocity()
        scrollYAnimation.apply {
            when {
                !velocity.isNaN() -> this.setStartVelocity(velocity)
                wasFlinging -> this.setStartVelocity(currentVelocity)
                else -> {
                    // Do nothing
                }
            }

            // Start the animation from the current value, which a fling may have changed.
            animatedScrollY.value = this@CanvasView.scrollY.toFloat()

            this.spring.finalPosition = targetScrollY.toFloat()

            setStartValue(this@CanvasView.scrollY.toFloat())
            animateToFinalPosition(targetScrollY.toFloat())
        }
        gestureCoordinator.resetScrollY()
    }

    /**
     * Animate child scaling to [targetChildScale].
     */
    private fun animateChildScale(targetChildScale: Float) {
        // Starts from the visible scale and retargets the spring. Because the raw target and the
        // final position are equal, updateChildScale then just follows the holder.
        rawTargetChildScale = targetChildScale

        // Start the animation from the current value.
        animatedChildScale.value = childScale
        childScaleAnimation.apply {
            setStartValue(childScale)
            spring.finalPosition = targetChildScale
            animateToFinalPosition(targetChildScale)
        }
        gestureCoordinator.resetScale()
    }

    /**
     * Almost done means every running animation is within 0.002 of its target scale and within 1
     * pixel of its scroll target. Flings are compared against the spring's final position, which
     * flingStep set to the fling's starting scroll, so a fling far from its start does not count
     * as almost done.
     */
    private fun isAnimationAlmostDone(): Boolean {
        if (!isAnimating) return false

        // Whether all running animations are close to their final values.
        return when {
            childScaleAnimation.isRunning && abs(childScaleAnimation.spring.finalPosition - animatedChildScale.value) > 0.002f -> false

            (scrollXAnimation.isRunning || flingXAnimation.isRunning) && abs(scrollXAnimation.spring.finalPosition - animatedScrollX.value) > 1f -> false
            (scrollYAnimation.isRunning || flingYAnimation.isRunning) && abs(scrollYAnimation.spring.finalPosition - animatedScrollY.value) > 1f -> false

            else -> true
        }
    }


    //endregion

    fun interface OnScaleListener {
        /**
         * Called when the child's scale (zoom) has been set or animated to a new value.
         *
         * @param currentScale The current scale value of the child. During touch interaction
         *      this value may lie outside the scale limits.
         * @param targetScale The scale that is animated towards or currently applied,
         *      within the scale limits.
         */
        fun onScaleChanged(
            canvasView: CanvasView,
            currentScale: Float,
            targetScale: Float,
        )
    }

    fun interface OnVisibleRectChangedListener {
        /**
         * Called when the part of the child that is visible in the CanvasView has changed.
         *
         * @param currentLeft
         * @param currentTop
         * @param currentRight
         * @param currentBottom
         * @param targetLeft The values of the visible part once the animations are done
         * @param targetTop
         * @param targetRight
         * @param targetBottom
         */
        fun onVisibleRectChanged(
            canvasView: CanvasView,

            currentLeft: Int,
            currentTop: Int,
            currentRight: Int,
            currentBottom: Int,

            targetLeft: Int,
            targetTop: Int,
            targetRight: Int,
            targetBottom: Int,
        )
    }

    fun interface OnCanvasViewScrolledListener {
        /**
         * Called when this CanvasView has been scrolled.
         *
         * @param currentScrollX The current scrollX value.
         * @param currentScrollY The current scrollY value.
         * @param targetScrollX The value that scrollX is animating towards or currently is applied
         * @param targetScrollY The value that scrollY is animating towards or currently is applied
         */
        fun onCanvasViewScrolled(
            canvasView: CanvasView,

            currentScrollX: Int,
            currentScrollY: Int,

            targetScrollX: Int,
            targetScrollY: Int,
        )
    }

    companion object {

        private const val DEBUG = false

        /**
         * The only message kind the coordinator's handler reacts to; any other message is reported
         * as not handled.
         */
        private const val MSG_ON_SCROLL_STOPPED = 0x1

        /**
         * Zooms in to the maximum scale around the tapped point, or out to the minimum scale.
         */
        val defaultDoubleTapHandler: (CanvasView, View, Float, Float) -> Unit = { canvasView, _, x, y ->
            canvasView.animate {
                // Zooms in to the maximum whenever the target scale is below it, even slightly,
                // and otherwise zooms out to the minimum, keeping the tapped child point in place.
                scaleTo(if (targetChildScale < maxChildScale) maxChildScale else minChildScale, x, y)
            }
        }

        /**
         * Shared spec for WRAP_CONTENT and unbounded MATCH_PARENT children, letting them choose
         * their own size.
         */
        private val UNSPECIFIED_SPEC = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
}
