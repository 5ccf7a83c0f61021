/*
 * Adds press feedback to an AppCompatButton: each touch first goes through normal button handling,
 * then ACTION_DOWN starts the reduce_size animator and ACTION_UP or ACTION_CANCEL starts
 * regain_size on this view.
 */
package com.lannobex.timer.utils.custom

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.lannobex.timer.R

class CustomButton: AppCompatButton {
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    override fun performClick(): Boolean { super.performClick(); return true }
    /**
     * A view that is not VISIBLE returns false at once, so it runs neither click handling nor an
     * animation.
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
