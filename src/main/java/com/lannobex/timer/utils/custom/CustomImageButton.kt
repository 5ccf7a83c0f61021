/*
 * Gives an AppCompatImageButton the same touch animation as the other custom views, driven from
 * onTouchEvent after the superclass has processed each event.
 */
package com.lannobex.timer.utils.custom

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.lannobex.timer.R

class CustomImageButton: AppCompatImageButton {
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    override fun performClick(): Boolean { super.performClick(); return true }
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean { if (visibility != View.VISIBLE) return false
        super.onTouchEvent(motionEvent)
        // A press starts reduce_size, and lifting the finger or a cancel starts regain_size, so a
        // gesture taken over by a parent still gets the release animation.
        val animatorSet = when (motionEvent.action) { MotionEvent.ACTION_DOWN -> {
                AnimatorInflater.loadAnimator(context, R.animator.reduce_size) as AnimatorSet }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                AnimatorInflater.loadAnimator(context, R.animator.regain_size) as AnimatorSet }
            else -> { return false } }
        animatorSet.setTarget(this); animatorSet.start(); return true } }
