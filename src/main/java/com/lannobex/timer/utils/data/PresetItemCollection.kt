/*
 * Refers to a preset by id; when omitted, repetitions defaults to 1 and millisecondsNext to 60000,
 * that is 60 seconds.
 */
package com.lannobex.timer.utils.data

import androidx.annotation.Keep

@Keep
data class PresetItemCollection(
    val id: String,
    val repetitions: Int = 1,
    val millisecondsNext: Long = 60000
)
