package extensions

import android.view.View
import app.ui.ActivityHelper

/** Brings a text back in after it was changed (set invisible before): a short fade-in. */
fun animateText(view: View) = ActivityHelper.animate(view, View.VISIBLE, 300L, 0L)
