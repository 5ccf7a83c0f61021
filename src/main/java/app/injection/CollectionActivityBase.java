package app.injection;

import androidx.lifecycle.ViewModelProvider;

import com.lannobex.timer.app.collection.CollectionActivity;

/**
 * Base for the collection screen: lazily builds one component manager and injects the activity
 * once, from a context-available listener registered in the constructor.
 */
public abstract class CollectionActivityBase
        extends g.o_2
        implements pb.b_2 {
    private volatile nb.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public CollectionActivityBase() {
        addOnContextAvailableListener(new g.n_2(this, 1));
    }

    public final nb.b_2 componentManager() {
        // Double-checked locking: the volatile field plus the lock make sure only one manager is
        // ever created, even if two threads ask at once.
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
        return qd.b_2.C(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public nb.b_2 createComponentManager() {
        return new nb.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public pb.b_2 componentManager_2() {
        return componentManager();
    }

    public void inject() {
        // Guard so repeated context-available callbacks inject only once.
        if (!injected) {
            injected = true;
            CollectionActivityComponent component =
                    (CollectionActivityComponent) generatedComponent();
            CollectionActivity activity = (CollectionActivity) this;
            component.getClass();
        }
    }
}
