/*
 * Adds the shared press animation to a Material FloatingActionButton: a hidden button ignores
 * touches, while a visible one keeps its normal touch handling and also animates on down, up and
 * cancel.
 */
package com.lannobex.timer.utils.custom

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lannobex.timer.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

class CustomFloatingActionButton: FloatingActionButton {
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    override fun performClick(): Boolean { super.performClick(); return true }
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean { if (visibility != View.VISIBLE) return false
        // The result of super is ignored, so this method returns true only after it starts an
        // animator and false for every other action.
        super.onTouchEvent(motionEvent)
        val animatorSet = when (motionEvent.action) { MotionEvent.ACTION_DOWN -> {
                AnimatorInflater.loadAnimator(context, R.animator.reduce_size) as AnimatorSet }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                AnimatorInflater.loadAnimator(context, R.animator.regain_size) as AnimatorSet }
            else -> { return false } }
        animatorSet.setTarget(this); animatorSet.start(); return true } }
