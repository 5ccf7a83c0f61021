/*
 * Exposes app preferences kept in one Jetpack Preferences DataStore as Kotlin flows for reading
 * and as suspending store methods for writing. The constructor builds every read flow once from
 * the same store's data stream. Each flow is wrapped first in a MappedFlow with a ReadErrorHandler
 * kind, then in a KeyedFlow with a number, and the getters just hand those objects out. Each store
 * method reaches the same store through the delegate and runs PreferencesKt.edit with a setter
 * object built from the given value. Writes therefore go through DataStore's atomic
 * read-modify-write, after which the store's data stream emits the new snapshot.
 */
package com.lannobex.timer.repository;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.PreferencesKt;
import coroutines.KeyedFlow;
import flow.MappedFlow;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Keep marks the class so it is not removed when the code is minified at build time.
 */
@Keep
public final class DataStoreRepository {
    private static final String TAG = "DataStoreRepository";
    /**
     * Single-entry array whose KProperty is passed as the property argument to the delegate's
     * getValue, which ReadOnlyProperty requires. It is filled once in the static initializer,
     * before any instance exists.
     */
    static final KProperty[] delegatedProperties;
    public static final DataStoreRepositoryCompanion Companion = new DataStoreRepositoryCompanion();

    /**
     * Context that every store method uses to reach the data store; the constructor resolves its
     * flows through the parameter, which is the same object.
     */
    private final Context context;
    /**
     * Delegate that creates the Preferences DataStore named preferencesDataStore on first access.
     * The null argument gives no corruption handler, the lambda returns an empty migration list so
     * nothing is migrated, and file work runs on the IO dispatcher under a SupervisorJob so a
     * failed child job does not cancel the scope. Being a field initializer, it runs before the
     * constructor body, which is what lets the constructor call getDataStore.
     */
    private final ReadOnlyProperty dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("preferencesDataStore", null,
            context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    /**
     * Read flows, each assigned exactly once in the constructor; since the fields are raw Flow,
     * the element type each carries is stated only by its getter.
     */
    private final Flow integerSetsFlow;
    private final Flow millisecondsWorkFlow;
    private final Flow nightModeFlow;
    private final Flow notificationPermissionFlow;
    private final Flow overtimeFlow;
    private final Flow progressFlow;
    private final Flow purposeFlow;
    private final Flow sequenceSetsFlow;
    private final Flow sequenceTimeFlow;
    private final Flow soundCountAmountWorkFlow;
    private final Flow soundCountAmountRestFlow;
    private final Flow soundCountRestFlow;
    private final Flow soundCountWorkFlow;
    private final Flow soundFinalWorkFlow;
    private final Flow soundFinalRestFlow;
    private final Flow soundFinalRepetitionCompletedFlow;
    private final Flow soundFinalRepetitionFinishedFlow;
    private final Flow soundMediaOutputFlow;
    private final Flow startDestinationFlow;
    private final Flow startDestinationTimerFlow;
    private final Flow themeValueFlow;
    private final Flow vibrationFlow;
    private final Flow volumeFlow;
    private final Flow hapticFeedbackFlow;
    private final Flow countdownFlow;
    private final Flow countdownMillisecondsFlow;
    private final Flow ignoringBatteryOptimizationFlow;
    private final Flow audioDuckingFlow;

    private final Flow millisecondsRestFlow;

    static {
        // Builds the reference for a property called dataStore with a Context receiver; the string
        // is the JVM signature of its getter.
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference1Impl(DataStoreRepository.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegatedProperties = kPropertyArr;
    }

    /**
     * Builds all 29 read flows up front. Each calls getData() on the same store again, which only
     * returns a flow; the file is read when a flow is collected, not here.
     */
    public DataStoreRepository(Context context) {
        this.context = context;
        // Each flow reads one preference value from the data store
        this.startDestinationFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(8)), 11);
        // Across the constructor the KeyedFlow numbers run 1 through 29, each used once.
        // ReadErrorHandler kinds 1 through 12 also appear once each, while kind 0 is shared by the
        // other 17 flows.
        this.startDestinationTimerFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(9)), 22);
        // Some flows use ErrorMappingContinuation and others MappingContinuation; the two classes
        // take their own numbering, so the same number in each selects different mappings.
        // (Both are the same data store catch, ReadErrorHandler: kinds 0..12 recover from an
        // IOException; the former ErrorMappingContinuation flows use kind 0.)
        this.notificationPermissionFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 23);
        this.ignoringBatteryOptimizationFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 24);
        this.themeValueFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(10)), 25);
        // Kind 0 serves this Integer flow just as it serves Boolean flows such as
        // notificationPermissionFlow and the Long countdownMillisecondsFlow, so the kind does not
        // follow the value type.
        this.nightModeFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 26);
        this.vibrationFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(11)), 27);
        this.hapticFeedbackFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 28);
        this.countdownFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 29);
        // The numbers follow no field or construction order: this flow is built tenth yet takes 1,
        // while startDestinationFlow, built first, takes 11.
        this.countdownMillisecondsFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 1);
        this.overtimeFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 2);
        this.progressFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 3);
        this.audioDuckingFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 4);
        this.purposeFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 5);
        this.sequenceSetsFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 6);
        this.sequenceTimeFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 7);
        this.soundMediaOutputFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(7)), 8);
        this.soundCountAmountWorkFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 9);
        this.soundCountAmountRestFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 10);
        // The six flows built here take kinds 1 through 6 and numbers 12 through 17, one of each
        // per flow, in no matching order.
        this.soundFinalRepetitionCompletedFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(3)), 12);
        this.soundFinalRepetitionFinishedFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(4)), 13);
        this.soundCountWorkFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(2)), 14);
        this.soundFinalWorkFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(6)), 15);
        this.soundCountRestFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(1)), 16);
        this.soundFinalRestFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(5)), 17);
        // The only Float flow; it uses kind 12, which no other flow uses.
        this.volumeFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(12)), 18);
        this.integerSetsFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 19);
        this.millisecondsWorkFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 20);
        this.millisecondsRestFlow = new KeyedFlow(new MappedFlow(getDataStore(context).getData(), new ReadErrorHandler(0)), 21);
    }


    /**
     * Resolves the store through the delegate. The library delegate builds the DataStore from the
     * context's application context on the first call and returns that same instance afterwards,
     * so every flow and store method of this object shares one store.
     */
    private final DataStore getDataStore(Context context) {
        return (DataStore) this.dataStoreDelegate.getValue(context, delegatedProperties[0]);
    }

    /**
     * Each getter returns the object built in the constructor, so repeated calls give the same
     * flow rather than a new one.
     */
    public final Flow<Boolean> getAudioDuckingFlow() {
        return this.audioDuckingFlow;
    }

    public final Flow<Boolean> getCountdownFlow() {
        return this.countdownFlow;
    }

    public final Flow<Long> getCountdownMillisecondsFlow() {
        return this.countdownMillisecondsFlow;
    }

    public final Flow<Boolean> getHapticFeedbackFlow() {
        return this.hapticFeedbackFlow;
    }

    public final Flow<Boolean> getIgnoringBatteryOptimizationFlow() {
        return this.ignoringBatteryOptimizationFlow;
    }

    public final Flow<Integer> getIntegerSetsFlow() {
        return this.integerSetsFlow;
    }

    public final Flow<Long> getMillisecondsRestFlow() {
        return this.millisecondsRestFlow;
    }

    public final Flow<Long> getMillisecondsWorkFlow() {
        return this.millisecondsWorkFlow;
    }

    public final Flow<Integer> getNightModeFlow() {
        return this.nightModeFlow;
    }

    public final Flow<Boolean> getNotificationPermissionFlow() {
        return this.notificationPermissionFlow;
    }

    public final Flow<Boolean> getOvertimeFlow() {
        return this.overtimeFlow;
    }

    public final Flow<Boolean> getProgressFlow() {
        return this.progressFlow;
    }

    public final Flow<Integer> getPurposeFlow() {
        return this.purposeFlow;
    }

    public final Flow<Boolean> getSequenceSetsFlow() {
        return this.sequenceSetsFlow;
    }

    public final Flow<Boolean> getSequenceTimeFlow() {
        return this.sequenceTimeFlow;
    }

    public final Flow<Integer> getSoundCountAmountRestFlow() {
        return this.soundCountAmountRestFlow;
    }

    public final Flow<Integer> getSoundCountAmountWorkFlow() {
        return this.soundCountAmountWorkFlow;
    }

    public final Flow<Integer> getSoundCountRestFlow() {
        return this.soundCountRestFlow;
    }

    public final Flow<Integer> getSoundCountWorkFlow() {
        return this.soundCountWorkFlow;
    }

    public final Flow<Integer> getSoundFinalRepetitionCompletedFlow() {
        return this.soundFinalRepetitionCompletedFlow;
    }

    public final Flow<Integer> getSoundFinalRepetitionFinishedFlow() {
        return this.soundFinalRepetitionFinishedFlow;
    }

    public final Flow<Integer> getSoundFinalRestFlow() {
        return this.soundFinalRestFlow;
    }

    public final Flow<Integer> getSoundFinalWorkFlow() {
        return this.soundFinalWorkFlow;
    }

    public final Flow<Integer> getSoundMediaOutputFlow() {
        return this.soundMediaOutputFlow;
    }

    public final Flow<Integer> getStartDestinationFlow() {
        return this.startDestinationFlow;
    }

    public final Flow<Integer> getStartDestinationTimerFlow() {
        return this.startDestinationTimerFlow;
    }

    public final Flow<Integer> getThemeValueFlow() {
        return this.themeValueFlow;
    }

    public final Flow<Boolean> getVibrationFlow() {
        return this.vibrationFlow;
    }

    /**
     * Float is declared here only; the raw field carries whatever element type the wrapped mapping
     * yields.
     */
    public final Flow<Float> getVolumeFlow() {
        return this.volumeFlow;
    }

    /**
     * Writes through DataStore's edit, which applies the setter to a mutable copy of the current
     * preferences and persists the result atomically. If edit suspends it returns
     * COROUTINE_SUSPENDED, which is passed straight up so the caller's continuation resumes when
     * the write finishes. An exception thrown by edit on a failed write reaches the caller, since
     * nothing here catches it.
     */
    public final Object storeAudioDuckingPreferences(boolean z, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new BoolPrefSetterA(z, null), (Continuation) continuation);
        // Returning the marker instead of Unit tells the calling coroutine to wait; returning Unit
        // here would report completion before the data was written.
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        // Reached only when edit finished without suspending; its result, the updated Preferences,
        // is discarded, so callers learn only that the write is done.
        return Unit.INSTANCE;
    }

    /**
     * The long is taken as given: nothing checks sign or range, so 0 or a negative value is
     * written unchanged.
     */
    public final Object storeCountdownMillisecondsPreferences(long j, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new LongPrefSetter(j, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same suspend-or-Unit pattern as above; only the setter class differs between store methods,
     * and it captures the value at construction, before edit runs it.
     */
    public final Object storeCountdownPreferences(boolean z, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new BoolPrefSetterB(z, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeHapticFeedbackPreferences(boolean z, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new BoolPrefSetterC(z, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeIgnoringBatteryOptimizationsPreferences(boolean z, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new IgnoringBatteryOptimizationsPreferenceSetter(z, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    /**
     * Any int is accepted; no bounds are applied before it reaches the setter.
     */
    public final Object storeIntegerSetsPreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new IntPrefSetterA(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    /**
     * As with the other long writers, a negative duration passes through unchanged.
     */
    public final Object storeMillisecondsRestPreferences(long j, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new MillisecondsRestPreferenceSetter(j, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeMillisecondsWorkPreferences(long j, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new MillisecondsWorkPreferenceSetter(j, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    /**
     * The int is written as passed; nothing here maps it to or checks it against a night mode
     * setting.
     */
    public final Object storeNightModePreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new IntPrefSetterB(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    /**
     * Only records the given boolean; it neither requests nor checks any permission itself.
     */
    public final Object storeNotificationPermissionPreferences(boolean z, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new NotificationPermissionPreferenceSetter(z, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeOvertimePreferences(boolean z, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new OvertimePreferenceSetter(z, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeProgressPreferences(boolean z, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new ProgressPreferenceSetter(z, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storePurposePreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new IntPrefSetterC(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeSequenceSetsPreferences(boolean z, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new SequenceSetsPreferenceSetter(z, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeSequenceTimePreferences(boolean z, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new SequenceTimePreferenceSetter(z, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeSoundCountAmountRestPreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new IntPrefSetterD(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeSoundCountAmountWorkPreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new IntPrefSetterE(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    /**
     * IntPrefWriter here and AltIntPrefWriter below are separate setter classes, so the rest and
     * work counts go through different setters even though both take an int.
     */
    public final Object storeSoundCountRestPreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new IntPrefWriter(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeSoundCountWorkPreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new AltIntPrefWriter(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeSoundFinalRepetitionCompletedPreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new IntPrefSetterF(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeSoundFinalRepetitionFinishedPreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new IntPrefSetterG(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeSoundFinalRestPreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new IntPrefSetterH(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeSoundFinalWorkPreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new SoundFinalWorkPreferenceSetter(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeSoundMediaOutputPreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new SoundMediaOutputPreferenceSetter(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeStartDestinationPreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new StartDestinationPreferenceSetter(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeStartDestinationTimerPreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new StartDestinationTimerPreferenceSetter(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeThemeValuePreferences(int i, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new ThemeValuePreferenceSetter(i, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    public final Object storeVibrationPreferences(boolean z, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new VibrationPreferenceSetter(z, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }

    /**
     * The float is stored without clamping, so NaN or any out-of-range value reaches the setter
     * unchanged.
     */
    public final Object storeVolumePreferences(float f, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(getDataStore(this.context), new VolumePreferenceSetter(f, null), (Continuation) continuation);
        if (edit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edit;
        }
        return Unit.INSTANCE;
    }
}
