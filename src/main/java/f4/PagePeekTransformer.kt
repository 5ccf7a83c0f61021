package f4

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

/**
 * Page transformer of ExerciseFragment's pager: the neighbouring pages peek in at the sides.
 * Each page is moved towards the current one by twice the offset plus the page margin per position.
 */
class PagePeekTransformer(
    private val viewPager: ViewPager2,
    private val pageMarginPx: Float,
    private val offsetPx: Float
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Each position moves by twice the offset plus the margin. With offsetPx 20 and
        // pageMarginPx 10, position 1 shifts by -50 px and position -1 by +50 px.
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.translationX =
                if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) -offset else offset
        } else {
            page.translationY = offset
        }
    }
}
