package haptics

import android.view.View
import app.ui.ActivityHelper

/** The button haptic of a click, on the view's context (FragmentInformation). */
fun View.hapticButton() = ActivityHelper.performHapticFeedback(context)
