package theme

import android.content.Context
import android.content.res.Configuration

/** Whether a screen draws dark, from the stored night mode (0 light, 1 dark, else the system's). */
object ColorFilters {

    @JvmStatic
    fun isDarkMode(context: Context, nightMode: Int): Boolean = when (nightMode) {
        0 -> false
        1 -> true
        else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
