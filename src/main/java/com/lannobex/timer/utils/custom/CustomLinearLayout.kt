/*
 * Makes a LinearLayout animate when touched: each touch on a visible layout passes through
 * LinearLayout's handling, and a down, up or cancel event starts an inflated animator aimed at
 * this layout.
 */
package com.lannobex.timer.utils.custom

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.lannobex.timer.R

class CustomLinearLayout: LinearLayout {
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    override fun performClick(): Boolean { super.performClick(); return true }
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean { if (visibility != View.VISIBLE) return false
        super.onTouchEvent(motionEvent)
        val animatorSet = when (motionEvent.action) { MotionEvent.ACTION_DOWN -> {
                AnimatorInflater.loadAnimator(context, R.animator.reduce_size) as AnimatorSet }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                AnimatorInflater.loadAnimator(context, R.animator.regain_size) as AnimatorSet }
            else -> { return false } }
        // setTarget applies the animators to this layout, and returning true after a down makes it
        // the target for the rest of the gesture.
        animatorSet.setTarget(this); animatorSet.start(); return true } }
