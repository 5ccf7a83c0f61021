/*
 * Each class is a suspend block of type (MutablePreferences) -> Unit that writes one captured
 * value under one preferences key. A caller builds the block with the value and passes it to
 * DataStore's edit. edit runs invoke on a mutable copy of the current preferences and commits the
 * change once the block returns. The classes hold no other state, so an instance writes the same
 * value every time it runs.
 */
package com.lannobex.timer.repository

import androidx.datastore.preferences.core.MutablePreferences
import com.lannobex.timer.repository.DataStoreRepositoryCompanion as Keys
import kotlin.coroutines.Continuation

// The DataStore edit bodies of DataStoreRepository that the tree holds under no other name (the others are
// IntPrefSetterA-H, BoolPrefSetterA-C, IntPrefWriter, AltIntPrefWriter and LongPrefSetter): each writes its
// value under its key. The continuation argument of the callers is not needed.

class SoundFinalWorkPreferenceSetter(private val value: Int, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    /**
     * Assigning through the key replaces any value already stored for it. The key's Integer type
     * means only an Int can be assigned here.
     */
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.SOUND_FINAL_WORK] = value }
}

/**
 * The value is fixed when the block is built, not read at the moment edit runs it.
 */
class SoundMediaOutputPreferenceSetter(private val value: Int, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.SOUND_MEDIA_OUTPUT] = value }
}

/**
 * Both start destination setters write Int values to different keys, so setting one leaves the
 * other as it was.
 */
class StartDestinationPreferenceSetter(private val value: Int, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.START_DESTINATION] = value }
}

class StartDestinationTimerPreferenceSetter(private val value: Int, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.START_DESTINATION_TIMER] = value }
}

/**
 * Any Int is stored as given, and a later read of the key returns it unchanged.
 */
class ThemeValuePreferenceSetter(private val value: Int, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.THEME_VALUE] = value }
}

/**
 * The stored key name is ignoringBatteryOptimization, singular, although the class name is plural.
 */
class IgnoringBatteryOptimizationsPreferenceSetter(private val value: Boolean, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.IGNORING_BATTERY_OPTIMIZATION] = value }
}

/**
 * Boolean setters write true or false outright, with no toggle, so the caller must supply the new
 * state.
 */
class NotificationPermissionPreferenceSetter(private val value: Boolean, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.NOTIFICATION_PERMISSION] = value }
}

class OvertimePreferenceSetter(private val value: Boolean, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.OVERTIME] = value }
}

class ProgressPreferenceSetter(private val value: Boolean, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.PROGRESS] = value }
}

class SequenceSetsPreferenceSetter(private val value: Boolean, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.SEQUENCE_SETS] = value }
}

class SequenceTimePreferenceSetter(private val value: Boolean, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.SEQUENCE_TIME] = value }
}

class VibrationPreferenceSetter(private val value: Boolean, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.VIBRATION] = value }
}

/**
 * Long setters store milliseconds as given: for example, a value of 30000 stays 30000 in the file,
 * with no unit conversion.
 */
class MillisecondsRestPreferenceSetter(private val value: Long, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.MILLISECONDS_REST] = value }
}

class MillisecondsWorkPreferenceSetter(private val value: Long, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.MILLISECONDS_WORK] = value }
}

/**
 * Takes a Float so the assignment matches the Float key.
 */
class VolumePreferenceSetter(private val value: Float, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.VOLUME] = value }
}
