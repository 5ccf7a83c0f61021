/*
 * Adapts an upstream flow for a downstream FlowCollector by turning each incoming value into one
 * output value, chosen by an index fixed at construction. Because the index never changes, every
 * value a given instance receives goes through the same branch. Index 0 unwraps a store read state
 * into its data or rethrows its failure. Indices 1 through 28 each read one key from a Preferences
 * snapshot and fall back to a fixed default when that key is absent, while any other index reads
 * the countdown key. Each emit call forwards at most one value and suspends while the downstream
 * collector's emit runs.
 */
package app.coroutines

import androidx.datastore.preferences.core.Preferences
import com.lannobex.timer.repository.DataStoreRepositoryCompanion as Keys
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [collector] either the data of a store state (case 0) or one preference value,
 * with its default, picked by [caseIndex] (the number DataStoreRepository gives the flow's KeyedFlow).
 */
class PreferenceValueMapper(
    val collector: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * The incoming value must match the branch: index 0 expects a PrefsState and every other index
     * a Preferences. A mismatch throws ClassCastException at the as cast, before anything is
     * emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Branches are matched by constant value, so listing 22 ahead of 1 has no effect on which
        // branch runs for a given index.
        when (caseIndex) {
            0 -> {
                // Only a success passes its payload on. A failure rethrows its own stored
                // Throwable, so the downstream collect call sees the original error, and the empty
                // and other states end the flow with an IllegalStateException raised by error().
                val strVal = when (val state = value as PrefsState) {
                    is PrefsFailure -> throw state.error
                    is PrefsEmpty, is PrefsOther -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is PrefsSuccess -> state.value
                }
                // The payload is forwarded unchanged, null included, since PrefsSuccess holds
                // Any?.
                collector.emit(strVal)
            }
            22 -> {
                val preferences = value as Preferences
                // The ?: default applies only when the key is missing from the snapshot, and a
                // stored value is emitted as is even when it equals the default. For example, a
                // snapshot without START_DESTINATION_TIMER emits 0, and one holding 4 emits 4.
                val baseVal = preferences[Keys.START_DESTINATION_TIMER] ?: 0
                collector.emit(baseVal)
            }
            1 -> {
                val prefs = value as Preferences
                // The fallback is a Long literal. An absent COUNTDOWN_MILLISECONDS emits 10000L,
                // and a stored 30000L emits 30000L.
                val intervalVal = prefs[Keys.COUNTDOWN_MILLISECONDS] ?: 10000L
                collector.emit(intervalVal)
            }
            2 -> {
                val pref = value as Preferences
                val isSingleVal = pref[Keys.OVERTIME] ?: false
                collector.emit(isSingleVal)
            }
            3 -> {
                val p = value as Preferences
                val adsVal = p[Keys.PROGRESS] ?: true
                collector.emit(adsVal)
            }
            4 -> {
                val prefs2 = value as Preferences
                val isOnVal = prefs2[Keys.AUDIO_DUCKING] ?: true
                collector.emit(isOnVal)
            }
            5 -> {
                val prefs3 = value as Preferences
                val lastIdVal = prefs3[Keys.PURPOSE] ?: 0
                collector.emit(lastIdVal)
            }
            6 -> {
                val prefs4 = value as Preferences
                val saveVal = prefs4[Keys.SEQUENCE_SETS] ?: true
                collector.emit(saveVal)
            }
            7 -> {
                val prefs5 = value as Preferences
                val hasInterstVal = prefs5[Keys.SEQUENCE_TIME] ?: true
                collector.emit(hasInterstVal)
            }
            8 -> {
                val prefs6 = value as Preferences
                val buyVal = prefs6[Keys.SOUND_MEDIA_OUTPUT] ?: 0
                collector.emit(buyVal)
            }
            9 -> {
                val prefs7 = value as Preferences
                // With SOUND_COUNT_AMOUNT_WORK unset, index 9 emits 3. Defaults differ per key (1
                // and 2 for the two final-repetition sounds, 5 for THEME_VALUE, 2 for NIGHT_MODE),
                // so a copied branch needs its fallback checked as well.
                val diskVal = prefs7[Keys.SOUND_COUNT_AMOUNT_WORK] ?: 3
                collector.emit(diskVal)
            }
            10 -> {
                val prefs8 = value as Preferences
                val jobVal = prefs8[Keys.SOUND_COUNT_AMOUNT_REST] ?: 3
                collector.emit(jobVal)
            }
            11 -> {
                val prefs9 = value as Preferences
                val imgVal = prefs9[Keys.START_DESTINATION] ?: 0
                collector.emit(imgVal)
            }
            12 -> {
                val prefs10 = value as Preferences
                val limitVal = prefs10[Keys.SOUND_FINAL_REPETITION_COMPLETED] ?: 1
                collector.emit(limitVal)
            }
            13 -> {
                val prefs11 = value as Preferences
                val jobsVal = prefs11[Keys.SOUND_FINAL_REPETITION_FINISHED] ?: 2
                collector.emit(jobsVal)
            }
            14 -> {
                val prefs12 = value as Preferences
                val timeVal = prefs12[Keys.SOUND_COUNT_WORK] ?: 0
                collector.emit(timeVal)
            }
            15 -> {
                val prefs13 = value as Preferences
                val scorVal = prefs13[Keys.SOUND_FINAL_WORK] ?: 0
                collector.emit(scorVal)
            }
            16 -> {
                val prefs14 = value as Preferences
                val buyTotalVal = prefs14[Keys.SOUND_COUNT_REST] ?: 0
                collector.emit(buyTotalVal)
            }
            17 -> {
                val prefs15 = value as Preferences
                val runVal = prefs15[Keys.SOUND_FINAL_REST] ?: 0
                collector.emit(runVal)
            }
            18 -> {
                val prefs16 = value as Preferences
                // The only Float fallback here: a snapshot without VOLUME emits 1.0f.
                val zoomVal = prefs16[Keys.VOLUME] ?: 1.0f
                collector.emit(zoomVal)
            }
            19 -> {
                val prefs17 = value as Preferences
                val rotVal = prefs17[Keys.INTEGER_SETS] ?: 0
                collector.emit(rotVal)
            }
            20 -> {
                val prefs18 = value as Preferences
                // A missing MILLISECONDS_WORK emits the Long 0L, not an Int 0, as does
                // MILLISECONDS_REST in the next branch.
                val costVal = prefs18[Keys.MILLISECONDS_WORK] ?: 0L
                collector.emit(costVal)
            }
            21 -> {
                val prefs19 = value as Preferences
                val lastVal = prefs19[Keys.MILLISECONDS_REST] ?: 0L
                collector.emit(lastVal)
            }
            23 -> {
                val prefs20 = value as Preferences
                val mobVal = prefs20[Keys.NOTIFICATION_PERMISSION] ?: false
                collector.emit(mobVal)
            }
            24 -> {
                val prefs21 = value as Preferences
                val isTestVal = prefs21[Keys.IGNORING_BATTERY_OPTIMIZATION] ?: false
                collector.emit(isTestVal)
            }
            25 -> {
                val prefs22 = value as Preferences
                val jobRev = prefs22[Keys.THEME_VALUE] ?: 5
                collector.emit(jobRev)
            }
            26 -> {
                val prefs23 = value as Preferences
                val jobDelVal = prefs23[Keys.NIGHT_MODE] ?: 2
                collector.emit(jobDelVal)
            }
            27 -> {
                val prefs24 = value as Preferences
                val hint2Val = prefs24[Keys.VIBRATION] ?: true
                collector.emit(hint2Val)
            }
            28 -> {
                val prefs25 = value as Preferences
                val closeVal = prefs25[Keys.HAPTIC_FEEDBACK] ?: false
                collector.emit(closeVal)
            }
            else -> {
                // Catches every index not listed above, including negatives and values above 28.
                // Such an index silently reads COUNTDOWN, defaulting to true, instead of failing.
                val pullVal = ((value as Preferences)[Keys.COUNTDOWN] ?: true)
                collector.emit(pullVal)
            }
        }
    }
}

// DataStore's own read states (androidx.datastore.core.State and its subclasses are private to the
// library); case 0 is the library's data-flow mapping, merged into this class, and not used here.
private sealed class PrefsState
/**
 * Carries the data that index 0 forwards downstream.
 */
private class PrefsSuccess(val value: Any?) : PrefsState()
/**
 * Its error is rethrown unchanged by index 0, not wrapped.
 */
private class PrefsFailure(val error: Throwable) : PrefsState()
/**
 * Rejected by index 0 through error(), the same as PrefsOther.
 */
private object PrefsEmpty : PrefsState()
/**
 * Any state that is neither success, failure nor empty ends up here and is rejected by index 0.
 */
private object PrefsOther : PrefsState()
