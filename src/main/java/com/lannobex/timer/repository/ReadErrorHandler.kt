package com.lannobex.timer.repository

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences
import app.data.ErrorFormatter
import java.io.IOException

class ReadErrorHandler(private val kind: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>, throwable: Throwable) {
        // Kinds 0 to 12 recover only from IO errors; any other kind recovers from every error.
        if (kind in 0..12) {
            if (throwable !is IOException) {
                // Rethrowing lets errors other than IO errors reach the collector instead of being
                // hidden.
                throw throwable
            }
            flowCollector.emit(ErrorFormatter.recover(throwable, "DataStoreRepository"))
        } else {
            val tag = "FirebaseSessionsRepo"
            Log.e(
                /* tag = */ tag,
                /* msg = */ "Error reading stored session data.",
                /* tr = */ throwable
            )
            // Any failure here is logged and then replaced by a freshly created snapshot, so the
            // error never reaches the collector.
            // (The Firebase Sessions data this branch was merged from is not in this app: empty
            // preferences stand in for the fresh snapshot.)
            val start = emptyPreferences()
            flowCollector.emit(start)
        }
    }
}
