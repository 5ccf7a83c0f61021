/*
 * Gives TimerConfiguratorActivity Hilt's injection plumbing: the constructor registers a
 * context-available listener with code 10, the component manager is built lazily through the
 * overridable createComponentManager, and inject runs its type checks only once.
 */
package app.timer.background;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import app.dispatch.ContextAvailableListener;
import com.lannobex.timer.app.timer.TimerConfiguratorActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import timer.TimerHostInjector;

public abstract class TimerConfiguratorActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public final ActivityComponentManager componentManager() {
           if (this.componentManager == null) {
                    // The second null test under the lock keeps two racing threads from each
                    // creating a manager.
                    synchronized(this.componentManagerLock) {
                      if (this.componentManager == null) {
                           this.componentManager = this.createComponentManager();
                       }
                    }
            }

        return this.componentManager;
    }

    /**
     * Subclasses may override this to supply a different manager; componentManager calls it only
     * while the field is still null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
            return this.componentManager().generatedComponent();
    }

    public TimerConfiguratorActivityBase() {
        super();
        // The lock is created here, before any call to componentManager can synchronize on it.
        this.componentManagerLock = new Object();
        this.injected = false;
         this.addOnContextAvailableListener(new ContextAvailableListener(this, 10));
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        } else {
            // Set before the casts, so a failing cast is not repeated on a later call.
            this.injected = true;
            // The activity has no injected members; the casts only check the types.
            TimerHostInjector component = (TimerHostInjector)this.generatedComponent();
            TimerConfiguratorActivity context= (TimerConfiguratorActivity)this;
        }
    }

}
