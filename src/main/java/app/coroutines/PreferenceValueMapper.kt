package app.coroutines

import androidx.datastore.preferences.core.Preferences
import app.ads.AdHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [collector] either the data of a store state (case 0) or one preference value,
 * with its default, picked by [caseIndex].
 */
class PreferenceValueMapper(
    val collector: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val strVal = when (val state = value as PrefsState) {
                    is PrefsFailure -> throw state.error
                    is PrefsEmpty, is PrefsOther -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is PrefsSuccess -> state.value
                }
                collector.emit(strVal)
            }
            1 -> {
                val preferences = value as Preferences
                val baseVal = preferences[AdHolder.baseKey] ?: 0
                collector.emit(baseVal)
            }
            2 -> {
                val prefs = value as Preferences
                val intervalVal = prefs[AdHolder.intervalKey] ?: 10000L
                collector.emit(intervalVal)
            }
            3 -> {
                val pref = value as Preferences
                val isSingleVal = pref[AdHolder.isSingleKey] ?: false
                collector.emit(isSingleVal)
            }
            4 -> {
                val p = value as Preferences
                val adsVal = p[AdHolder.adsKey] ?: true
                collector.emit(adsVal)
            }
            5 -> {
                val prefs2 = value as Preferences
                val isOnVal = prefs2[AdHolder.isOnKey] ?: true
                collector.emit(isOnVal)
            }
            6 -> {
                val prefs3 = value as Preferences
                val lastIdVal = prefs3[AdHolder.lastIdKey] ?: 0
                collector.emit(lastIdVal)
            }
            7 -> {
                val prefs4 = value as Preferences
                val saveVal = prefs4[AdHolder.saveKey] ?: true
                collector.emit(saveVal)
            }
            8 -> {
                val prefs5 = value as Preferences
                val hasInterstVal = prefs5[AdHolder.hasInterstKey] ?: true
                collector.emit(hasInterstVal)
            }
            9 -> {
                val prefs6 = value as Preferences
                val buyVal = prefs6[AdHolder.buyKey] ?: 0
                collector.emit(buyVal)
            }
            10 -> {
                val prefs7 = value as Preferences
                val diskVal = prefs7[AdHolder.diskKey] ?: 3
                collector.emit(diskVal)
            }
            11 -> {
                val prefs8 = value as Preferences
                val jobVal = prefs8[AdHolder.jobKey] ?: 3
                collector.emit(jobVal)
            }
            12 -> {
                val prefs9 = value as Preferences
                val imgVal = prefs9[AdHolder.imgKey] ?: 0
                collector.emit(imgVal)
            }
            13 -> {
                val prefs10 = value as Preferences
                val limitVal = prefs10[AdHolder.limitKey] ?: 1
                collector.emit(limitVal)
            }
            14 -> {
                val prefs11 = value as Preferences
                val jobsVal = prefs11[AdHolder.jobsKey] ?: 2
                collector.emit(jobsVal)
            }
            15 -> {
                val prefs12 = value as Preferences
                val timeVal = prefs12[AdHolder.timeKey] ?: 0
                collector.emit(timeVal)
            }
            16 -> {
                val prefs13 = value as Preferences
                val scorVal = prefs13[AdHolder.scoreKey] ?: 0
                collector.emit(scorVal)
            }
            17 -> {
                val prefs14 = value as Preferences
                val buyTotalVal = prefs14[AdHolder.buyTotalKey] ?: 0
                collector.emit(buyTotalVal)
            }
            18 -> {
                val prefs15 = value as Preferences
                val runVal = prefs15[AdHolder.runKey] ?: 0
                collector.emit(runVal)
            }
            19 -> {
                val prefs16 = value as Preferences
                val zoomVal = prefs16[AdHolder.zoomKey] ?: 1.0f
                collector.emit(zoomVal)
            }
            20 -> {
                val prefs17 = value as Preferences
                val rotVal = prefs17[AdHolder.rotationKey] ?: 0
                collector.emit(rotVal)
            }
            21 -> {
                val prefs18 = value as Preferences
                val costVal = prefs18[AdHolder.costKey] ?: 0L
                collector.emit(costVal)
            }
            22 -> {
                val prefs19 = value as Preferences
                val lastVal = prefs19[AdHolder.lastKey] ?: 0L
                collector.emit(lastVal)
            }
            23 -> {
                val prefs20 = value as Preferences
                val mobVal = prefs20[AdHolder.mobKey] ?: false
                collector.emit(mobVal)
            }
            24 -> {
                val prefs21 = value as Preferences
                val isTestVal = prefs21[AdHolder.isTestKey] ?: false
                collector.emit(isTestVal)
            }
            25 -> {
                val prefs22 = value as Preferences
                val jobRev = prefs22[AdHolder.jobRevKey] ?: 5
                collector.emit(jobRev)
            }
            26 -> {
                val prefs23 = value as Preferences
                val jobDelVal = prefs23[AdHolder.jobDelKey] ?: 2
                collector.emit(jobDelVal)
            }
            27 -> {
                val prefs24 = value as Preferences
                val hint2Val = prefs24[AdHolder.hint2Key] ?: true
                collector.emit(hint2Val)
            }
            28 -> {
                val prefs25 = value as Preferences
                val closeVal = prefs25[AdHolder.closeKey] ?: false
                collector.emit(closeVal)
            }
            else -> {
                val pullVal = ((value as Preferences)[AdHolder.pullKey] ?: true)
                collector.emit(pullVal)
            }
        }
    }
}
