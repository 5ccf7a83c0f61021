/*
 * Turns an AppCompatTextView into a pressable element with the shared animation: after the text
 * view handles each touch, a down plays reduce_size and an up or cancel plays regain_size.
 */
package com.lannobex.timer.utils.custom

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lannobex.timer.R

class CustomTextView: AppCompatTextView {
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    /**
     * Returns true whether or not a click listener ran.
     */
    override fun performClick(): Boolean { super.performClick(); return true }
    /**
     * A touch on an invisible or gone text view returns false before any handling or animation.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean { if (visibility != View.VISIBLE) return false
        super.onTouchEvent(motionEvent)
        val animatorSet = when (motionEvent.action) { MotionEvent.ACTION_DOWN -> {
            AnimatorInflater.loadAnimator(context, R.animator.reduce_size) as AnimatorSet }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                AnimatorInflater.loadAnimator(context, R.animator.regain_size) as AnimatorSet }
            else -> { return false } }
        animatorSet.setTarget(this); animatorSet.start(); return true } }
