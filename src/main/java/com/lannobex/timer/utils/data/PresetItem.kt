/*
 * Groups a preset's id, four integer sound settings and its list of ExerciseItem entries;
 * generated equality compares all six properties.
 */
package com.lannobex.timer.utils.data

import androidx.annotation.Keep

@Keep
data class PresetItem(
    val id: String,
    val soundCountWork: Int,
    val soundCountRest: Int,
    val soundFinalWork: Int,
    val soundFinalRest: Int,
    val exerciseItemList: List<ExerciseItem>
)
