/*
 * Describes one exercise entry with its rest settings and nested exercise list.
 */
package com.lannobex.timer.utils.data

import androidx.annotation.Keep

/**
 * Only repetitions is a var, so it can change after creation, and a change alters the results of
 * equals and hashCode.
 */
@Keep
data class ExerciseItem(val id: String,
                        val work: Boolean,
                        val forTime: Boolean,
                        var repetitions: Int,
                        val nameRest: String,
                        val millisecondsRest: Long,
                        val restBetweenExercises: Boolean,
                        val exerciseList: List<ExerciseListItem>)
