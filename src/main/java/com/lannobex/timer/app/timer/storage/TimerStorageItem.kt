/*
 * Plain data record for one stored timer: id, set count, and work and rest durations in
 * milliseconds.
 */
package com.lannobex.timer.app.timer.storage

import androidx.annotation.Keep

@Keep
data class TimerStorageItem(
    val id: Int,
    val integerSets: Int,
    val millisecondsWork: Long,
    val millisecondsRest: Long,
)
