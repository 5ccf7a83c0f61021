/*
 * Applies each frame of a ValueAnimator to UI state chosen by type. Type 0 redraws the parent of a
 * held item's view, type 1 turns integer animated values into ViewPager2 fake-drag movement, and
 * any other type feeds a float fraction to app bar drawables. target and extra are cast in each
 * branch, so they must match the type given at construction.
 */
package app.ui.motion

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import app.drawable.InterpolatingDrawable
import app.analytics.AnalyticsLogger
import app.ref.IntHolder
import app.holder.RefHolder
import app.dispatch.DispatchItem

class AnimationUpdateListener(
    val type: Int,
    val target: Any,
    val extra: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> (((target as RefHolder).value as DispatchItem).view.parent as View).invalidate()
            1 -> {
                val holder = target as IntHolder
                val viewPager = extra as ViewPager2
                val currentValue = animation.animatedValue as Int
                val previousValue = holder.value
                // Each frame contributes only the change since the previous frame. For previous
                // 100 and current 130, offset is -30, and subtracting it below grows the drag
                // offset by 30.
                val offset = -(currentValue - previousValue).toFloat()
                val fakeDragHelper = viewPager.fakeDrag
                if (fakeDragHelper.state.isFakeDragging) {
                    fakeDragHelper.offset -= offset.toFloat()
                    // Only whole pixels are scrolled, and applied tracks what has been scrolled so
                    // fractions carry over. For example, offset 10.6 with applied 10 scrolls 1
                    // pixel and leaves applied at 11.
                    val offsetPx = Math.round(fakeDragHelper.offset - fakeDragHelper.applied)
                    fakeDragHelper.applied += offsetPx
                    val timeNow = SystemClock.uptimeMillis()
                    val isHorizontal = fakeDragHelper.layoutManager.orientation == RecyclerView.HORIZONTAL
                    val offsetX = if (isHorizontal) offsetPx else 0
                    val offsetY = if (isHorizontal) 0 else offsetPx
                    val x = if (isHorizontal) fakeDragHelper.offset else 0f
                    val y = if (isHorizontal) 0f else fakeDragHelper.offset
                    fakeDragHelper.recyclerView.scrollBy(offsetX, offsetY)
                    // A synthetic move event at the cumulative offset is added to the velocity
                    // tracker so it records the drag's movement, and the event is recycled once
                    // added.
                    val event = MotionEvent.obtain(
                        fakeDragHelper.downTime,
                        timeNow,
                        MotionEvent.ACTION_MOVE,
                        x,
                        y,
                        0
                    )
                    fakeDragHelper.velocityTracker.addMovement(event)
                    event.recycle()
                }
                // Stored even when no fake drag is active, so the next frame's delta starts from
                // this value.
                holder.value = currentValue
            }
            else -> {
                val appBarLayout = target as AppBarLayout
                val interpolatingDrawable = extra as InterpolatingDrawable
                val interpolationValue = animation.animatedValue as Float
                interpolatingDrawable.setInterpolation(interpolationValue)
                val statusBar = appBarLayout.statusBarForeground
                if (statusBar is InterpolatingDrawable) {
                    statusBar.setInterpolation(interpolationValue)
                }
                var onOffsetChangedListenerIterator = appBarLayout.listeners.iterator()
                if (onOffsetChangedListenerIterator.hasNext()) {
                    AnalyticsLogger.onListener(onOffsetChangedListenerIterator.next())
                    // no listener is expected here; any entry ends in a NullPointerException
                    throw NullPointerException()
                }
            }
        }
    }
}
