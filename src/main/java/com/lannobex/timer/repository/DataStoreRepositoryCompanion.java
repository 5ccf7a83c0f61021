/*
 * Declares the typed keys under which timer, sound, theme and permission settings are kept in a
 * DataStore preferences file. Each key pairs a stored name with a value type, so writing or
 * reading through it is checked against Integer, Long, Boolean or Float at compile time. The
 * fields are static and final, so every writer and reader shares the same key objects.
 */
package com.lannobex.timer.repository;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * DataStoreRepository's companion: the keys of the preferences file. The setters write under them
 * and PreferenceValueMapper reads them with their defaults.
 */
public final class DataStoreRepositoryCompanion {
    /**
     * The string is the name stored in the file. Changing it leaves values saved under the old
     * name unread, and readers then fall back to their default.
     */
    public static final Preferences.Key<Integer> INTEGER_SETS = PreferencesKeys.intKey("integerSets");
    /**
     * Durations are Long milliseconds, so a work time of 45 seconds is stored as 45000.
     */
    public static final Preferences.Key<Long> MILLISECONDS_WORK = PreferencesKeys.longKey("millisecondsWork");
    public static final Preferences.Key<Long> MILLISECONDS_REST = PreferencesKeys.longKey("millisecondsRest");
    /**
     * Stored as plain Integer values; the key itself enforces no range.
     */
    public static final Preferences.Key<Integer> THEME_VALUE = PreferencesKeys.intKey("themeValue");
    public static final Preferences.Key<Integer> NIGHT_MODE = PreferencesKeys.intKey("nightMode");
    public static final Preferences.Key<Integer> START_DESTINATION = PreferencesKeys.intKey("startDestination");
    public static final Preferences.Key<Integer> START_DESTINATION_TIMER = PreferencesKeys.intKey("startDestinationTimer");
    public static final Preferences.Key<Boolean> VIBRATION = PreferencesKeys.booleanKey("vibration");
    public static final Preferences.Key<Boolean> HAPTIC_FEEDBACK = PreferencesKeys.booleanKey("hapticFeedback");
    public static final Preferences.Key<Boolean> COUNTDOWN = PreferencesKeys.booleanKey("countdown");
    /**
     * A separate key from COUNTDOWN, so writing that Boolean does not touch the stored length.
     */
    public static final Preferences.Key<Long> COUNTDOWN_MILLISECONDS = PreferencesKeys.longKey("countdownMilliseconds");
    public static final Preferences.Key<Boolean> OVERTIME = PreferencesKeys.booleanKey("overtime");
    public static final Preferences.Key<Boolean> PROGRESS = PreferencesKeys.booleanKey("progress");
    public static final Preferences.Key<Integer> PURPOSE = PreferencesKeys.intKey("purpose");
    public static final Preferences.Key<Boolean> SEQUENCE_SETS = PreferencesKeys.booleanKey("sequenceSets");
    public static final Preferences.Key<Boolean> SEQUENCE_TIME = PreferencesKeys.booleanKey("sequenceTime");
    public static final Preferences.Key<Boolean> AUDIO_DUCKING = PreferencesKeys.booleanKey("audioDucking");
    /**
     * Each sound choice is an Integer, with separate keys for work and rest so the two phases can
     * hold different values.
     */
    public static final Preferences.Key<Integer> SOUND_MEDIA_OUTPUT = PreferencesKeys.intKey("soundMediaOutput");
    public static final Preferences.Key<Integer> SOUND_COUNT_AMOUNT_WORK = PreferencesKeys.intKey("soundCountAmountWork");
    public static final Preferences.Key<Integer> SOUND_COUNT_AMOUNT_REST = PreferencesKeys.intKey("soundCountAmountRest");
    public static final Preferences.Key<Integer> SOUND_COUNT_WORK = PreferencesKeys.intKey("soundCountWork");
    public static final Preferences.Key<Integer> SOUND_COUNT_REST = PreferencesKeys.intKey("soundCountRest");
    public static final Preferences.Key<Integer> SOUND_FINAL_WORK = PreferencesKeys.intKey("soundFinalWork");
    public static final Preferences.Key<Integer> SOUND_FINAL_REST = PreferencesKeys.intKey("soundFinalRest");
    public static final Preferences.Key<Integer> SOUND_FINAL_REPETITION_COMPLETED = PreferencesKeys.intKey("soundFinalRepetitionCompleted");
    public static final Preferences.Key<Integer> SOUND_FINAL_REPETITION_FINISHED = PreferencesKeys.intKey("soundFinalRepetitionFinished");
    /**
     * The only Float key, so a value written must be a Float, not a Double, to match the key's
     * type.
     */
    public static final Preferences.Key<Float> VOLUME = PreferencesKeys.floatKey("volume");
    public static final Preferences.Key<Boolean> NOTIFICATION_PERMISSION = PreferencesKeys.booleanKey("notificationPermission");
    public static final Preferences.Key<Boolean> IGNORING_BATTERY_OPTIMIZATION = PreferencesKeys.booleanKey("ignoringBatteryOptimization");
}
