package app.ui

import android.view.View

/** Gives the view the visibility, fading it in (TimeStateUpdateCoroutine hides the time figures and shows them again). */
fun View.animateVisibility(visibility: Int) = ActivityHelper.animate(this, visibility, 300L, 0L)
