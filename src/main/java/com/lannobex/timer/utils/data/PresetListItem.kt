/*
 * Summarizes a preset for a list, carrying a Firebase Timestamp next to its id, name, color and
 * duration.
 */
package com.lannobex.timer.utils.data

import androidx.annotation.Keep
import com.google.firebase.Timestamp

@Keep
data class PresetListItem(
    val id: String,
    val name: String,
    val color: Int,
    val milliseconds: Long,
    val timestamp: Timestamp
)
