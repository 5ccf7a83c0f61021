/*
 * Lazily yields the given view first and then, for a ViewGroup, whatever DescendantIterator
 * produces from its children.
 */
package app.ui.motion

import android.view.View
import android.view.ViewGroup
import app.util.childViews
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

fun ViewTreeWalker(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) yieldAll(DescendantIterator(view.childViews().iterator()))
}
