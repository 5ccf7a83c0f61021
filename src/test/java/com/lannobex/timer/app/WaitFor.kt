package com.lannobex.timer.app

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Waits for background work (coroutines on Dispatchers.IO writing to the Firestore stand-in or DataStore, loads
 * delivered to the main looper): polls [done] every 20 ms, running the main looper between polls if [looper], until
 * it holds, at most 10 s. Answers whether it held; the test's own assertion after it reports a miss.
 */
fun waitFor(looper: Boolean = false, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    // An exception from done counts as not yet, e.g. reading index 1 of a one-entry list.
    while (!runCatching(done).getOrDefault(false)) {
        // Checked after a failed poll, so done always runs at least once.
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(20)
        if (looper) shadowOf(Looper.getMainLooper()).idle()
    }
    return true
}
