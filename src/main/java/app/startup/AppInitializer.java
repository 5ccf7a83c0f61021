/*
 * Runs startup initializers found in a metadata bundle, once per process, through a lazily created
 * singleton. discoverAndInitialize collects the Initializer classes named in the bundle.
 * initializeComponent then builds each one depth-first after its dependencies and caches every
 * result in mInitialized, so a component shared by several others is created only once. A set of
 * classes still in progress guards against dependency cycles.
 */
package app.startup;

import ab.v_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.g0_2;

import com.lannobex.timer.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    public static volatile AppInitializer instance;
    public final Context mContext;
    public final HashSet<Class<?>> mDiscovered;
    public final HashMap<Class<?>, Object> mInitialized;
    public static final Object sLock = new Object();

    public AppInitializer(Context context) {
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet<>();
        this.mInitialized = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        // Double-checked locking on the volatile field. The first call creates the instance under
        // sLock, and later calls return it without locking; the context passed on those later
        // calls is ignored.
        if (instance == null) {
            synchronized (sLock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        try {
            String string = this.mContext.getString(R.string.androidx_startup);
            // A null bundle leads to no discovery and no initialization.
            if (bundle == null) {
                return;
            }
            HashSet<Class<?>> initializing = new HashSet<>();
            for (String key : bundle.keySet()) {
                // A key is treated as a class name only when its value equals the androidx_startup
                // string resource. Other entries are skipped, and a loaded class that is not an
                // Initializer is ignored.
                if (string.equals(bundle.getString(key, null))) {
                    Class<?> cls = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(cls)) {
                        this.mDiscovered.add(cls);
                    }
                }
            }
            for (Class<?> component : this.mDiscovered) {
                initializeComponent(component, initializing);
            }
        } catch (ClassNotFoundException e) {
            throw new g0_2(e);
        }
    }

    public final Object initializeComponent(Class<?> cls, HashSet<Class<?>> set) {
        boolean tracing = v_2.J();
        try {
            if (tracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Cycle check: if A depends on B and B depends on A, initializing A adds A to the set
            // and recursing into B adds B. B's dependency on A then finds A still in the set and
            // throws. In a nested call, the catch below wraps that exception.
            if (set.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            Object result;
            if (!this.mInitialized.containsKey(cls)) {
                set.add(cls);
                try {
                    // The Initializer class needs a no-argument constructor.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List<Class<?>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> dependency : dependencies) {
                            if (!this.mInitialized.containsKey(dependency)) {
                                initializeComponent(dependency, set);
                            }
                        }
                    }
                    result = initializer.create(this.mContext);
                    // The class leaves the in-progress set only after create succeeds, and its
                    // result is then cached, so later requests for it return the stored result.
                    set.remove(cls);
                    this.mInitialized.put(cls, result);
                } catch (Throwable throwable) {
                    throw new g0_2(throwable);
                }
            } else {
                result = this.mInitialized.get(cls);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
