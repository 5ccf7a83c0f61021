package app.settings.ui;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch.n_2;
import app.dispatch.o_2;
import com.lannobex.timer.app.settings.SettingsActivitySound;

/**
 * Holds one lazily built component manager per activity instance and routes the default ViewModel
 * factory through qd.b_2.C.
 */
public abstract class SoundActivityBase extends o_2 implements pb.b_2 {
    private volatile nb.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Double-checked creation: the volatile field plus the lock make createComponentManager run at
     * most once under racing threads, and the outer check skips locking afterwards.
     */
    public final nb.b_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public pb.b_2 componentManager_2() {
        return componentManager();
    }

    public nb.b_2 createComponentManager() {
        return new nb.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qd.b_2.C(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns repeat calls into no-ops; it is neither volatile nor locked.
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and activity types are checked.
            SoundActivityInjector injector = (SoundActivityInjector) generatedComponent();
            SettingsActivitySound activity = (SettingsActivitySound) this;
            injector.getClass();
            return;
        }
    }

    public SoundActivityBase() {
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new n_2(this, 7));
    }
}
