/*
 * Base activity that supplies the sound settings screen with its generated component. The manager
 * is created lazily and is shared by every caller on the instance. inject runs its body once and
 * only checks the component and activity types. The constructor registers a context-available
 * listener with index 7.
 */
package app.settings.ui;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch.ContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.lannobex.timer.app.settings.SettingsActivitySound;

import screens.ScreenHostInjector;

/**
 * Holds one lazily built component manager per activity instance and routes the default ViewModel
 * factory through Hilt's DefaultViewModelFactories.
 */
public abstract class SoundActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check avoids taking the lock once the manager exists,
        // and the inner check, made under the lock, stops a second manager from being created by a
        // racing thread.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager<Object> componentManager_2() {
        return componentManager();
    }

    /**
     * Called at most once per instance through componentManager, and can be overridden to supply a
     * different manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Later calls return at once because the flag stays set.
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and activity types are checked.
            ScreenHostInjector injector = (ScreenHostInjector) generatedComponent();
            // Throws ClassCastException unless the concrete activity is SettingsActivitySound.
            SettingsActivitySound activity = (SettingsActivitySound) this;
            injector.getClass();
            return;
        }
    }

    public SoundActivityBase() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 7));
    }
}
