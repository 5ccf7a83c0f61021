package app.main.listeners;

import androidx.lifecycle.ViewModelProvider;

import com.lannobex.timer.app.main.MainActivity;

import utils.ViewUtils;

public abstract class InjectableActivity extends g.o_2 implements pb.b_2 {

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile nb.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final nb.b_2 componentManager() {
        // Double-checked locking: the manager is created at most once, and the lock is only taken
        // while it is still null.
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
        // Registers the context-available callback in the constructor so it is in place before the
        // activity first gets a context.
        addOnContextAvailableListener(
                new g.n_2(this, 3));
    }

    public nb.b_2 createComponentManager() {
        return new nb.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guarded so repeated calls inject only once per instance.
        if (!injected) {
            injected = true;
            ActivityComponent component = (ActivityComponent) generatedComponent();
            // The cast throws ClassCastException if a subclass other than MainActivity calls this.
            MainActivity activity = (MainActivity) this;
            // fails fast when the generated component is missing
            component.getClass();
        }
    }

}
