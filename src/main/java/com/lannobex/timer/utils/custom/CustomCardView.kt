/*
 * Wraps CardView with the same press animation as the other custom views: after CardView's own
 * touch handling, a down event plays reduce_size and an up or cancel plays regain_size.
 */
package com.lannobex.timer.utils.custom

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import com.lannobex.timer.R

class CustomCardView: CardView {
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    override fun performClick(): Boolean { super.performClick(); return true }
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean { if (visibility != View.VISIBLE) return false
        super.onTouchEvent(motionEvent)
        // A new AnimatorSet is inflated on every down, up or cancel, while moves and other actions
        // return false and start nothing.
        val animatorSet = when (motionEvent.action) { MotionEvent.ACTION_DOWN -> {
                AnimatorInflater.loadAnimator(context, R.animator.reduce_size) as AnimatorSet }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                AnimatorInflater.loadAnimator(context, R.animator.regain_size) as AnimatorSet }
            else -> { return false } }
        animatorSet.setTarget(this); animatorSet.start(); return true } }
