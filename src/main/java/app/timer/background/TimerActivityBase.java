/*
 * Gives Hilt-injected activities a lazily created ActivityComponentManager, Hilt's view model
 * factory and a one-shot inject step. The constructor registers a context-available listener whose
 * code depends on kind, and inject casts the generated component to the injector interface
 * matching kind.
 */
package app.timer.background;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import app.dispatch.ContextAvailableListener;
import com.lannobex.timer.app.timer.TimerActivity;
import com.lannobex.timer.app.timer.TimerBasicActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import timer.TimerActivityInjector;
import timer.TimerScreenInjector;

/**
 * Shared injection base: kind 0 serves TimerActivity, any other kind serves TimerBasicActivity.
 */
public abstract class TimerActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager created
     * on another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final int kind;
    public final Object componentManagerLock = new Object();
    /**
     * Set by inject on its first call so later calls return at once.
     */
    public boolean injected = false;

    public TimerActivityBase(int kind) {
        super();
        // kind must be assigned before registerContextListener, which switches on it.
        this.kind = kind;
        registerContextListener();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void registerContextListener() {
        // Kind 0 registers listener code 8; every other kind uses 9.
        switch (kind) {
            case 0:
                addOnContextAvailableListener(new ContextAvailableListener(this, 8));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableListener(this, 9));
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's default factory with Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (injected) {
            return;
        } else {
            // The flag is set before the casts, so a failing cast is not retried on the next call.
            injected = true;
            // Neither activity has injected members; the casts only check the types.
            switch (kind) {
                case 0: {
                    TimerActivityInjector component = (TimerActivityInjector) generatedComponent();
                    TimerActivity activity = (TimerActivity) this;
                    return;
                }
                default: {
                    TimerScreenInjector component = (TimerScreenInjector) generatedComponent();
                    TimerBasicActivity activity = (TimerBasicActivity) this;
                    return;
                }
            }
        }
    }
}
