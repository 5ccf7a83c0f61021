/*
 * Injects TimerService's repositories by hand from the application component the first time
 * onCreate runs, before the lifecycle service's own onCreate. The Hilt ServiceComponentManager is
 * created lazily with double-checked locking when generatedComponent is first called.
 */
package app.timer.background;

import androidx.lifecycle.LifecycleService;

import app.di.ApplicationComponent;
import app.di.ServiceComponent;
import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.firebase.FirebaseRepository;
import com.lannobex.timer.repository.CollectionItemRepository;
import com.lannobex.timer.repository.DataStoreRepository;
import com.lannobex.timer.repository.PresetItemRepository;
import com.lannobex.timer.repository.PresetListItemRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import timer.TimerServiceInjector;

public abstract class TimerServiceBase extends LifecycleService implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile ServiceComponentManager componentManagerInstance;
    public final Object lock;
    public boolean injected;

    @Override
    public void onCreate() {
        // The flag keeps a second onCreate on the same instance from injecting again.
        if (!injected) {
            injected = true;

            TimerServiceInjector component = (TimerServiceInjector) generatedComponent();
            TimerService service = (TimerService) this;

            // The generated component must be a ServiceComponent; its appComponent supplies every
            // provider used below.
            ApplicationComponent applicationComponent = ((ServiceComponent) component).appComponent;
            service.repository = (DataStoreRepository) applicationComponent.dataStoreRepositoryProvider.get();
            // Unlike the other fields, this repository is built here from the auth and Firestore
            // providers rather than taken from a provider of its own.
            service.firebaseRepository = new FirebaseRepository(
                    (FirebaseAuth) applicationComponent.firebaseAuthProvider.get(),
                    (FirebaseFirestore) applicationComponent.firebaseFirestoreProvider.get());
            service.presetItemRepository = (PresetItemRepository) applicationComponent.presetItemRepositoryProvider.get();
            service.presetListItemRepository =
                    (PresetListItemRepository) applicationComponent.presetListItemRepositoryProvider.get();
            service.collectionItemRepository =
                    (CollectionItemRepository) applicationComponent.collectionItemRepositoryProvider.get();
        }
        // Runs after injection so the fields are assigned before the rest of service startup.
        super.onCreate();
    }

    public TimerServiceBase() {
        super();

        // The lock must exist before generatedComponent, which onCreate calls first.
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
         if (componentManagerInstance== null) {
            synchronized (lock) {
               if (componentManagerInstance == null) {
                     componentManagerInstance = new ServiceComponentManager(this);
                }
            }

        }
        return this.componentManagerInstance.generatedComponent();
    }
}
