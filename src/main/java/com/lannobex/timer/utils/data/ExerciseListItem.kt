/*
 * Immutable value pairing an exercise name with its duration in milliseconds, repetitions and
 * image id.
 */
package com.lannobex.timer.utils.data

import androidx.annotation.Keep

@Keep
data class ExerciseListItem(
    val name: String,
    val milliseconds: Long,
    val repetitions: Int,
    val imageId: Int
)
