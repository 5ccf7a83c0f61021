package com.lannobex.timer.utils.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/**
 * A subscription plan card of FragmentSubscription: surrounded by its stroke (app:strokeColor) while
 * its plan is the picked one, released (no stroke) otherwise.
 */
class SurroundCardView(context: Context, attributeSet: AttributeSet?) : MaterialCardView(context, attributeSet) {

    fun surround() = setSurrounded(true)

    fun release() = setSurrounded(false)

    fun setSurrounded(surrounded: Boolean) {
        // The stroke is 3 dp in pixels, truncated by toInt(). For example, density 2.75 gives
        // 8.25, so 8 px. Zero removes the stroke.
        strokeWidth = if (surrounded) (3 * resources.displayMetrics.density).toInt() else 0
    }
}
