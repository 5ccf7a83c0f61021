package app.preset.listener;

import androidx.lifecycle.p1_2;

import com.lannobex.timer.app.preset.PresetEditActivity;

/**
 * Base activity for [PresetEditActivity] that lazily creates its component manager.
 */
public abstract class InjectablePresetEditActivity extends g.o_2 implements pb.b_2 {
    private volatile nb.b_2 componentManager;
    private final Object componentManagerLock =
            new Object();
    private boolean injected = false;

    /**
     * Double-checked locking: the volatile field plus the lock ensure createComponentManager runs
     * at most once even when called from several threads.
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

    public pb.b_2 getComponentManager() {
        return componentManager();
    }

    public InjectablePresetEditActivity() {
        // Registers injection to run once a context is available, with an index distinct from the
        // preset screen's.
        addOnContextAvailableListener(new g.n_2(this, 5));
    }

    public nb.b_2 createComponentManager() {
        return new nb.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public p1_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models come from the component rather than the plain
        // default.
        return qd.b_2.C(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded by the injected flag so repeated calls resolve the component only once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // Resolves the component; nothing is injected into this activity.
            PresetEditActivityComponent component = (PresetEditActivityComponent) generatedComponent();
            PresetEditActivity activity = (PresetEditActivity) this;
            // Casting fails fast if this instance is not the expected activity or component type.
            component.getClass();
        }
    }
}
