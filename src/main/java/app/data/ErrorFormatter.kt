package app.data

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * The recovery of DataStoreRepository's flows from a read error: logs it under [tag] and gives
 * empty preferences, so every flow falls back to its defaults.
 */
object ErrorFormatter {
    @JvmStatic
    fun recover(cause: Throwable, tag: String): Preferences {
        // Logged with the cause so the stack trace reaches logcat; the read error is not rethrown.
        Log.e(tag, "Error reading preferences.", cause)
        // Every key reads as absent from empty preferences, so each flow takes its default.
        return emptyPreferences()
    }

    /** The start of a log message: first, value and next joined, for the caller to go on appending. */
    @JvmStatic
    fun startMessage(first: String, value: String?, next: String): StringBuilder =
        StringBuilder(first).append(value).append(next)

    /** startMessage under the name CollectionAddCallback calls. */
    @JvmStatic
    fun format(first: String, value: String?, next: String): StringBuilder = startMessage(first, value, next)
}
