/*
 * Supplies Hilt wiring for CollectionActivity. It lazily builds one ActivityComponentManager per
 * instance, exposes that manager's generated component, and routes the default ViewModel factory
 * through Hilt. The constructor registers a ContextAvailableListener tagged 1. inject casts the
 * component to ActivityInjector at most once per instance.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lannobex.timer.app.collection.CollectionActivity;
import app.dispatch.ContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import injection.ActivityInjector;

public abstract class CollectionActivityBase
        extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the double-checked lock in componentManager sees a fully built manager
     * written by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public CollectionActivityBase() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked check keeps later calls free of the lock; the second check inside the lock
        // stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the factory that super would return, so ViewModels requested by this activity
        // come through Hilt.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public GeneratedComponentManager<Object> componentManager_2() {
        return componentManager();
    }

    public void inject() {
        // The flag makes every call after the first return at once.
        if (!injected) {
            injected = true;
            ActivityInjector component =
                    (ActivityInjector) generatedComponent();
            CollectionActivity activity = (CollectionActivity) this;
            component.getClass();
        }
    }
}
