/*
 * Serves as the base for PresetActivity, supplying a Hilt ActivityComponentManager on demand and
 * exposing its generated component. The manager is built once, on first use, under double-checked
 * locking, and both generatedComponent and getComponentManager reach it through componentManager.
 * The constructor registers a context-available listener with index 4. inject resolves the
 * component at most once per instance, guarded by the injected flag.
 */
package app.preset.listener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lannobex.timer.app.preset.PresetActivity;
import app.dispatch.ContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import preset.PresetActivityInjector;

/**
 * Base activity for [PresetActivity] that lazily creates its component manager.
 */
public abstract class InjectablePresetActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Marked volatile so that a manager published by one thread is seen by other threads reading
     * it outside the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock =
            new Object();
    private boolean injected = false;

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock, so two threads that both saw null still create
                // only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager<Object> getComponentManager() {
        return componentManager();
    }

    public InjectablePresetActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 4));
    }

    /**
     * Public and non-final, so a subclass can supply its own manager; componentManager calls this
     * only while the field is still null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's DefaultViewModelFactories, and returns the
        // factory it builds as this activity's default for view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // After the first call sets the flag, later calls do nothing.
        if (!injected) {
            injected = true;
            // Resolves the component; nothing is injected into this activity.
            PresetActivityInjector component = (PresetActivityInjector) generatedComponent();
            PresetActivity activity = (PresetActivity) this;
            component.getClass();
        }
    }
}
