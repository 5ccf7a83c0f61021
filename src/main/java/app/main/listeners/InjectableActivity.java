/*
 * Base activity that wires up Hilt dependency injection. It lazily creates one
 * ActivityComponentManager per instance, exposes that manager's generated component, and wraps the
 * default view model factory with Hilt's activity factory. The constructor registers a
 * context-available listener, and inject does its work only on the first call.
 */
package app.main.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lannobex.timer.app.main.MainActivity;
import app.dispatch.ContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import listeners.ListenerActivityInjector;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the unlocked first null check see a manager that another thread has fully
     * built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public InjectableActivity() {
        addOnContextAvailableListener(
                new ContextAvailableListener(this, 3));
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // These casts require the generated component to be a ListenerActivityInjector and
            // this activity to be a MainActivity; otherwise they throw ClassCastException.
            ListenerActivityInjector component = (ListenerActivityInjector) generatedComponent();
            MainActivity activity = (MainActivity) this;
            // fails fast when the generated component is missing
            component.getClass();
        }
    }

}
