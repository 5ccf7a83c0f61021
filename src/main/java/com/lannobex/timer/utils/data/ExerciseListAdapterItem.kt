/*
 * Holds one exercise-list row as an immutable value; the nullable rest flag allows null alongside
 * true and false.
 */
package com.lannobex.timer.utils.data

import androidx.annotation.Keep

@Keep
data class ExerciseListAdapterItem(
    val add: Boolean,
    val name: String,
    val milliseconds: Long,
    val repetitions: Int,
    val restBetweenExercises: Boolean?, // Rest or exercise ?
    val imageId: Int
)
