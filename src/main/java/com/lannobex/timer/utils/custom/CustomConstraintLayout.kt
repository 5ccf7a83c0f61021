/*
 * Lets a whole ConstraintLayout act as one animated touch target: each touch event first goes to
 * the layout's own handling, then a down, up or cancel event starts an animator that is inflated
 * from resources and aimed at this layout.
 */
package com.lannobex.timer.utils.custom

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lannobex.timer.R

class CustomConstraintLayout: ConstraintLayout {
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    /**
     * Reports the click as handled even when super finds no listener to call.
     */
    override fun performClick(): Boolean { super.performClick(); return true }
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean { if (visibility != View.VISIBLE) return false
        super.onTouchEvent(motionEvent)
        val animatorSet = when (motionEvent.action) { MotionEvent.ACTION_DOWN -> {
                AnimatorInflater.loadAnimator(context, R.animator.reduce_size) as AnimatorSet }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                AnimatorInflater.loadAnimator(context, R.animator.regain_size) as AnimatorSet }
            else -> { return false } }
        animatorSet.setTarget(this); animatorSet.start(); return true } }
