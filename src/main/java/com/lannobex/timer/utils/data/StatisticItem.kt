/*
 * Holds one statistics entry: a Firebase Timestamp with separate work and rest durations in
 * milliseconds.
 */
package com.lannobex.timer.utils.data

import androidx.annotation.Keep
import com.google.firebase.Timestamp

@Keep
data class StatisticItem (
        val id: String?,
        val timestamp: Timestamp,
        val millisecondsWork: Long,
        val millisecondsRest: Long
)
