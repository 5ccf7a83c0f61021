/*
 * Pairs a date string with a StatisticItem list; only the list reference is var, so the whole list
 * can be swapped.
 */
package com.lannobex.timer.utils.data

import androidx.annotation.Keep

@Keep
data class StatisticData(
    val datestamp: String,
    var statisticItemList: List<StatisticItem>
)
