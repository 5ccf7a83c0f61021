package theme

import android.content.Context
import android.content.res.Configuration
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/** Whether a screen draws dark, from the stored night mode (0 light, 1 dark, else the system's). */
object ColorFilters {

    @JvmStatic
    fun isDarkMode(context: Context, nightMode: Int): Boolean = when (nightMode) {
        0 -> false
        1 -> true
        else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    /** A filter that tints a drawable in the colour (seek bar, thumb). */
    @JvmStatic
    fun porterDuff(color: Int): ColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}
