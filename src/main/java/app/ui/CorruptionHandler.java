/*
 * Implements several unrelated one-argument Kotlin functions in one class, picked by the kind
 * given at construction; invoke switches on kind and runs the matching body. Kinds 1 and 2 act as
 * data-store corruption handlers: they log the exception tagged with the current process name and
 * hand back ThemeColors.createEmpty() as the replacement StoredPreferences. The remaining kinds
 * are small checks, casts and filters over the argument, several of which return Unit or null.
 */
package app.ui;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import builders.BuilderScope;

import config.EntryConfig;

import context.ContextElement;

import kotlin.Unit;

import coroutines.ContextDispatcher;
import coroutines.ExecutorContextDispatcher;

import entries.Entry;
import entries.EntryDefaults;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import links.AndroidParametersBuilder;

import prefs.StoredPreferences;

import process.ProcessInfo;

import storage.DataCorruptionException;

import text.EntryFormatter;

import theme.ThemeColors;

// Each kind selects one of several small single-argument lambda bodies.
public final class CorruptionHandler extends Lambda implements Function1 {
    /**
     * Fixed per instance; the shared static instances cover kinds 0 to 7, 9 and 10.
     */
    public final int kind;
    public static final CorruptionHandler ANDROID_PARAMETERS = new CorruptionHandler(0);
    public static final CorruptionHandler SESSIONS_DATASTORE = new CorruptionHandler(1);
    public static final CorruptionHandler SETTINGS_DATASTORE = new CorruptionHandler(2);
    public static final CorruptionHandler IS_NULL = new CorruptionHandler(3);
    public static final CorruptionHandler LINE = new CorruptionHandler(4);
    public static final CorruptionHandler AS_DISPATCHER = new CorruptionHandler(5);
    public static final CorruptionHandler AS_EXECUTOR_DISPATCHER = new CorruptionHandler(6);
    public static final CorruptionHandler IDENTITY = new CorruptionHandler(7);
    public static final CorruptionHandler NULL_RECEIVER = new CorruptionHandler(9);
    public static final CorruptionHandler ENTRY_KEY = new CorruptionHandler(10);

    public CorruptionHandler(int kind) {
        // Arity 1 marks this as a single-argument function for the Kotlin Lambda base.
        super(1);
        this.kind = kind;
    }

    // Logs the corruption with the current process name and falls back to empty preferences.
    public final StoredPreferences handleCorruption(DataCorruptionException ex) {
        String processName = "";
        // Only kind 1 writes the sessions message; kind 2 and every other kind fall to the
        // settings branch below.
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(ex, "ex");
                StringBuilder sb = new StringBuilder("CorruptionException in sessions DataStore in ");
                int sdk = Build.VERSION.SDK_INT;
                // API 33 and up ask Process directly; API 28 to 32 try Application.getProcessName
                // and, if that returns null, ProcessInfo; older releases go straight to
                // ProcessInfo. For example, on API 30 with a null application name, ProcessInfo's
                // answer is used, and if that is also null the name stays as initialised.
                if (sdk >= 33) {
                    processName = Process.myProcessName();
                    Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
                } else {
                    String name;
                    // The short-circuit keeps getProcessName, added in API 28, from being called
                    // on older releases.
                    if (sdk < 28 || (name = Application.getProcessName()) == null) {
                        name = ProcessInfo.currentProcessName();
                        if (name != null) {
                            processName = name;
                        }
                    } else {
                        processName = name;
                    }
                }
                // The exception is passed as the throwable so its stack trace is logged along with
                // the message.
                Log.w("FirebaseSessionsRepo", sb.append(processName).append('.').toString(), ex);
                return ThemeColors.createEmpty();
            }
            default: {
                Intrinsics.checkNotNullParameter(ex, "ex");
                StringBuilder sb = new StringBuilder("CorruptionException in settings DataStore in ");
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33) {
                    processName = Process.myProcessName();
                    Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
                } else {
                    String name;
                    if (sdk < 28 || (name = Application.getProcessName()) == null) {
                        name = ProcessInfo.currentProcessName();
                        if (name != null) {
                            processName = name;
                        }
                    } else {
                        processName = name;
                    }
                }
                Log.w("SessionsSettings", sb.append(processName).append('.').toString(), ex);
                return ThemeColors.createEmpty();
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Each case casts obj to the type it expects, so a mismatched argument throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((AndroidParametersBuilder) obj, "$this$androidParameters");
                return unit;
            case 1:
                return handleCorruption((DataCorruptionException) obj);
            case 2:
                return handleCorruption((DataCorruptionException) obj);
            case 3:
                // Returns a boxed Boolean rather than Unit, true only for a null argument.
                return obj == null;
            case 4:
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "line");
                return s;
            case 5:
                ContextElement element = (ContextElement) obj;
                // Acts as a type filter: any element that is not a ContextDispatcher yields null.
                return element instanceof ContextDispatcher ? (ContextDispatcher) element : null;
            case 6:
                ContextElement contextElement = (ContextElement) obj;
                return contextElement instanceof ExecutorContextDispatcher ? (ExecutorContextDispatcher) contextElement : null;
            case 7:
                return obj;
            case 8:
                Throwable th = (Throwable) obj;
                return null;
            case 9:
                Intrinsics.checkNotNullParameter((BuilderScope) obj, "$this$null");
                return unit;
            default:
                // Kind 10 and any kind without its own case land here, returning the formatted
                // text of the entry's key.
                Entry entry = (Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                EntryConfig config = EntryDefaults.config;
                return EntryFormatter.format(entry.key);
        }
    }
}
