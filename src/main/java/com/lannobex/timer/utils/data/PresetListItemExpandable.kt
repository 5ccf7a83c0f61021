/*
 * Preset entry whose millisecondsNext and repetitions are var, so they can change in place; since
 * data-class hashCode covers them, changing either changes the hash.
 */
package com.lannobex.timer.utils.data

import androidx.annotation.Keep

@Keep
data class PresetListItemExpandable(
    val id: String,
    val name: String,
    val color: Int,
    val milliseconds: Long,
    var millisecondsNext: Long,
    var repetitions: Int,
    val exerciseItemList: List<ExerciseItem>
)
