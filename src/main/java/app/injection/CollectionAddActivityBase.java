package app.injection;

import androidx.lifecycle.ViewModelProvider;

import com.lannobex.timer.app.collection.CollectionAddActivity;

/**
 * Same pattern as the collection base, for the add-collection screen, with listener variant 2.
 */
public abstract class CollectionAddActivityBase
        extends g.o_2
        implements pb.b_2 {
    private volatile nb.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public CollectionAddActivityBase() {
        addOnContextAvailableListener(new g.n_2(this, 2));
    }

    public final nb.b_2 componentManager() {
        // Double-checked locking on a volatile field so only one manager is ever built, even under
        // concurrent access.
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
        // Ensures injection runs at most once per instance.
        if (!injected) {
            injected = true;
            CollectionAddActivityComponent component =
                    (CollectionAddActivityComponent) generatedComponent();
            CollectionAddActivity activity = (CollectionAddActivity) this;
            component.getClass();
        }
    }
}
