/*
 * Describes one timer step: work and transition flags, a name, a duration in milliseconds,
 * repetition total and current position, accent colours and work and rest sound values.
 */
package com.lannobex.timer.utils.data

import androidx.annotation.Keep

@Keep
data class TimerItem (
        val transition: Boolean,
        val work: Boolean,
        val name: String,
        val milliseconds: Long,
        val repetitionTotal: Int,
        val repetitionCurrent: Int,
        val colorAccent: Int,
        val colorAccentLight: Int,
        val soundCountWork: Int,
        val soundFinalWork: Int,
        val soundCountRest: Int,
        val soundFinalRest: Int
)
